package unnamed;

import java.util.Map;

/**
 * name : value (a lower-case name): a parameter with its default, kept when the caller passes
 * that parameter itself.
 */
public class Definition extends Assignment {

    public Definition(Expr left, Expr right) {
        super(left, right);
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        if (variables.containsKey(getName())) {
            return variables.get(getName());
        }
        return super.evaluate(variables);
    }
}
