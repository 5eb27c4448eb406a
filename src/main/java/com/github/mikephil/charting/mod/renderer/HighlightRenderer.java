/*
 * Holds a data provider and a set of on/off switches for highlight drawing: an info box, current
 * and average point markers, x and y labels, and whether the marker follows touch or the current
 * y. Each switch is changed only through its own setter. The two drawing methods have empty
 * bodies, so an instance by itself draws nothing, and the flags matter only to code that overrides
 * those methods.
 */
package com.github.mikephil.charting.mod.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.utils.XLabels;

public class HighlightRenderer {
    /**
     * Set once by the constructor and never replaced here. Every flag below starts false until its
     * setter is called.
     */
    protected DataProvider dataProvider;
    /**
     * draw Highlight info box
     */
    protected boolean drawHighlightInfoEnabled;
    /**
     * draw Highlight point for y of current point
     */
    protected boolean drawHighlightCurrentPointEnabled;
    /**
     * draw Highlight point for y of avg point
     */
    protected boolean drawHighlightAvgPointEnabled;
    /**
     * draw Highlight point for y label
     */
    protected boolean drawHighlightYLabelEnabled;
    /**
     * draw Highlight point for x label
     */
    protected boolean drawHighlightXLabelEnabled;
    /**
     * highlight point move with touch or current
     */
    protected boolean highlightTouchOrCurrentY = false;

    public HighlightRenderer(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public void setDrawHighlightInfoEnabled(boolean drawHighlightInfoEnabled) {
        this.drawHighlightInfoEnabled = drawHighlightInfoEnabled;
    }

    public void setDrawHighlightCurrentPointEnabled(boolean drawHighlightCurrentPointEnabled) {
        this.drawHighlightCurrentPointEnabled = drawHighlightCurrentPointEnabled;
    }

    public void setDrawHighlightAvgPointEnabled(boolean drawHighlightAvgPointEnabled) {
        this.drawHighlightAvgPointEnabled = drawHighlightAvgPointEnabled;
    }

    public void setDrawHighlightXLabelEnabled(boolean drawHighlightXLabelEnabled) {
        this.drawHighlightXLabelEnabled = drawHighlightXLabelEnabled;
    }

    public void setDrawHighlightYLabelEnabled(boolean drawHighlightYLabelEnabled) {
        this.drawHighlightYLabelEnabled = drawHighlightYLabelEnabled;
    }

    public void setHighlightTouchOrCurrentY(boolean highlightTouchOrCurrentY) {
        this.highlightTouchOrCurrentY = highlightTouchOrCurrentY;
    }

    /**
     * Receives the canvas and the x-axis labels but does nothing here, so enabling a flag has no
     * visible effect unless a subclass overrides this method.
     */
    public void drawHighlights(Canvas c, XLabels labels) {

    }

    public void drawValues(Canvas canvas, XLabels labels) {

    }
}
