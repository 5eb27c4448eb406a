package unnamed;

/**
 * MA(X, N): the mean of the last N values.
 */
public class MovingAverage extends WindowFunction {

    public MovingAverage(Expr source, Expr period) {
        super(source, period);
    }

    @Override
    protected float calc(float[] in, int from, int to) {
        float sum = 0;
        for (int i = from; i <= to; i++) {
            sum += in[i];
        }
        return sum / (to - from + 1);
    }
}
