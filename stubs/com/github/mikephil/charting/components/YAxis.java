package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0's YAxis (served only by JitPack): a vertical axis, left or
 * right; each data set is drawn against one of them.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
