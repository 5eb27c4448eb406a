package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0's PieDataSet (served only by JitPack): the slices, the gap
 * between them, how far a highlighted slice moves out, and how the value labels are drawn
 * (outside the slice on a two-part line in the slice's colour, or inside it).
 */
public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float mSliceSpace;
    private float mSelectionShift = 18f;
    private float mValueLineWidth = 1f;
    private List<Integer> mValueTextColors;
    private List<Integer> mValueLineColors;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private float mValueTextSize = 13f;
    private float mValueLinePart1OffsetPercentage = 75f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * Stored as given; the library clamps it to 0 to 20 dp and converts it to pixels.
     */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float shiftDp) {
        mSelectionShift = shiftDp;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    public void setValueLineWidth(float width) {
        mValueLineWidth = width;
    }

    public float getValueLineWidth() {
        return mValueLineWidth;
    }

    public void setValueTextColors(List<Integer> colors) {
        mValueTextColors = colors;
    }

    public int getValueTextColor(int index) {
        // Falls back to the slice colour when no text colours are set; the library keeps its own
        // value colour list, black by default.
        return mValueTextColors == null || mValueTextColors.isEmpty() ? getColor(index)
                : mValueTextColors.get(index % mValueTextColors.size());
    }

    /**
     * Takes a list here, where the library's value line colour is a single int.
     */
    public void setValueLineColor(List<Integer> colors) {
        mValueLineColors = colors;
    }

    public int getValueLineColor(int index) {
        return mValueLineColors == null || mValueLineColors.isEmpty() ? getColor(index)
                : mValueLineColors.get(index % mValueLineColors.size());
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    public void setValueTextSize(float sizeDp) {
        mValueTextSize = sizeDp;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }
}
