package unnamed;

import java.util.Arrays;

/**
 * A value of the formula engine: one float per bar, or a single number (a scalar) that stands
 * for every bar.
 */
public class FloatSeries {
    protected Object value;

    public FloatSeries(float[] values) {
        this.value = values;
    }

    /** a series of the given length, every value NaN */
    public FloatSeries(int size) {
        float[] values = new float[size];
        Arrays.fill(values, Float.NaN);
        this.value = values;
    }

    protected FloatSeries(Number scalar) {
        this.value = scalar;
    }

    public static FloatSeries scalar(float value) {
        return new FloatSeries(Float.valueOf(value));
    }

    /** the float[] of a series, or the Number of a scalar */
    public Object getValue() {
        return value;
    }

    public float[] getValues() {
        return (float[]) value;
    }

    public boolean isScalar() {
        return !(value instanceof float[]);
    }

    public int size() {
        return isScalar() ? 1 : ((float[]) value).length;
    }

    /** the value at bar i; a scalar gives its number at every bar, past the end gives NaN */
    public float get(int i) {
        if (isScalar()) {
            return ((Number) value).floatValue();
        }
        float[] values = (float[]) value;
        return i < values.length ? values[i] : Float.NaN;
    }
}
