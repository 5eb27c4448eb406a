package unnamed;

/**
 * OR of two values, bar by bar.
 */
public class Or extends BinaryOp {

    public Or(Expr left, Expr right) {
        super(left, "OR", right);
    }
}
