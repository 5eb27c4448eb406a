package unnamed;

import java.util.Map;

/**
 * NAME := X: stores X under NAME for the statements that follow.
 */
public class Assignment extends Expr {
    protected final Expr left;
    protected final Expr right;

    public Assignment(Expr left, Expr right) {
        this.left = left;
        this.right = right;
    }

    public String getName() {
        return ((MapValueRef) left).key;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        FloatSeries value = right.apply(variables);
        variables.put(getName(), value);
        return value;
    }

    /** stores X at one bar only, the other bars of NAME staying as they are */
    public void assignAt(Map<String, FloatSeries> variables, int index) {
        FloatSeries value = right.apply(variables);
        FloatSeries target = variables.get(getName());
        float[] values = target == null || target.isScalar() ? compute(variables).getValues() : target.getValues();
        if (index < values.length) {
            values[index] = value.get(index);
        }
        variables.put(getName(), new FloatSeries(values));
    }
}
