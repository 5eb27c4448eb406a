package unnamed;

import java.util.Map;

/**
 * A node of a parsed formula. apply is the full evaluation of a node; evaluate, resolve and
 * compute are the steps a node may override (a fresh all-NaN series by default).
 */
public abstract class Expr {
    protected static final float NAN = Float.NaN;
    protected int startIndex;

    public FloatSeries apply(Map<String, FloatSeries> variables) {
        return evaluate(variables);
    }

    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        return resolve(variables);
    }

    public FloatSeries resolve(Map<String, FloatSeries> variables) {
        return compute(variables);
    }

    /** a new series as long as the bars, every value NaN */
    protected FloatSeries compute(Map<String, FloatSeries> variables) {
        return new FloatSeries(length(variables));
    }

    /** the number of bars: the length of the first series among the variables */
    protected static int length(Map<String, FloatSeries> variables) {
        for (FloatSeries series : variables.values()) {
            if (!series.isScalar() && series.size() > 0) {
                return series.size();
            }
        }
        return 0;
    }

    /** the first index that is not NaN, or the length if all are */
    protected static int firstValidIndex(float[] values) {
        for (int i = 0; i < values.length; i++) {
            if (!Float.isNaN(values[i])) {
                return i;
            }
        }
        return values.length;
    }

    protected int computeStartIndex(float[] values) {
        return firstValidIndex(values);
    }

    /** a parameter as an int: a scalar's value, or a series' first valid value */
    protected static int intValue(FloatSeries series) {
        if (series.isScalar()) {
            return ((Number) series.getValue()).intValue();
        }
        float[] values = series.getValues();
        int first = firstValidIndex(values);
        return first < values.length ? (int) values[first] : 0;
    }

    /** the series form of a value, a scalar spread over every bar */
    protected static float[] values(FloatSeries series, Map<String, FloatSeries> variables) {
        if (!series.isScalar()) {
            return series.getValues();
        }
        float[] values = new float[length(variables)];
        java.util.Arrays.fill(values, series.get(0));
        return values;
    }
}
