package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0's CombinedChart (served only by JitPack): lines and bars in one
 * chart, drawn in the given order.
 */
public class CombinedChart extends BarLineChartBase<CombinedData>
        implements LineChartRenderer.LineDataProvider, BarChartRenderer.BarDataProvider {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private DrawOrder[] mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE,
            DrawOrder.CANDLE, DrawOrder.SCATTER};
    private boolean mDrawBarShadow;
    private boolean mHighlightFullBarEnabled;

    public CombinedChart(Context context) {
        super(context);
        mRenderer = new CombinedChartRenderer(this);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new CombinedChartRenderer(this);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new CombinedChartRenderer(this);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) return;
        mDrawOrder = order;
        ((CombinedChartRenderer) mRenderer).getSubRenderers().clear();
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    /** Bar shadows are not drawn by this stand-in; the app switches them off. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** A highlight marks the tapped segment of a stacked bar; the app keeps that (false). */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    protected float getXPadding() {
        return halfBarWidth(getBarData());
    }

    /**
     * Only line and bar sets are gathered, since this stub offers only line and bar data; the
     * library's CombinedChart also holds and draws bubble, candle and scatter data, which the draw
     * order here still names.
     */
    @Override
    protected void collectDataSets(List<IDataSet<? extends Entry>> sets, List<Integer> dataIndexes) {
        if (getLineData() != null) {
            for (IDataSet<? extends Entry> set : getLineData().getDataSets()) {
                sets.add(set);
                dataIndexes.add(0);
            }
        }
        if (getBarData() != null) {
            for (IDataSet<? extends Entry> set : getBarData().getDataSets()) {
                sets.add(set);
                dataIndexes.add(1);
            }
        }
    }
}
