package unnamed;

/**
 * MAX of two values, bar by bar.
 */
public class Max extends BinaryOp {

    public Max(Expr left, Expr right) {
        super(left, "MAX", right);
    }
}
