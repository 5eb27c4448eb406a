/*
 * Line chart data whose sets may be any DataSet, not only LineDataSet.
 */
package com.github.mikephil.charting.mod.data;

import java.util.List;

public class LineData extends BarLineScatterData<DataSet> {

    public LineData(List<String> xVals, List<DataSet> sets) {
        super(xVals, sets);
    }
}
