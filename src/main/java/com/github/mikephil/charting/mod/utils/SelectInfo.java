package com.github.mikephil.charting.mod.utils;

/**
 * The value of one data set at a touched x-index.
 */
public class SelectInfo {

    public float val;
    public int dataSetIndex;

    public SelectInfo(float val, int dataSetIndex) {
        this.val = val;
        this.dataSetIndex = dataSetIndex;
    }
}
