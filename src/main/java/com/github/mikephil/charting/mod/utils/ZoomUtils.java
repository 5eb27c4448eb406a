package com.github.mikephil.charting.mod.utils;

import com.github.mikephil.charting.mod.charts.BarLineChartBase;

/**
 * Initial zoom of a chart so that about visibleCount values fill its width.
 */
public class ZoomUtils {

    /** zooms in on the latest values; with fewer values than visibleCount nothing changes */
    public static void initialZoom(BarLineChartBase chart, int visibleCount) {
        if (chart.getData() == null || visibleCount <= 0) {
            return;
        }
        int count = chart.getData().getXLabelCount();
        if (count <= visibleCount) {
            return;
        }
        chart.zoom(count / (float) visibleCount, 1f, 0f, 0f);
        chart.centerViewPort(count - 1, 0f);
    }
}
