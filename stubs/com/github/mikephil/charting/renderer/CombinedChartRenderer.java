package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0's CombinedChartRenderer (served only by JitPack): one renderer
 * per kind of data, in the chart's draw order; the list is built again when it is found empty.
 */
public class CombinedChartRenderer extends DataRenderer {

    private final CombinedChart mCombinedChart;
    private final List<DataRenderer> mRenderers = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart) {
        super(chart);
        mCombinedChart = chart;
    }

    public List<DataRenderer> getSubRenderers() {
        return mRenderers;
    }

    public void createRenderers() {
        mRenderers.clear();
        for (CombinedChart.DrawOrder order : mCombinedChart.getDrawOrder()) {
            if (order == CombinedChart.DrawOrder.BAR) {
                mRenderers.add(new BarChartRenderer(mCombinedChart, mCombinedChart));
            } else if (order == CombinedChart.DrawOrder.LINE) {
                mRenderers.add(new LineChartRenderer(mCombinedChart, mCombinedChart));
            }
        }
    }

    @Override
    public void drawData(Canvas canvas) {
        if (mRenderers.isEmpty()) {
            createRenderers();
        }
        for (DataRenderer renderer : mRenderers) {
            renderer.drawData(canvas);
        }
    }
}
