/*
 * What a renderer reads from the chart it draws for. This covers view size, content rect and
 * offsets, current data and entries, the y range, label paints and positions, highlights, and the
 * in-place mapping from value points to pixels.
 */
package com.github.mikephil.charting.mod.dataprovider;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.mod.data.ChartData;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.utils.Highlight;

/**
 * What the renderers read from the chart they draw for.
 */
public interface DataProvider {

    Context getContext();

    int getWidth();

    int getHeight();

    Rect getContentRect();

    float getOffsetTop();

    float getOffsetBottom();

    float getOffsetLeft();

    float getOffsetRight();

    ChartData getDataCurrent();

    Entry getEntry(int index);

    String getXValue(int index);

    float getDeltaX();

    float getYChartMax();

    float getYChartMin();

    Paint getXLabelPaint();

    Paint getYLabelPaint();

    Paint getHighlightPaint();

    float getLabelXMarginTop();

    float getYLabelXOffset();

    float getYLabelYOffset();

    float getYLabelXPosOnLeft();

    float getYLabelXPosOnRight();

    boolean isLimitMinDecimal();

    Highlight[] getIndicesToHighlight();

    boolean hasHighlight();

    /** maps value points (x, y, x, y ...) to pixels in place */
    void transformPointArray(float[] pts);
}
