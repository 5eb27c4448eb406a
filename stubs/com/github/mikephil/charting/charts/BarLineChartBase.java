/*
 * No zooming is done here: the scale, pinch-zoom and double-tap-zoom settings are stored but never
 * read, and the view moves only by dragging a fixed-width visible window. MPAndroidChart instead
 * zooms on pinch and double tap when these settings allow it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0's BarLineChartBase (served only by JitPack): a chart with an x
 * axis and a left and right y axis. The x range is the axis's fixed minimum and maximum, else the
 * data's; a visible range can show a window of it, moved by dragging. A y range is the axis's fixed
 * bounds, else the data's (of the visible window with auto-scaling) with a tenth added above and
 * below. Grid lines, axis lines and labels are drawn at "nice" label values, and a highlighted value
 * gets a cross of lines in its set's highlight colour. The chart kinds of the app reserve fixed
 * space: the COT charts a left margin, the P/L chart a bottom band; the economic-data chart's y
 * range always includes zero.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftTransformer = new Transformer();
    private final Transformer mRightTransformer = new Transformer();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The grid background is drawn by default in this stub, whereas in MPAndroidChart it is off
     * until setDrawGridBackground(true) is called. The light grey fill colour is the same in both.
     */
    private boolean mDrawGridBackground = true;
    private boolean mAutoScaleMinMaxEnabled;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoomEnabled;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private float mVisibleXRange = Float.NaN;
    private float mWindowLeft = Float.NaN;
    private int mCotLeftOffset = -1;
    private int mPnlBottomOffset = -1;
    private boolean mImpEconcChart;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Shows at most range x units at a time; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRange = range;
        invalidate();
    }

    /** Moves the visible window so that it starts at xValue (as far as the data reaches). */
    public void moveViewToX(float xValue) {
        mWindowLeft = xValue;
        invalidate();
    }

    /** COT chart: the content area starts leftOffset pixels from the left edge. */
    public void setCotChart(boolean enabled, int leftOffset) {
        mCotLeftOffset = enabled ? leftOffset : -1;
    }

    /** P/L chart: a band of bottomOffset pixels under the content area is left to the chart's labels. */
    public void setPnlChart(boolean enabled, int bottomOffset) {
        mPnlBottomOffset = enabled ? bottomOffset : -1;
    }

    /** Economic-data chart: the y range always includes zero. */
    public void setImpEconcChart(boolean enabled) {
        mImpEconcChart = enabled;
    }

    /** The data sets of the chart with, for each, which part of combined data it belongs to. */
    protected abstract void collectDataSets(List<IDataSet<? extends Entry>> sets, List<Integer> dataIndexes);

    /** Half the bar width when bars are drawn, so that the outer bars fit. */
    protected float getXPadding() {
        return 0f;
    }

    // ------------------------------------------------------------------ ranges

    private float fullXMin() {
        return mXAxis.isAxisMinCustom() ? mXAxis.mAxisMinimum : mData.getXMin() - getXPadding();
    }

    private float fullXMax() {
        return mXAxis.isAxisMaxCustom() ? mXAxis.mAxisMaximum : mData.getXMax() + getXPadding();
    }

    private float[] visibleXRange() {
        float min = fullXMin();
        float max = fullXMax();
        if (!Float.isNaN(mVisibleXRange) && mVisibleXRange < max - min) {
            float left = Float.isNaN(mWindowLeft) ? min : Math.max(min, Math.min(mWindowLeft, max - mVisibleXRange));
            mWindowLeft = left;
            return new float[]{left, left + mVisibleXRange};
        }
        return new float[]{min, max};
    }

    private float[] yRange(YAxis axis, float xLow, float xHigh) {
        float min;
        float max;
        if (mAutoScaleMinMaxEnabled) {
            min = Float.MAX_VALUE;
            max = -Float.MAX_VALUE;
            List<IDataSet<? extends Entry>> sets = new java.util.ArrayList<>();
            collectDataSets(sets, new java.util.ArrayList<Integer>());
            for (IDataSet<? extends Entry> set : sets) {
                if (set.getAxisDependency() != axis.getAxisDependency()) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (e.getX() >= xLow && e.getX() <= xHigh) {
                        min = Math.min(min, e.getY());
                        max = Math.max(max, e.getY());
                    }
                }
            }
            if (min > max) {
                min = mData.getYMin(axis.getAxisDependency());
                max = mData.getYMax(axis.getAxisDependency());
            }
        } else {
            min = mData.getYMin(axis.getAxisDependency());
            max = mData.getYMax(axis.getAxisDependency());
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (mImpEconcChart || hasBars()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        float range = Math.abs(max - min);
        // When min equals max, this stub takes |max| (or 1 when both are 0) as the range and pads
        // a tenth of it on each side, so a flat line at 5 spans 4.5 to 5.5. MPAndroidChart instead
        // widens a zero range by 1 on each side.
        if (range == 0f) {
            range = Math.abs(max) == 0f ? 1f : Math.abs(max);
        }
        // This stub adds no space below when the minimum is exactly 0, which keeps bars and
        // zero-based data on the bottom edge. MPAndroidChart applies its bottom space whatever the
        // minimum is.
        if (!axis.isAxisMinCustom() && min != 0f) {
            min -= range * 0.1f;
        }
        if (!axis.isAxisMaxCustom()) {
            max += range * 0.1f;
        }
        if (axis.isAxisMinCustom()) min = axis.mAxisMinimum;
        if (axis.isAxisMaxCustom()) max = axis.mAxisMaximum;
        return new float[]{min, max};
    }

    private boolean hasBars() {
        List<IDataSet<? extends Entry>> sets = new java.util.ArrayList<>();
        collectDataSets(sets, new java.util.ArrayList<Integer>());
        for (IDataSet<? extends Entry> set : sets) {
            if (set instanceof com.github.mikephil.charting.data.BarDataSet) return true;
        }
        return false;
    }

    private void prepare() {
        mLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelHeight = mLabelPaint.getFontSpacing();
        float left = dp(mExtraLeftOffset);
        float right = getWidth() - dp(mExtraRightOffset);
        float top = dp(mExtraTopOffset);
        float bottom = getHeight() - dp(mExtraBottomOffset);
        float[] xRange = visibleXRange();
        float[] leftRange = yRange(mAxisLeft, xRange[0], xRange[1]);
        float[] rightRange = yRange(mAxisRight, xRange[0], xRange[1]);
        if (mCotLeftOffset >= 0) {
            left += mCotLeftOffset;
        } else if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += labelWidth(mAxisLeft, leftRange) + dp(5);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right -= labelWidth(mAxisRight, rightRange) + dp(5);
        }
        if (mPnlBottomOffset >= 0) {
            bottom -= mPnlBottomOffset;
        } else if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= labelHeight + dp(5);
            } else {
                top += labelHeight + dp(5);
            }
        }
        mContentRect.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
        mLeftTransformer.prepare(mContentRect, xRange[0], xRange[1], leftRange[0], leftRange[1]);
        mRightTransformer.prepare(mContentRect, xRange[0], xRange[1], rightRange[0], rightRange[1]);
    }

    private float labelWidth(YAxis axis, float[] range) {
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (float value : axis.computeLabelValues(range[0], range[1])) {
            width = Math.max(width, mLabelPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width;
    }

    /** Values map to pixels as soon as the data and the view's size are known. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mData != null && mData.getEntryCount() > 0 && getWidth() > 0) {
            prepare();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyDataSetChanged();
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContentRect, mLinePaint);
        }
        float[] xRange = visibleXRange();
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas, xRange);
        canvas.save();
        canvas.clipRect(mContentRect);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        drawHighlights(canvas);
        canvas.restore();
    }

    private void setLineStyle(int color, float width, android.graphics.PathEffect effect) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(dp(width));
        mLinePaint.setPathEffect(effect);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        Transformer t = getTransformer(axis.getAxisDependency());
        MPPointD low = t.getValuesByTouchPoint(mContentRect.left, mContentRect.bottom);
        MPPointD high = t.getValuesByTouchPoint(mContentRect.left, mContentRect.top);
        float[] values = axis.computeLabelValues((float) low.y, (float) high.y);
        if (axis.isDrawGridLinesEnabled()) {
            setLineStyle(axis.getGridColor(), axis.getGridLineWidth(), axis.getGridDashPathEffect());
            for (float value : values) {
                float y = t.yToPixel(value);
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mLinePaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            setLineStyle(axis.getAxisLineColor(), axis.getAxisLineWidth(), axis.getAxisLineDashPathEffect());
            float x = left ? mContentRect.left : mContentRect.right;
            canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mLinePaint);
        }
        mLinePaint.setPathEffect(null);
        if (axis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(dp(axis.getTextSize()));
            mLabelPaint.setColor(axis.getTextColor());
            mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? mContentRect.left - dp(3) : mContentRect.right + dp(3);
            for (float value : values) {
                canvas.drawText(axis.getFormattedLabel(value), x, t.yToPixel(value) + mLabelPaint.getTextSize() / 3f, mLabelPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, float[] xRange) {
        if (!mXAxis.isEnabled()) return;
        Transformer t = mLeftTransformer;
        float[] values = mXAxis.computeLabelValues(xRange[0], xRange[1]);
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isDrawGridLinesEnabled()) {
            setLineStyle(mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis.getGridDashPathEffect());
            for (float value : values) {
                float x = t.xToPixel(value);
                canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mLinePaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            setLineStyle(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), mXAxis.getAxisLineDashPathEffect());
            float y = bottom ? mContentRect.bottom : mContentRect.top;
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mLinePaint);
        }
        mLinePaint.setPathEffect(null);
        if (mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
            mLabelPaint.setColor(mXAxis.getTextColor());
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            float y = bottom ? mContentRect.bottom + dp(3) + mLabelPaint.getTextSize() : mContentRect.top - dp(3);
            for (float value : values) {
                String label = mXAxis.getFormattedLabel(value);
                if (label != null && !label.isEmpty()) {
                    canvas.drawText(label, t.xToPixel(value), y, mLabelPaint);
                }
            }
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (mIndicesToHighlight == null) return;
        List<IDataSet<? extends Entry>> sets = new java.util.ArrayList<>();
        List<Integer> dataIndexes = new java.util.ArrayList<>();
        collectDataSets(sets, dataIndexes);
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            int color = 0xFFFFBB73;
            for (int i = 0; i < sets.size(); i++) {
                if (dataIndexes.get(i) == h.getDataIndex() && indexInPart(sets, dataIndexes, i) == h.getDataSetIndex()) {
                    color = sets.get(i).getHighLightColor();
                }
            }
            Transformer t = getTransformer(h.getAxis());
            float x = t.xToPixel(e.getX());
            float y = t.yToPixel(e.getY());
            h.setDraw(x, y);
            setLineStyle(color, 1f, null);
            canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mLinePaint);
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mLinePaint);
        }
    }

    private static int indexInPart(List<IDataSet<? extends Entry>> sets, List<Integer> dataIndexes, int i) {
        int index = 0;
        for (int k = 0; k < i; k++) {
            if (dataIndexes.get(k).equals(dataIndexes.get(i))) index++;
        }
        return index;
    }

    // ------------------------------------------------------------------ touch

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        if (mContentRect.isEmpty()) prepare();
        List<IDataSet<? extends Entry>> sets = new java.util.ArrayList<>();
        List<Integer> dataIndexes = new java.util.ArrayList<>();
        collectDataSets(sets, dataIndexes);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            Transformer t = getTransformer(set.getAxisDependency());
            Entry e = set.getEntryForXValue((float) t.getValuesByTouchPoint(x, y).x);
            if (e == null) continue;
            float px = t.xToPixel(e.getX());
            float py = t.yToPixel(e.getY());
            float distance = Math.abs(px - x) * 1000f + Math.abs(py - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), px, py, indexInPart(sets, dataIndexes, i), set.getAxisDependency());
                best.setDataIndex(dataIndexes.get(i));
            }
        }
        return best;
    }

    @Override
    protected void onDrag(MotionEvent event, float distanceX) {
        if (mHighlightPerDragEnabled) {
            highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
        }
        if (!mDragEnabled || Float.isNaN(mVisibleXRange) || mContentRect.width() <= 0) return;
        float[] range = visibleXRange();
        float dx = distanceX / mContentRect.width() * (range[1] - range[0]);
        mWindowLeft = range[0] + dx;
        if (mGestureListener != null) {
            mGestureListener.onChartTranslate(event, -distanceX, 0f);
        }
        invalidate();
    }

    /** The bar part's half bar width, for charts that hold bars. */
    protected static float halfBarWidth(BarData barData) {
        return barData == null ? 0f : barData.getBarWidth() / 2f;
    }
}
