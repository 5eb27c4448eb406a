/*
 * Evaluates both operand expressions, then combines them bar by bar with calc; two scalars give a
 * scalar, otherwise a new series comes back.
 */
package unnamed;

import java.util.Map;

/**
 * Arithmetic (+ - * / %), comparison (> < >= <= == !=, 1 or 0) and the AND, OR and MAX of two
 * values, bar by bar. A NaN operand gives NaN.
 */
public class BinaryOp extends Expr {
    protected final Expr left;
    protected final String op;
    protected final Expr right;

    public BinaryOp(Expr left, String op, Expr right) {
        this.left = left;
        this.op = op;
        this.right = right;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        FloatSeries a = left.apply(variables);
        FloatSeries b = right.apply(variables);
        if (a.isScalar() && b.isScalar()) {
            return FloatSeries.scalar(calc(a.get(0), b.get(0)));
        }
        // Scalars count as length 0, so a scalar and a 5-bar series give 5 bars, and two series
        // give the longer length.
        float[] out = new float[Math.max(a.isScalar() ? 0 : a.size(), b.isScalar() ? 0 : b.size())];
        for (int i = 0; i < out.length; i++) {
            out[i] = calc(a.get(i), b.get(i));
        }
        return new FloatSeries(out);
    }

    private float calc(float a, float b) {
        // Checked first because NaN would otherwise give 0 for a comparison such as > or == and 1
        // for !=.
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return NAN;
        }
        switch (op) {
            case "+":
                return a + b;
            case "-":
                return a - b;
            case "*":
                return a * b;
            case "/":
                // Float division: dividing by 0 gives infinity or NaN, never an exception.
                return a / b;
            case "%":
                return a % b;
            case ">":
                return a > b ? 1 : 0;
            case "<":
                return a < b ? 1 : 0;
            case ">=":
                return a >= b ? 1 : 0;
            case "<=":
                return a <= b ? 1 : 0;
            case "=":
            case "==":
                return a == b ? 1 : 0;
            case "!=":
                return a != b ? 1 : 0;
            // Any nonzero value counts as true.
            case "AND":
                return a != 0 && b != 0 ? 1 : 0;
            case "OR":
                return a != 0 || b != 0 ? 1 : 0;
            case "MAX":
                return Math.max(a, b);
            default:
                // An unknown op fails only here, at evaluation, not when the node is built.
                throw new IllegalArgumentException("unknown operator " + op);
        }
    }
}
