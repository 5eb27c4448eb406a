package com.github.mikephil.charting.listener;

/**
 * Stand-in for MPAndroidChart 3.0's ChartTouchListener (served only by JitPack): the kinds of
 * touch gesture a chart reports.
 */
public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
