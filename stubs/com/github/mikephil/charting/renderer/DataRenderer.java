package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Stand-in for MPAndroidChart 3.0's DataRenderer (served only by JitPack): draws one kind of data
 * of a chart through the chart's transformers.
 */
public abstract class DataRenderer {

    protected final BarLineChartBase<?> mChart;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DataRenderer(BarLineChartBase<?> chart) {
        mChart = chart;
    }

    public abstract void drawData(Canvas canvas);

    protected float dp(float value) {
        return value * mChart.getResources().getDisplayMetrics().density;
    }
}
