package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0's LineChart (served only by JitPack): a chart of line series.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineChartRenderer.LineDataProvider {

    public LineChart(Context context) {
        super(context);
        mRenderer = new LineChartRenderer(this, this);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new LineChartRenderer(this, this);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new LineChartRenderer(this, this);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void collectDataSets(List<IDataSet<? extends Entry>> sets, List<Integer> dataIndexes) {
        if (mData == null) return;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            sets.add(set);
            dataIndexes.add(0);
        }
    }
}
