/*
 * Bar chart data holding one set, wrapped in a mutable list so addDataSet still works.
 */
package com.github.mikephil.charting.mod.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarData extends BarLineScatterData<BarDataSet> {

    public BarData(List<String> xVals, BarDataSet set) {
        super(xVals, new ArrayList<>(Collections.singletonList(set)));
    }
}
