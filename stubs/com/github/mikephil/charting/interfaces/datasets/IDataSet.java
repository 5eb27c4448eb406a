package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart 3.0's IDataSet (served only by JitPack): a labelled series of
 * entries drawn against one y axis.
 */
public interface IDataSet<T extends Entry> {
    YAxis.AxisDependency getAxisDependency();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry whose x is closest to xValue, or null when there is none. */
    T getEntryForXValue(float xValue);

    int getColor(int index);

    int getHighLightColor();
}
