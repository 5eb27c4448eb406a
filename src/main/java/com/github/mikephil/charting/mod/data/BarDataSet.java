package com.github.mikephil.charting.mod.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Data set of a bar chart.
 */
public class BarDataSet extends DataSet<Entry> {

    /** the part of a slot left empty beside each bar */
    private float mBarSpace = 0.15f;

    public BarDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<Entry> copy() {
        BarDataSet copied = new BarDataSet(new ArrayList<>(entries), label);
        copied.mBarSpace = mBarSpace;
        copied.setColors(getColors());
        return copied;
    }

    public float getBarSpace() {
        return mBarSpace;
    }
}
