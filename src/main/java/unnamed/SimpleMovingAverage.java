package unnamed;

import java.util.Map;

/**
 * SMA(X, N, M): Y = (M * X + (N - M) * Y') / N, starting at the first value.
 */
public class SimpleMovingAverage extends Expr {
    private final Expr source, period, weight;

    public SimpleMovingAverage(Expr source, Expr period, Expr weight) {
        this.source = source;
        this.period = period;
        this.weight = weight;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        float[] in = values(source.apply(variables), variables);
        return new FloatSeries(smooth(in, intValue(period.apply(variables)), intValue(weight.apply(variables))));
    }

    /** Y = (m * X + (n - m) * Y') / n from the first valid value; a NaN value keeps Y' */
    static float[] smooth(float[] in, int n, int m) {
        float[] out = new float[in.length];
        int first = firstValidIndex(in);
        float y = NAN;
        for (int i = 0; i < in.length; i++) {
            if (i < first) {
                out[i] = NAN;
                continue;
            }
            if (i == first) {
                y = in[i];
            } else if (!Float.isNaN(in[i])) {
                y = (m * in[i] + (n - m) * y) / n;
            }
            out[i] = y;
        }
        return out;
    }
}
