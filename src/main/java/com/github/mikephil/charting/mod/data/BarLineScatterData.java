package com.github.mikephil.charting.mod.data;

import java.util.List;

/**
 * Data of the charts with x and y axes.
 */
public class BarLineScatterData<T extends DataSet> extends ChartData<T> {

    public BarLineScatterData() {
        super();
    }

    public BarLineScatterData(List<String> xVals, List<T> sets) {
        super(xVals, sets);
    }
}
