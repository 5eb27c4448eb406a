package unnamed;

/**
 * AND of two values, bar by bar.
 */
public class And extends BinaryOp {

    public And(Expr left, Expr right) {
        super(left, "AND", right);
    }
}
