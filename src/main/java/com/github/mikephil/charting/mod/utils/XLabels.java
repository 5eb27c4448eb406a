package com.github.mikephil.charting.mod.utils;

/**
 * Settings of the x-axis labels; width, height and modulus are computed by the chart.
 */
public class XLabels extends LabelBase {

    /** width of one label in pixels, from the average label length */
    public int width = 1;

    /** height of a label in pixels */
    public int height = 1;

    /** only every labelModulus-th label is drawn */
    public int labelModulus = 1;

    private int mSpaceBetweenLabels = 4;
    private boolean mCenterXLabelText = false;
    private XLabelPosition mPosition = XLabelPosition.TOP;

    public enum XLabelPosition {
        TOP, BOTTOM, BOTH_SIDED
    }

    public XLabelPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XLabelPosition pos) {
        mPosition = pos;
    }

    public boolean isCenterLabelsEnabled() {
        return mCenterXLabelText;
    }

    public void setCenterLabelEnabled(boolean enabled) {
        mCenterXLabelText = enabled;
    }

    /** the x-axis renderers keep the edge labels inside the chart themselves */
    public void setAdjustLabels(boolean enabled) {
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }

    /** the space between labels, in characters */
    public void setSpaceBetweenLabels(int chars) {
        mSpaceBetweenLabels = chars;
    }
}
