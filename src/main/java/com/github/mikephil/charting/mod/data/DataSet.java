/*
 * Holds a labelled entry list with its cached y minimum, maximum and sum, plus a colour list
 * cycled by index. The cache is computed at construction and by clear, and addEntry widens it
 * without a full rescan. ChartData reads it through getYMin and getYMax in notifyDataChanged.
 */
package com.github.mikephil.charting.mod.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled list of entries with its y minimum, maximum and sum.
 */
public abstract class DataSet<T extends Entry> {

    protected List<T> entries;
    protected String label;
    protected float min = Float.MAX_VALUE;
    protected float max = -Float.MAX_VALUE;
    protected float sum = 0f;
    private List<Integer> mColors = new ArrayList<>();

    public DataSet(List<T> yVals, String label) {
        // A null list becomes a new empty one, and a given list is kept as it is.
        this.entries = yVals == null ? new ArrayList<T>() : yVals;
        this.label = label;
        // Starting with one colour keeps the modulo in getColor from dividing by zero.
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    private void calcMinMax() {
        min = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        sum = 0f;
        for (T e : entries) {
            if (e.getVal() < min) {
                min = e.getVal();
            }
            if (e.getVal() > max) {
                max = e.getVal();
            }
            // The sum uses getSum, which for a plain Entry is its value.
            sum += e.getSum();
        }
    }

    public List<T> getEntries() {
        return entries;
    }

    /** the entry whose x-index is the given one, or null */
    public T getEntryByXIndex(int xIndex) {
        // entries are kept in x-index order, so the position is tried first
        if (xIndex >= 0 && xIndex < entries.size() && entries.get(xIndex).getXIndex() == xIndex) {
            // Example with x-indices 0, 1, 3: asking for 1 is found here directly, while asking
            // for 3 is past the list size and falls to the scan.
            return entries.get(xIndex);
        }
        // The scan returns the first entry with a matching x-index.
        for (T e : entries) {
            if (e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public int size() {
        return entries.size();
    }

    /**
     * The range is widened in place. The totals of an owning ChartData change only after its
     * notifyDataChanged runs.
     */
    public void addEntry(T e) {
        entries.add(e);
        if (e.getVal() < min) {
            min = e.getVal();
        }
        if (e.getVal() > max) {
            max = e.getVal();
        }
        sum += e.getSum();
    }

    public void clear() {
        entries.clear();
        calcMinMax();
    }

    public float getYMin() {
        return min;
    }

    public float getYMax() {
        return max;
    }

    public abstract DataSet<T> copy();

    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor(int index) {
        // Colours cycle, so with two colours index 3 picks the second.
        return mColors.get(index % mColors.size());
    }

    /**
     * The list is stored by reference. The subclasses' copy() passes the same list, so a copy
     * shares its colours with the original.
     */
    public void setColors(List<Integer> colors) {
        this.mColors = colors;
    }

    /**
     * A fresh list is made, so copies that share the old list keep their colours.
     */
    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }
}
