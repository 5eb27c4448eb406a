/*
 * Draws each data set of the current data as straight segments between its points, then, for line
 * sets with circles turned on, a circle at every point. drawData turns the entries into pixel x, y
 * pairs with generateTransformedValues and reuses the shared mRenderPaint, changing its width and
 * colour for each set and each circle. mPhaseX limits how many segments are drawn, and the inner
 * paint, which setPaint can replace, fills the centre of each circle.
 */
package com.github.mikephil.charting.mod.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.mod.data.DataSet;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.data.LineDataSet;

import java.util.List;

/**
 * Chart drawing each data set as a line through its values, with a circle on each value.
 */
public class LineChart extends BarLineChartBase {

    public static final int PAINT_CIRCLES_INNER = 10;

    protected Paint mCirclePaintInner;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
        // Stroke style makes each outer circle a ring around the filled inner one.
        mRenderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void drawData() {
        for (int i = 0; i < mCurrentData.getDataSetCount(); i++) {
            DataSet set = mCurrentData.getDataSetByIndex(i);
            List<? extends Entry> entries = set.getEntries();
            // With fewer than two entries no segment exists, so the set also gets no circles.
            if (entries.size() < 2) {
                continue;
            }
            float[] pts = generateTransformedValues(entries, 0f);
            if (set instanceof LineDataSet) {
                mRenderPaint.setStrokeWidth(((LineDataSet) set).getLineWidth());
            }
            // Only the first colour of the set is used, so all segments of one set share it.
            mRenderPaint.setColor(set.getColor(0));
            // pts holds two floats per entry. With 4 entries it has 8, so at mPhaseX 1 j runs 0,
            // 2, 4 for three segments, and at 0.5 the limit is 4 and only j 0 draws one.
            for (int j = 0; j + 3 < pts.length * mPhaseX; j += 2) {
                mDrawCanvas.drawLine(pts[j], pts[j + 1], pts[j + 2], pts[j + 3], mRenderPaint);
            }
            if (set instanceof LineDataSet && ((LineDataSet) set).isDrawCirclesEnabled()) {
                LineDataSet lineSet = (LineDataSet) set;
                // Circles are drawn for every point, whatever mPhaseX is.
                for (int j = 0; j < pts.length; j += 2) {
                    // j / 2 is the entry index. This colour stays on the paint until the next
                    // set's colour is set.
                    mRenderPaint.setColor(lineSet.getCircleColor(j / 2));
                    mDrawCanvas.drawCircle(pts[j], pts[j + 1], lineSet.getCircleSize(), mRenderPaint);
                    mDrawCanvas.drawCircle(pts[j], pts[j + 1], lineSet.getCircleSize() / 2f, mCirclePaintInner);
                }
            }
        }
    }

    /** the area between the line and the bottom of the y range, in values */
    protected Path generateFilledPath(List<Entry> entries) {
        // Needs at least one entry and works in value units. It starts at the bottom of the y
        // range at the first x-index, runs through each value scaled by mPhaseY, drops to the
        // bottom at the last x-index and closes.
        Path filled = new Path();
        float bottom = getYChartMin();
        filled.moveTo(entries.get(0).getXIndex(), bottom);
        for (Entry e : entries) {
            filled.lineTo(e.getXIndex(), e.getVal() * mPhaseY);
        }
        filled.lineTo(entries.get(entries.size() - 1).getXIndex(), bottom);
        filled.close();
        return filled;
    }

    @Override
    public void setPaint(Paint p, int which) {
        if (which == PAINT_CIRCLES_INNER) {
            mCirclePaintInner = p;
        } else {
            super.setPaint(p, which);
        }
    }
}
