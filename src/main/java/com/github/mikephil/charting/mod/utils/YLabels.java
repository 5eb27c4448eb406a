package com.github.mikephil.charting.mod.utils;

/**
 * The y-axis labels: their values (entries), how many, and how they are printed.
 */
public class YLabels extends LabelBase {

    /** the label values, entryCount of them are valid */
    public float[] entries = new float[]{};
    public int entryCount;

    /** decimals printed; negative rounds to tens, hundreds... */
    public int decimals;

    /** appended to each label in volume mode */
    public String unit = "";

    /** the values are divided by this before printing */
    public float magnitude = 1f;

    public boolean volumeMode;

    private int mLabelCount = 6;
    private boolean mDrawTopYLabelEntry = true;
    private YLabelPosition mPosition = YLabelPosition.LEFT;

    public enum YLabelPosition {
        LEFT, RIGHT, BOTH_SIDED, LEFT_INSIDE, RIGHT_INSIDE
    }

    public YLabelPosition getPosition() {
        return mPosition;
    }

    public void setPosition(YLabelPosition pos) {
        mPosition = pos;
    }

    /** the number of labels, at least 2 */
    public void setLabelCount(int count) {
        if (count < 2) {
            count = 2;
        }
        mLabelCount = count;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public float getLabelValue(int index) {
        return entries[index];
    }

    public String getLabelStringByIndex(int index, boolean separateThousands) {
        return getLabelStringByIndex(index, separateThousands, false);
    }

    /**
     * The label text: the value divided by magnitude, with decimals (never below 0 when
     * limitMinDecimal), and the unit in volume mode.
     */
    public String getLabelStringByIndex(int index, boolean separateThousands, boolean limitMinDecimal) {
        int digits = limitMinDecimal ? Math.max(0, decimals) : decimals;
        String text = Utils.measureNumber(entries[index] / magnitude, digits, separateThousands);
        return volumeMode ? text + unit : text;
    }
}
