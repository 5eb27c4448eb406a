/*
 * Gives the sample standard deviation of one window of values, which divides by n - 1.
 */
package unnamed;

/**
 * STD(X, N): the sample standard deviation of the last N values.
 */
public class StdDev extends WindowFunction {

    public StdDev(Expr source, Expr period) {
        super(source, period);
    }

    @Override
    protected float calc(float[] in, int from, int to) {
        int n = to - from + 1;
        // A window of fewer than two values gives 0 and avoids dividing by zero. For example, 2
        // and 4 have mean 3 and squares 2, which gives sqrt(2 / 1) ≈ 1.414.
        if (n < 2) {
            return 0;
        }
        double mean = 0;
        for (int i = from; i <= to; i++) {
            mean += in[i];
        }
        mean /= n;
        double squares = 0;
        for (int i = from; i <= to; i++) {
            squares += (in[i] - mean) * (in[i] - mean);
        }
        return (float) Math.sqrt(squares / (n - 1));
    }
}
