package com.github.mikephil.charting.mod.data;

/**
 * One value of a chart at an x-index.
 */
public class Entry {

    /** the value on the y-axis */
    private float mVal;

    /** the index on the x-axis */
    private int mXIndex;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public void setXIndex(int x) {
        this.mXIndex = x;
    }

    /** the value counted into a data set's sum; a plain entry adds its value */
    public float getSum() {
        return mVal;
    }
}
