package unnamed;

import java.util.Map;

/**
 * SAR(N, S, M): parabolic stop and reverse over HIGH and LOW. The first N bars set the start
 * (a rising trend from the lowest low); the acceleration starts at S percent, grows by S percent
 * at each new extreme and stops at M percent.
 */
public class ParabolicSar extends Expr {
    private final Expr period, step, limit;

    public ParabolicSar(Expr period, Expr step, Expr limit) {
        this.period = period;
        this.step = step;
        this.limit = limit;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        float[] high = values(variables.get("high"), variables);
        float[] low = values(variables.get("low"), variables);
        int n = Math.max(1, intValue(period.apply(variables)));
        float afStep = intValue(step.apply(variables)) / 100f;
        float afMax = intValue(limit.apply(variables)) / 100f;
        float[] out = new float[high.length];
        if (high.length < n) {
            java.util.Arrays.fill(out, NAN);
            return new FloatSeries(out);
        }
        float sar = low[0];
        float extreme = high[0];
        for (int i = 0; i < n; i++) {
            out[i] = NAN;
            sar = Math.min(sar, low[i]);
            extreme = Math.max(extreme, high[i]);
        }
        boolean rising = true;
        float af = afStep;
        out[n - 1] = sar;
        for (int i = n; i < high.length; i++) {
            sar = sar + af * (extreme - sar);
            if (rising) {
                if (low[i] < sar) {
                    rising = false;
                    sar = extreme;
                    extreme = low[i];
                    af = afStep;
                } else if (high[i] > extreme) {
                    extreme = high[i];
                    af = Math.min(af + afStep, afMax);
                }
            } else {
                if (high[i] > sar) {
                    rising = true;
                    sar = extreme;
                    extreme = high[i];
                    af = afStep;
                } else if (low[i] < extreme) {
                    extreme = low[i];
                    af = Math.min(af + afStep, afMax);
                }
            }
            out[i] = sar;
        }
        return new FloatSeries(out);
    }
}
