/*
 * Holds the x labels and data sets and caches the entry total, the y range over all sets and the
 * average label length. notifyDataChanged rebuilds these caches from the sets and must run after
 * the sets change. addDataSet and the list constructor call it, while setXVals recomputes only the
 * label length.
 */
package com.github.mikephil.charting.mod.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The x-values of a chart and its data sets, with the y range over all of them.
 */
public class ChartData<T extends DataSet> {

    protected List<String> xLabels = new ArrayList<>();
    protected List<T> dataSets = new ArrayList<>();
    protected int entryCount;
    protected int xLabelAvgLength;
    /**
     * If no set holds entries, min stays Float.MAX_VALUE and max -Float.MAX_VALUE, so min is above
     * max.
     */
    protected float min;
    protected float max;

    /**
     * Only the range is set up here; xLabelAvgLength stays 0 until setXVals or notifyDataChanged
     * runs.
     */
    public ChartData() {
        initMinMax();
    }

    public ChartData(List<String> xVals, List<T> sets) {
        // Both lists are kept by reference, so later changes by the caller show here, but the
        // totals refresh only through notifyDataChanged.
        this.xLabels = xVals;
        this.dataSets = sets;
        notifyDataChanged();
    }

    public int getXLabelCount() {
        return xLabels.size();
    }

    public List<String> getXVals() {
        return xLabels;
    }

    public String getXVals(int index) {
        return xLabels.get(index);
    }

    public void setXVals(List<String> xVals) {
        this.xLabels = xVals;
        calcXLabelAvgLength();
    }

    public int getXLabelAvgLength() {
        return xLabelAvgLength;
    }

    /** the average character count of the x-labels */
    protected void calcXLabelAvgLength() {
        // An empty label list gives 1 and avoids dividing by zero.
        if (xLabels.isEmpty()) {
            xLabelAvgLength = 1;
            return;
        }
        int sum = 0;
        for (String label : xLabels) {
            sum += label.length();
        }
        // Integer division truncates: "Jan", "Feb", "March" give 11 / 3 = 3.
        xLabelAvgLength = sum / xLabels.size();
    }

    public int getEntryCount() {
        return entryCount;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        // An index out of range returns null instead of throwing.
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    /** the first data set */
    protected T getDataSet() {
        return getDataSetByIndex(0);
    }

    public void addDataSet(T set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    public float getYMax() {
        return max;
    }

    public float getYMin() {
        return min;
    }

    /** recomputes the entry count, y range and label length after the data sets changed */
    public void notifyDataChanged() {
        initMinMax();
        entryCount = 0;
        for (T set : dataSets) {
            entryCount += set.getEntryCount();
            // An empty set adds nothing to the count and is left out of the range.
            if (set.getEntryCount() == 0) {
                continue;
            }
            if (set.getYMin() < min) {
                min = set.getYMin();
            }
            if (set.getYMax() > max) {
                max = set.getYMax();
            }
        }
        calcXLabelAvgLength();
    }

    protected void initMinMax() {
        min = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
    }
}
