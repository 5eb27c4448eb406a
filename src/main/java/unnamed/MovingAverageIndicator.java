/*
 * Turns a source series into a rolling mean absolute deviation: at each index it averages how far
 * the last period values lie from their own mean. Positions before the first full window are NAN.
 * The period comes from a second expression, either a scalar or the array element at the source's
 * first valid index. The period is expected to be at least 1.
 */
package unnamed;

import java.util.Map;

public class MovingAverageIndicator extends Expr {
    Expr source, periodSource;

    public MovingAverageIndicator(Expr source, Expr period) {
        this.source = source;
        this.periodSource = period;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> context) {
        float value[] = (float[]) source.evaluate(context).getValue();
        int periodValue;
        FloatSeries period = periodSource.evaluate(context);
        int firstValid = firstValidIndex(value);
        if (period.isScalar()) {
            periodValue = (int) period.getValue();
        } else {
            periodValue = (int) (((float[]) period.getValue())[firstValid]);
        }
        float output[] = new float[value.length];
        fillMovingAverage(value, periodValue, output);
        return new FloatSeries(output);
    }

    private static void fillMovingAverage(float value[], int period, float output[]) {
        float sum = 0;
        int firstValid = firstValidIndex(value);

        // For example, values [2,4,6] with period 2 and first valid index 0 give output [NAN,1,1].
        // Index 1 has mean 3 and deviations 1+1, and index 2 has mean 5 and deviations 1+1.
        int nextAvgIndex = firstValid + period - 1; // start index of average
        for (int i = 0; i < value.length && i < nextAvgIndex; i++) {
            output[i] = NAN;
            if (i >= nextAvgIndex - period + 1) {
                sum += value[i];
            }
        }
        // If no full window fits, this loop never runs and every output is NAN.
        while (nextAvgIndex < value.length && nextAvgIndex < output.length) {
            sum += value[nextAvgIndex];
            output[nextAvgIndex] = sum / period;

            float sumDeviations = 0;
            for (int i = 0; i < period; i++) {
                sumDeviations += Math.abs(value[nextAvgIndex - i] - output[nextAvgIndex]);
            }
            // Overwrites the mean with the deviation; sum still holds raw values, so the window
            // slide below stays correct.
            output[nextAvgIndex] = sumDeviations / period;

            sum -= value[nextAvgIndex - period + 1];
            nextAvgIndex++;
        }
    }
}
