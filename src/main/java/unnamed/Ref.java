package unnamed;

import java.util.Map;

/**
 * REF(X, N): the value N bars before, NaN for the first N bars.
 */
public class Ref extends Expr {
    private final Expr source, offset;

    public Ref(Expr source, Expr offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        float[] in = values(source.apply(variables), variables);
        int n = intValue(offset.apply(variables));
        float[] out = new float[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = i - n >= 0 && i - n < in.length ? in[i - n] : NAN;
        }
        return new FloatSeries(out);
    }
}
