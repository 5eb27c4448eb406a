package unnamed;

import java.util.Map;

/**
 * A function over the last N bars (MA, SUM, HHV, LLV, STD). N of 0 takes every bar so far.
 * Bars before the first full window are NaN unless partial windows are allowed.
 */
public abstract class WindowFunction extends Expr {
    private final Expr source, period;

    protected WindowFunction(Expr source, Expr period) {
        this.source = source;
        this.period = period;
    }

    /** the value over in[from..to] */
    protected abstract float calc(float[] in, int from, int to);

    protected boolean allowPartial() {
        return false;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        float[] in = values(source.apply(variables), variables);
        int n = intValue(period.apply(variables));
        int first = firstValidIndex(in);
        float[] out = new float[in.length];
        for (int i = 0; i < in.length; i++) {
            int from = n <= 0 ? first : i - n + 1;
            if (i < first || (from < first && !allowPartial())) {
                out[i] = NAN;
            } else {
                out[i] = calc(in, Math.max(from, first), i);
            }
        }
        return new FloatSeries(out);
    }
}
