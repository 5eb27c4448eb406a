package unnamed;

/**
 * NAME : X: like NAME := X, and X is an output line of the indicator named NAME.
 */
public class Binding extends Assignment {

    public Binding(Expr left, Expr right) {
        super(left, right);
    }
}
