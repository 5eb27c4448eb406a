/*
 * Builds a new series holding the absolute value of each bar of the source, so the output has the
 * same length as the input.
 */
package unnamed;

import java.util.Map;

/**
 * ABS(X): the absolute value, bar by bar.
 */
public class AbsExpr extends Expr {
    private final Expr source;

    public AbsExpr(Expr source) {
        this.source = source;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        // in holds one value per bar; out has the same length, e.g. [-2, 0, 3] gives [2, 0, 3].
        float[] in = values(source.apply(variables), variables);
        float[] out = new float[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = Math.abs(in[i]);
        }
        return new FloatSeries(out);
    }
}
