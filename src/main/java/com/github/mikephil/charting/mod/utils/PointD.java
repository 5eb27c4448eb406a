package com.github.mikephil.charting.mod.utils;

/**
 * A point in value space (x-index, y-value).
 */
public class PointD {

    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
