package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Stand-in for MPAndroidChart 3.0's LineChartRenderer (served only by JitPack): each line series as
 * a straight or smoothed line, the area under it filled (colour or drawable) down to the bottom of
 * the content area, and circles at the points.
 */
public class LineChartRenderer extends DataRenderer {

    private final LineDataProvider mProvider;

    /** Gives the line data to draw. */
    public interface LineDataProvider {
        LineData getLineData();
    }

    public LineChartRenderer(BarLineChartBase<?> chart, LineDataProvider provider) {
        super(chart);
        mProvider = provider;
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = mProvider.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set instanceof LineDataSet && set.getEntryCount() > 0) {
                drawDataSet(canvas, (LineDataSet) set);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        Path line = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = t.xToPixel(e.getX());
            float y = t.yToPixel(e.getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Both control points take the midpoint x, unlike the library's neighbour-based
                // curve.
                float midX = (prevX + x) / 2f;
                line.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // Fills to the content area's bottom; the library fills to the line given by the set's
            // fill formatter.
            float bottom = mChart.getContentRect().bottom;
            fill.lineTo(prevX, bottom);
            fill.lineTo(t.xToPixel(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mChart.getContentRect().left, (int) mChart.getContentRect().top,
                        (int) mChart.getContentRect().right, (int) bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // The alpha is fixed at 85; the library reads the set's fill alpha, which is 85 by
                // default.
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
        }
        if (set.getLineWidth() > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mPaint);
        }
        if (set.isDrawCirclesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mPaint.setColor(set.getCircleColor());
                float x = t.xToPixel(e.getX());
                float y = t.yToPixel(e.getY());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(0xFFFFFFFF);
                    // The hole is always white and half the radius; the library uses the set's
                    // hole colour and hole radius.
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, mPaint);
                }
            }
        }
    }
}
