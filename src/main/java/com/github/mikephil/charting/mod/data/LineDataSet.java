/*
 * A DataSet that adds line width, circle size, a circle toggle and per-point circle colours, all
 * read by LineChart.drawData. Until circle colours are given, circles use the set's own colours.
 */
package com.github.mikephil.charting.mod.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Data set of a line chart: line width and the circles drawn at each value.
 */
public class LineDataSet extends DataSet<Entry> {

    /**
     * When this list is empty, getCircleColor falls back to getColor.
     */
    private List<Integer> mCircleColors = new ArrayList<>();
    private float mCircleSize = 3f;
    private float mLineWidth = 1f;
    private boolean mDrawCircles = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<Entry> copy() {
        LineDataSet copied = new LineDataSet(new ArrayList<>(entries), label);
        // The copy gets a new entry list but shares the circle colour list and the set colour list
        // with the original.
        copied.mCircleColors = mCircleColors;
        copied.mCircleSize = mCircleSize;
        copied.mLineWidth = mLineWidth;
        copied.mDrawCircles = mDrawCircles;
        copied.setColors(getColors());
        return copied;
    }

    public int getCircleColor(int index) {
        if (mCircleColors.isEmpty()) {
            return getColor(index);
        }
        // With circle colours [a, b], index 5 gives b, since 5 % 2 is 1.
        return mCircleColors.get(index % mCircleColors.size());
    }

    public void setCircleColors(List<Integer> colors) {
        mCircleColors = colors;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    public void setCircleSize(float size) {
        mCircleSize = size;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }
}
