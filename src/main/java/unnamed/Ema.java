package unnamed;

import java.util.Map;

/**
 * EMA(X, N): Y = (2 * X + (N - 1) * Y') / (N + 1), starting at the first value.
 */
public class Ema extends Expr {
    private final Expr source, period;

    public Ema(Expr source, Expr period) {
        this.source = source;
        this.period = period;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        float[] in = values(source.apply(variables), variables);
        int n = intValue(period.apply(variables));
        return new FloatSeries(SimpleMovingAverage.smooth(in, n + 1, 2));
    }
}
