package unnamed;

/**
 * HHV(X, N): the highest of the last N values (of those there are at the start).
 */
public class Highest extends WindowFunction {

    public Highest(Expr source, Expr period) {
        super(source, period);
    }

    @Override
    protected boolean allowPartial() {
        return true;
    }

    @Override
    protected float calc(float[] in, int from, int to) {
        float max = in[from];
        for (int i = from + 1; i <= to; i++) {
            max = Math.max(max, in[i]);
        }
        return max;
    }
}
