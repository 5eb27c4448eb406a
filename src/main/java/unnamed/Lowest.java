package unnamed;

/**
 * LLV(X, N): the lowest of the last N values (of those there are at the start).
 */
public class Lowest extends WindowFunction {

    public Lowest(Expr source, Expr period) {
        super(source, period);
    }

    @Override
    protected boolean allowPartial() {
        return true;
    }

    @Override
    protected float calc(float[] in, int from, int to) {
        float min = in[from];
        for (int i = from + 1; i <= to; i++) {
            min = Math.min(min, in[i]);
        }
        return min;
    }
}
