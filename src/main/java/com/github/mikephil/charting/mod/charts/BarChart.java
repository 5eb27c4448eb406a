/*
 * Bar chart built on BarLineChartBase, which supplies the ranges, matrices and canvas. calcMinMax
 * widens the x range so the last value gets a whole slot. drawData walks each data set's entries
 * up to the x animation phase and builds a value-space rect for each one with prepareBar. That
 * rect is turned into pixels with the y phase applied, skipped if it lies wholly beside the
 * content, and filled in the entry's colour. drawZeroYAxis draws the value-0 line across the
 * content.
 */
package com.github.mikephil.charting.mod.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.mod.data.BarDataSet;
import com.github.mikephil.charting.mod.data.DataSet;
import com.github.mikephil.charting.mod.data.Entry;

import java.util.List;

/**
 * Chart drawing each value as a bar from zero, one x slot wide less the data set's bar space.
 */
public class BarChart extends BarLineChartBase {

    /**
     * One rect reused for every bar; prepareBar overwrites it, so it holds the last prepared bar
     * only until the next call.
     */
    protected RectF mBarRect = new RectF();
    protected Paint mAxisPaint;
    /**
     * Read through isDrawValueAboveBarEnabled; nothing shown here changes it from true.
     */
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisPaint.setColor(Color.BLACK);
        mAxisPaint.setStrokeWidth(1f);
    }

    /**
     * The base calculation runs first and sets mDeltaX to count minus one unless fixedValues is
     * true. The line below then replaces it with the full count whatever fixedValues says, so with
     * 10 values the x range is 0..10 and index 9 fills 9..10. A count of 0 still maps, because
     * prepareMatrix treats a range of 0 as 1.
     */
    @Override
    protected void calcMinMax(boolean fixedValues) {
        super.calcMinMax(fixedValues);
        // one slot per value, the last one included
        mDeltaX = mCurrentData.getXLabelCount();
    }

    /** mBarRect in pixels for a value at slot x */
    protected void prepareBar(float x, float y, float barSpace) {
        // The bar is centred in its slot with half the space taken off each side: x 3, y -2 and
        // barSpace 0.2 give left 3.1, right 3.9, top 0 and bottom -2.
        float spaceHalf = barSpace / 2f;
        // Top takes the larger of y and 0 and bottom the smaller, so negative bars hang below the
        // zero line; Matrix.mapRect sets the rect to the bounds of the mapped corners, so the
        // flipped y scale still yields a sorted pixel rect.
        mBarRect.set(x + spaceHalf, y >= 0 ? y : 0, x + 1 - spaceHalf, y <= 0 ? y : 0);
        // The y phase is applied while the rect is still in value space, so during animation bars
        // grow out of the zero line.
        transformRectWithPhase(mBarRect);
    }

    @Override
    protected void drawData() {
        for (int i = 0; i < mCurrentData.getDataSetCount(); i++) {
            DataSet set = mCurrentData.getDataSetByIndex(i);
            // Only a BarDataSet carries a bar space; bars of any other set fill the whole slot.
            float barSpace = set instanceof BarDataSet ? ((BarDataSet) set).getBarSpace() : 0f;
            List<? extends Entry> entries = set.getEntries();
            // The x phase caps how many entries are drawn: with 10 entries and phase 0.5 only
            // indices 0 to 4 pass j < 5.0. The slot comes from each entry's x-index, not from j.
            for (int j = 0; j < entries.size() * mPhaseX; j++) {
                Entry e = entries.get(j);
                prepareBar(e.getXIndex(), e.getVal(), barSpace);
                // A bar is skipped only when it lies wholly right or left of the content; bars
                // that straddle an edge are drawn and cut by the clip the base onDraw sets around
                // drawData.
                if (isOffContentRight(mBarRect.left) || isOffContentLeft(mBarRect.right)) {
                    continue;
                }
                // The colour is looked up by the entry's position j within its set.
                mRenderPaint.setColor(set.getColor(j));
                mDrawCanvas.drawRect(mBarRect, mRenderPaint);
            }
        }
    }

    /** the line of value 0 */
    @Override
    protected void drawZeroYAxis() {
        // Only the y of the mapped point is used, giving the pixel row of value 0 under the
        // current zoom and pan; the line spans the width between the left and right offsets.
        float[] pts = new float[]{0f, 0f};
        transformPointArray(pts);
        mDrawCanvas.drawLine(mOffsetLeft, pts[1], getWidth() - mOffsetRight, pts[1], mAxisPaint);
    }

    /** bars are drawn without a shadow */
    public void setDrawBarShadow(boolean enabled) {
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }
}
