package com.github.mikephil.charting.mod.utils;

import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.mod.charts.BarLineChartBase;

/**
 * Keeps a centred text inside the chart's content area.
 */
public class FixPositionUtils {

    /**
     * The x at which text centred on x is drawn (with paint's alignment) so that it does not
     * cross the left (clampLeft) or right (clampRight) content edge. bounds receives the text
     * bounds.
     */
    public static float getFixedXPosition(BarLineChartBase chart, Paint paint, Rect bounds, float x,
                                          String text, boolean clampLeft, boolean clampRight) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        float half = bounds.width() / 2f;
        Rect content = chart.getContentRect();
        float center = x;
        if (clampLeft && center - half < content.left) {
            center = content.left + half;
        }
        if (clampRight && center + half > content.right) {
            center = content.right - half;
        }
        switch (paint.getTextAlign()) {
            case LEFT:
                return center - half;
            case RIGHT:
                return center + half;
            default:
                return center;
        }
    }
}
