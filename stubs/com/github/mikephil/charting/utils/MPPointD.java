package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart 3.0's MPPointD (served only by JitPack): a point, in values or
 * pixels.
 */
public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
