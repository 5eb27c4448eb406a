package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart 3.0's ILineDataSet (served only by JitPack): a series drawn as a
 * line.
 */
public interface ILineDataSet extends IDataSet<Entry> {
}
