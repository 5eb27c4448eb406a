package unnamed;

/**
 * SUM(X, N): the sum of the last N values; N of 0 sums from the first bar.
 */
public class Sum extends WindowFunction {

    public Sum(Expr source, Expr period) {
        super(source, period);
    }

    @Override
    protected float calc(float[] in, int from, int to) {
        float sum = 0;
        for (int i = from; i <= to; i++) {
            sum += in[i];
        }
        return sum;
    }
}
