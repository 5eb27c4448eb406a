/*
 * Evaluates a signed operand. Any operator other than "-" returns the operand's series unchanged,
 * while "-" negates a scalar, or each value of a series into a new array.
 */
package unnamed;

import java.util.Map;

/**
 * A sign before a value: "-" negates it, "+" keeps it.
 */
public class UnaryOp extends Expr {
    private final String op;
    private final Expr operand;

    public UnaryOp(String op, Expr operand) {
        this.op = op;
        this.operand = operand;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        FloatSeries value = operand.apply(variables);
        if (!"-".equals(op)) {
            return value;
        }
        // A scalar stays a scalar, so 5 becomes a single -5 rather than an array; a NaN value
        // stays NaN.
        if (value.isScalar()) {
            return FloatSeries.scalar(-value.get(0));
        }
        float[] in = value.getValues();
        float[] out = new float[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = -in[i];
        }
        return new FloatSeries(out);
    }
}
