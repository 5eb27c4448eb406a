package unnamed;

/**
 * MA(X, N): the mean of the last N values.
 */
public class MovingAverage extends Sum {

    public MovingAverage(Expr source, Expr period) {
        super(source, period);
    }

    @Override
    protected float calc(float[] in, int from, int to) {
        return super.calc(in, from, to) / (to - from + 1);
    }
}
