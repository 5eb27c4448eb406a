package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart 3.0's Transformer (served only by JitPack): maps values to pixels in
 * a chart's content area and back, for the visible x range and one axis's y range.
 */
public class Transformer {

    private final RectF mContent = new RectF();
    private float mXMin;
    private float mXMax = 1f;
    private float mYMin;
    private float mYMax = 1f;

    public void prepare(RectF content, float xMin, float xMax, float yMin, float yMax) {
        mContent.set(content);
        mXMin = xMin;
        mXMax = xMax > xMin ? xMax : xMin + 1f;
        mYMin = yMin;
        mYMax = yMax > yMin ? yMax : yMin + 1f;
    }

    public float xToPixel(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    public float yToPixel(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(xToPixel(x), yToPixel(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        double valueX = mXMin + (x - mContent.left) / mContent.width() * (mXMax - mXMin);
        double valueY = mYMin + (mContent.bottom - y) / mContent.height() * (mYMax - mYMin);
        return new MPPointD(valueX, valueY);
    }
}
