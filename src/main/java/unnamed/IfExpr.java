package unnamed;

import java.util.Map;

/**
 * IF(C, A, B): A where C is not 0, B where it is 0, NaN where C is NaN.
 */
public class IfExpr extends Expr {
    private final Expr condition, whenTrue, whenFalse;

    public IfExpr(Expr condition, Expr whenTrue, Expr whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        float[] c = values(condition.apply(variables), variables);
        FloatSeries a = whenTrue.apply(variables);
        FloatSeries b = whenFalse.apply(variables);
        float[] out = new float[c.length];
        for (int i = 0; i < c.length; i++) {
            out[i] = Float.isNaN(c[i]) ? NAN : (c[i] != 0 ? a.get(i) : b.get(i));
        }
        return new FloatSeries(out);
    }
}
