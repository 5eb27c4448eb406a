package com.github.mikephil.charting.mod.utils;

public class Highlight
{
    /** the x-index of the highlighted value */
    private int xIndex;

    /** the value on the y-axis of the highlighted value */
    private float val = 0.0f;

    /** the index of the dataset the highlighted value is in */
    private int dataSetIndex;

    /**
     * No range checks; negative indices are stored as given.
     */
    public Highlight(int x, float y, int dataSetIndex)
    {
        this.xIndex = x;
        this.val = y;
        this.dataSetIndex = dataSetIndex;
    }

    /** the index of the dataset the highlighted value is in */
    public int getDataSetIndex() { return dataSetIndex; }

    /** the x-index of the highlighted value */
    public int getXIndex() { return xIndex; }

    /** the value on the y-axis of the highlighted value */
    public float getVal() { return val; }

    /** compares two highlight objects by checking if the x-index and dataset index are equal */
    public boolean equalTo(Highlight h)
    {
        // A null highlight never matches.
        if (h == null)
            return false;
        else {
            // Only the x-index and dataset index are compared; val is ignored, so two highlights
            // differing only in y-value count as equal.
            if (this.dataSetIndex == h.dataSetIndex && this.xIndex == h.xIndex)
                
                return true;
            else
                return false;
        }
    }
}
