/*
 * Holds only line and bar parts, while the library's combined data also takes scatter, candle and
 * bubble parts.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0's CombinedData (served only by JitPack): the line and bar data of
 * a combined chart; its ranges span both. A highlight's data index names the part (0 line, 1 bar).
 */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /** The parts present, lines first. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        return all;
    }

    @Override
    public void notifyDataChanged() {
        mDataSets = new ArrayList<>();
        mXMin = mLeftYMin = mRightYMin = Float.MAX_VALUE;
        mXMax = mLeftYMax = mRightYMax = -Float.MAX_VALUE;
        for (ChartData<?> part : getAllData()) {
            part.notifyDataChanged();
            mDataSets.addAll(part.getDataSets());
            mXMin = Math.min(mXMin, part.getXMin());
            mXMax = Math.max(mXMax, part.getXMax());
            mLeftYMin = Math.min(mLeftYMin, part.getYMin(YAxis.AxisDependency.LEFT));
            mLeftYMax = Math.max(mLeftYMax, part.getYMax(YAxis.AxisDependency.LEFT));
            mRightYMin = Math.min(mRightYMin, part.getYMin(YAxis.AxisDependency.RIGHT));
            mRightYMax = Math.max(mRightYMax, part.getYMax(YAxis.AxisDependency.RIGHT));
        }
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // Index 1 means the bar part and any other index the line part, falling back to whichever
        // part exists; the library indexes the list of present parts.
        ChartData<?> part = highlight.getDataIndex() == 1 ? mBarData : mLineData;
        if (part == null) {
            part = mLineData != null ? mLineData : mBarData;
        }
        return part == null ? null : part.getEntryForHighlight(highlight);
    }
}
