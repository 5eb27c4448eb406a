package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Stand-in for MPAndroidChart 3.0's BarChartRenderer (served only by JitPack): each bar from zero
 * to its value, bar width in x units; a stacked bar's values are piled up, each in the next colour.
 */
public class BarChartRenderer extends DataRenderer {

    private final BarDataProvider mProvider;

    /** Gives the bar data to draw. */
    public interface BarDataProvider {
        BarData getBarData();
    }

    public BarChartRenderer(BarLineChartBase<?> chart, BarDataProvider provider) {
        super(chart);
        mProvider = provider;
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = mProvider.getBarData();
        if (data == null) return;
        mPaint.setStyle(Paint.Style.FILL);
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = t.xToPixel(e.getX() - half);
                float right = t.xToPixel(e.getX() + half);
                float[] stack = e.getYVals();
                if (stack == null) {
                    mPaint.setColor(set.getColor(i));
                    canvas.drawRect(left, t.yToPixel(Math.max(0f, e.getY())), right, t.yToPixel(Math.min(0f, e.getY())), mPaint);
                    continue;
                }
                // Piles all parts on one running base, so a negative part moves down from the last
                // top; the library stacks negative parts down from zero, apart from the positive
                // ones.
                float base = 0f;
                for (int k = 0; k < stack.length; k++) {
                    mPaint.setColor(set.getColor(k));
                    float top = base + stack[k];
                    canvas.drawRect(left, t.yToPixel(Math.max(base, top)), right, t.yToPixel(Math.min(base, top)), mPaint);
                    base = top;
                }
            }
        }
    }
}
