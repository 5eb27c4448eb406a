/*
 * Lays out and draws an x/y chart for a ChartData and turns touches into highlights and horizontal
 * panning. setData calls prepare, which derives the x and y ranges, grows the offsets to fit the
 * labels and rebuilds the matrices. A change to mMatrixTouch goes through refreshTouch, which
 * clamps zoom and pan, can refit the y range to the visible entries, and asks for a redraw. onDraw
 * paints into an offscreen bitmap in a fixed order, calling empty hooks that subclasses fill and
 * renderers that read geometry, ranges and paints back through the DataProvider methods. Most
 * settings take effect only at the next prepare, refreshTouch or draw.
 */
package com.github.mikephil.charting.mod.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.mod.data.ChartData;
import com.github.mikephil.charting.mod.data.DataSet;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.renderer.HighlightRenderer;
import com.github.mikephil.charting.mod.renderer.LineOrderRenderer;
import com.github.mikephil.charting.mod.renderer.PositionProcessingRenderer;
import com.github.mikephil.charting.mod.renderer.XAxisRenderer;
import com.github.mikephil.charting.mod.renderer.YAxisRenderer;
import com.github.mikephil.charting.mod.utils.Highlight;
import com.github.mikephil.charting.mod.utils.PointD;
import com.github.mikephil.charting.mod.utils.SelectInfo;
import com.github.mikephil.charting.mod.utils.Utils;
import com.github.mikephil.charting.mod.utils.XLabels;
import com.github.mikephil.charting.mod.utils.YLabels;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the charts with x and y axes.
 * <p>
 * Values become pixels through three matrices applied in this order: mMatrixValueToPx (x-index
 * and value to pixels relative to the bottom-left corner of the content rect), mMatrixTouch (the
 * user's zoom and pan) and mMatrixOffset (moves that corner to its place in the view).
 * mMatrixConcat holds the three together. Drawing goes into a bitmap through mDrawCanvas.
 */
public class BarLineChartBase extends View implements DataProvider {

    /**
     * Sides of the content that drawBorder can stroke; by default only BOTTOM and LEFT are drawn.
     */
    public enum BorderPosition {
        TOP, BOTTOM, LEFT, RIGHT
    }

    /**
     * ARGB_8888 keeps an alpha channel, which the per-frame eraseColor(TRANSPARENT) of the
     * offscreen bitmap relies on.
     */
    protected static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /** paint slots of setPaint */
    public static final int PAINT_GRID = 3;
    /**
     * setPaint ignores any slot number other than these five.
     */
    public static final int PAINT_YLABEL = 5;
    public static final int PAINT_XLABEL = 6;
    public static final int PAINT_BORDER = 12;
    public static final int PAINT_RENDER = 17;

    /**
     * mDrawPaint only copies the offscreen bitmap to the view canvas; the label and highlight
     * paints are also handed to the renderers through the DataProvider getters, so changes to them
     * show in the renderers' output.
     */
    protected Paint mXLabelPaint, mYLabelPaint, mGridPaint, mGridBackgroundPaint, mBorderPaint,
            mHighlightPaint, mInfoPaint, mRenderPaint, mValuePaint, mDrawPaint;

    /**
     * Canvas over mDrawBitmap; it is null until the first onDraw with a positive size, and a new
     * one replaces it whenever the view size differs from the bitmap.
     */
    protected Canvas mDrawCanvas;
    private Bitmap mDrawBitmap;

    /** the area the values are drawn in: the view less the offsets and the content paddings */
    protected Rect mContentRect = new Rect();

    /**
     * When null, onDraw shows only the no-data text, touches go to the default View handling and
     * prepare does nothing.
     */
    protected ChartData mCurrentData;

    protected boolean mDrawVerticalGrid = true;
    protected boolean mDrawHorizontalGrid = true;
    protected boolean mDrawYValues = true;
    protected boolean mDrawUnitInChart = false;
    protected boolean mSeparateThousands = true;
    private boolean mDrawXLabels = true;
    private boolean mDrawBorder = true;
    private boolean mDrawGridBackground = true;
    private boolean mHighlightEnabled = true;
    private boolean mTouchEnabled = true;
    private boolean mDragScaleEnabled = true;
    /**
     * When set, calcMinMax fits the y range to the entries in the visible x-index window only, and
     * refreshTouch refits it after every pan or zoom.
     */
    private boolean mAutoAdjustYRange = false;
    /**
     * Only reported through isLimitMinDecimal for the DataProvider users.
     */
    private boolean mLimitMinDecimal = false;

    /** space around the content for labels and borders, in pixels */
    protected float mOffsetTop = Utils.convertDpToPixel(12f);
    /**
     * calculateOffsets only raises the offsets with Math.max, so they keep the largest size ever
     * needed and do not shrink when labels get smaller.
     */
    protected float mOffsetBottom = Utils.convertDpToPixel(1f);
    protected float mOffsetLeft = Utils.convertDpToPixel(1f);
    protected float mOffsetRight = Utils.convertDpToPixel(1f);
    /**
     * The content paddings narrow the content rect vertically but not the border or the clip,
     * which use the offsets alone, so the padding area stays inside both.
     */
    private int mContentPaddingTop;
    private int mContentPaddingBottom;
    /**
     * Counted twice, with two label heights, in the label space that calculateOffsets reserves
     * above or below the content.
     */
    private float mLabelXMarginTop = Utils.convertDpToPixel(2f);
    /**
     * Gap between the y-labels and the content edge, added on both sides of the label width when
     * the side offsets are sized.
     */
    protected float yLabelXOffset = Utils.convertDpToPixel(3.5f);

    protected Matrix mMatrixValueToPx = new Matrix();
    protected Matrix mMatrixTouch = new Matrix();
    protected Matrix mMatrixOffset = new Matrix();
    protected Matrix mMatrixConcat = new Matrix();
    /**
     * Scratch array for mMatrixTouch values in limitTransAndScale, indexed by Matrix.MSCALE_X,
     * MTRANS_X and the other Matrix constants.
     */
    protected float[] vals = new float[9];
    protected float[] valsVal2Px = new float[9];

    /**
     * The zoom after the last clamp; a minimum of 1 means the user cannot zoom out past the whole
     * data. X zoom is capped at 20 and y zoom at 7.
     */
    protected float mScaleX = 1f;
    protected float mScaleY = 1f;
    protected float mMinScaleX = 1f;
    protected float mMaxScaleX = 20f;
    private float mMaxScaleY = 7f;

    /** the x range (number of x slots) and the y range shown */
    protected float mDeltaX = 1f;
    /**
     * Set by updateYChartMinMax to |max - min|; it is 0 for a flat range, which prepareMatrix then
     * treats as 1.
     */
    protected float mDeltaY = 1f;
    private float mYChartMin = 0f;
    private float mYChartMax = 0f;
    /**
     * Forces the y range to include 0 in calcMinMax.
     */
    private boolean mStartAtZero = true;

    /**
     * mPhaseX caps how many entries a subclass draws; mPhaseY scales values toward 0 before they
     * are mapped.
     */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected float mGridWidth = 1f;

    protected XLabels mXLabels = new XLabels();
    protected YLabels mYLabels = new YLabels();

    protected int mMaxVisibleCount = 100;
    protected int mBackgroundColor = Color.WHITE;
    protected String mUnit = "";
    private String mNoDataText = "No chart data available.";

    /**
     * An empty array rather than null, so code reading it can loop without a null check;
     * highlightValues keeps that true.
     */
    protected Highlight[] mIndicesToHighlight = new Highlight[0];

    /** touch listener of the chart itself, given each event before the chart's own handling */
    protected OnTouchListener mListener;
    /**
     * View x of the previous touch event, so each ACTION_MOVE pans by the distance moved since
     * that event only.
     */
    private float mLastTouchX;

    private BorderPosition[] mBorderPositions = new BorderPosition[]{BorderPosition.BOTTOM, BorderPosition.LEFT};

    /**
     * Only the axis renderers are created here; the other three stay null unless a subclass
     * assigns them, and onDraw skips any that are null.
     */
    protected XAxisRenderer xAxisRenderer;
    protected YAxisRenderer yAxisRenderer;
    protected HighlightRenderer highlightRenderer;
    protected LineOrderRenderer lineOrderRenderer;
    protected PositionProcessingRenderer positionProcessingRenderer;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDrawPaint = new Paint(Paint.DITHER_FLAG);

        mXLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXLabelPaint.setColor(Color.BLACK);
        mXLabelPaint.setTextAlign(Paint.Align.CENTER);
        mXLabelPaint.setTextSize(Utils.convertDpToPixel(10f));

        mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mYLabelPaint.setColor(Color.BLACK);
        mYLabelPaint.setTextSize(Utils.convertDpToPixel(10f));

        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(mGridWidth);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setAlpha(90);

        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));

        mBorderPaint = new Paint();
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(mGridWidth * 2f);
        mBorderPaint.setStyle(Paint.Style.STROKE);

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));

        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));

        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));

        // The axis renderers are created last, once all the paints they may read through this
        // chart exist.
        xAxisRenderer = new XAxisRenderer(this);
        yAxisRenderer = new YAxisRenderer(this);
    }

    // ---------------------------------------------------------------- data and preparation

    public void setData(ChartData data) {
        // With null data the old ranges and matrices are kept and only a redraw is asked for,
        // which shows the no-data text.
        mCurrentData = data;
        if (data == null) {
            invalidate();
            return;
        }
        prepare();
        invalidate();
    }

    public ChartData getData() {
        return mCurrentData;
    }

    @Override
    public ChartData getDataCurrent() {
        return mCurrentData;
    }

    /** computes the ranges, the layout and the matrices for the current data */
    public void prepare() {
        // Order matters: the first prepareMatrix fits the matrices to the current content rect,
        // because calcMinMax with auto-adjust inverts mMatrixConcat to find the visible indices.
        // calcMinMax sets the ranges and calculateOffsets the label space. The last prepareMatrix
        // maps the new ranges into the resized content rect.
        if (mCurrentData == null) {
            return;
        }
        prepareMatrix();
        calcMinMax(false);
        calculateOffsets();
        prepareMatrix();
    }

    /**
     * After prepare, refreshTouch clamps the existing pan and zoom against the new data and
     * requests the redraw that prepare alone does not.
     */
    public void notifyDataSetChanged() {
        prepare();
        refreshTouch();
    }

    /**
     * The y range over all data sets; the x range is the number of x-values. fixedValues keeps
     * the x range.
     */
    protected void calcMinMax(boolean fixedValues) {
        if (mCurrentData == null) {
            return;
        }
        if (!fixedValues) {
            // The x range is count minus one but at least 1, so with 5 labels index 0 sits at the
            // left edge and index 4 at the right; with 0 or 1 labels the range is 1.
            mDeltaX = Math.max(1, mCurrentData.getXLabelCount() - 1);
        }
        float min = mCurrentData.getYMin();
        float max = mCurrentData.getYMax();
        // Only entries whose x-index lies in getIndexBoundary's inclusive window count toward min
        // and max.
        if (mAutoAdjustYRange && mCurrentData.getDataSetCount() > 0) {
            Pair<Integer, Integer> bounds = getIndexBoundary();
            // Starting from the extreme floats lets the first entry set both bounds; if no entry
            // is in the window, min stays above max and the whole-data range is used instead.
            min = Float.MAX_VALUE;
            max = -Float.MAX_VALUE;
            for (int i = 0; i < mCurrentData.getDataSetCount(); i++) {
                List<? extends Entry> entries = mCurrentData.getDataSetByIndex(i).getEntries();
                for (Entry e : entries) {
                    if (e.getXIndex() >= bounds.first && e.getXIndex() <= bounds.second) {
                        min = Math.min(min, e.getVal());
                        max = Math.max(max, e.getVal());
                    }
                }
            }
            if (min > max) {
                min = mCurrentData.getYMin();
                max = mCurrentData.getYMax();
            }
        }
        // Widens the range to reach 0: 20..50 becomes 0..50 and -5..-1 becomes -5..0.
        if (mStartAtZero) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        updateYChartMinMax(min, max);
    }

    /** sets the y range shown and rebuilds the value-to-pixel matrix */
    public void updateYChartMinMax(double min, double max) {
        mYChartMin = (float) min;
        mYChartMax = (float) max;
        mDeltaY = Math.abs(mYChartMax - mYChartMin);
        prepareMatrix();
    }

    /** the offsets that the labels need and the content rect inside them */
    protected void calculateOffsets() {
        // The height of "Q" stands for an x-label's height.
        mXLabels.height = Utils.calcTextHeight(mXLabelPaint, "Q");
        // The average x-label length is taken as at least 1, also when there is no data.
        int avgLength = mCurrentData == null ? 1 : Math.max(1, mCurrentData.getXLabelAvgLength());
        StringBuilder sample = new StringBuilder();
        // A run of 'h' as long as the average label plus the label spacing (4 and 2 give 6
        // characters) is measured as one label's width, which calcModulus uses to thin out labels.
        for (int i = 0; i < avgLength + mXLabels.getSpaceBetweenLabels(); i++) {
            sample.append('h');
        }
        mXLabels.width = Utils.calcTextWidth(mXLabelPaint, sample.toString());
        if (mDrawXLabels) {
            // the renderers put the baseline up to two label heights past the content edge
            float labelSpace = mXLabels.height * 2 + mLabelXMarginTop * 2;
            // Any position other than TOP reserves space below and any other than BOTTOM reserves
            // space above, so a position that is neither reserves both.
            if (mXLabels.getPosition() != XLabels.XLabelPosition.TOP) {
                mOffsetBottom = Math.max(mOffsetBottom, labelSpace);
            }
            if (mXLabels.getPosition() != XLabels.XLabelPosition.BOTTOM) {
                mOffsetTop = Math.max(mOffsetTop, labelSpace);
            }
        }
        if (isYLabelVisible()) {
            // Only LEFT, RIGHT and BOTH_SIDED reserve side space; the inside positions put labels
            // over the content and leave the offsets alone.
            float labelWidth = calcYLabelWidth() + yLabelXOffset * 2;
            YLabels.YLabelPosition pos = mYLabels.getPosition();
            if (pos == YLabels.YLabelPosition.LEFT || pos == YLabels.YLabelPosition.BOTH_SIDED) {
                mOffsetLeft = Math.max(mOffsetLeft, labelWidth);
            }
            if (pos == YLabels.YLabelPosition.RIGHT || pos == YLabels.YLabelPosition.BOTH_SIDED) {
                mOffsetRight = Math.max(mOffsetRight, labelWidth);
            }
        }
        prepareContentRect();
    }

    /**
     * Truncates to whole pixels; before layout the view size is 0, so the rect is empty or
     * inverted until onSizeChanged rebuilds it.
     */
    private void prepareContentRect() {
        mContentRect.set((int) mOffsetLeft, (int) (mOffsetTop + mContentPaddingTop),
                (int) (getWidth() - mOffsetRight), (int) (getHeight() - mOffsetBottom - mContentPaddingBottom));
    }

    /** value-to-pixel and offset matrices from the ranges and the content rect */
    private void prepareMatrix() {
        prepareContentRect();
        // Zero ranges are replaced by 1 so the scales below never divide by zero.
        float deltaX = mDeltaX > 0 ? mDeltaX : 1f;
        float deltaY = mDeltaY > 0 ? mDeltaY : 1f;
        // A 400 px wide content with mDeltaX 4 gives 100 px per x slot; a 250 px high content over
        // a y range of 50 gives 5 px per unit.
        float scaleX = mContentRect.width() / deltaX;
        float scaleY = mContentRect.height() / deltaY;
        mMatrixValueToPx.reset();
        // X is not translated, so x-index 0 maps to the content's left edge. Shifting by -min and
        // then flipping y puts the minimum at 0 and the maximum at -height; the offset matrix then
        // moves that origin to the content's bottom-left. With min 10, max 60 and height 250,
        // value 35 becomes 25, then -125, then bottom minus 125.
        mMatrixValueToPx.postTranslate(0, -mYChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mContentRect.left, mContentRect.bottom);
        concatMatrices();
    }

    /**
     * postConcat applies the value, touch and offset matrices in that order, so touch zoom and pan
     * act in content-relative pixels.
     */
    private void concatMatrices() {
        mMatrixConcat.set(mMatrixValueToPx);
        mMatrixConcat.postConcat(mMatrixTouch);
        mMatrixConcat.postConcat(mMatrixOffset);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Offsets depend on the data, so they are only recomputed when data exists; the matrices
        // are always rebuilt so the content rect follows the new size. The pan is then clamped to
        // the new width.
        super.onSizeChanged(w, h, oldw, oldh);
        if (mCurrentData != null) {
            calculateOffsets();
        }
        prepareMatrix();
        if (mCurrentData != null) {
            refreshTouch();
        }
    }

    /** applies the limits after the touch matrix changed, refits the y range and redraws */
    public void refreshTouch() {
        // Concatenating after the clamp keeps mMatrixConcat matching the clamped touch matrix. The
        // y refit must come after it, because calcMinMax(true) reads the visible indices through
        // that matrix while keeping the x range.
        concatMatrices();
        limitTransAndScale();
        concatMatrices();
        if (mAutoAdjustYRange && mCurrentData != null) {
            calcMinMax(true);
        }
        invalidate();
    }

    /** keeps the zoom between the minimum and maximum scales and the pan inside the data */
    protected void limitTransAndScale() {
        // Scale is clamped and written back first because getMinTransX and getMaxTransY read the
        // scale from mMatrixTouch itself. With a 400 px content at x scale 2, the x pan is then
        // held between -400, last slot at the right edge, and 0, first slot at the left edge.
        mMatrixTouch.getValues(vals);
        mScaleX = Math.max(getMinScaleX(), Math.min(getMaxScaleX(), vals[Matrix.MSCALE_X]));
        mScaleY = Math.max(getMinScaleY(), Math.min(getMaxScaleY(), vals[Matrix.MSCALE_Y]));
        vals[Matrix.MSCALE_X] = mScaleX;
        vals[Matrix.MSCALE_Y] = mScaleY;
        mMatrixTouch.setValues(vals);
        vals[Matrix.MTRANS_X] = Math.min(Math.max(vals[Matrix.MTRANS_X], getMinTransX()), getMaxTransX());
        // Because y is flipped, a y zoom moves the content down, so the y pan is held between 0
        // and height times (scaleY - 1).
        vals[Matrix.MTRANS_Y] = Math.max(Math.min(vals[Matrix.MTRANS_Y], getMaxTransY()), getMinTransY());
        mMatrixTouch.setValues(vals);
    }

    public float getMinScaleX() {
        return mMinScaleX;
    }

    public float getMaxScaleX() {
        return mMaxScaleX;
    }

    /**
     * Fixed at 1, so the y axis cannot be zoomed out past the full range.
     */
    public float getMinScaleY() {
        return 1f;
    }

    public float getMaxScaleY() {
        return mMaxScaleY;
    }

    /**
     * Reads the live matrix each call, not the clamped mScaleX or mScaleY.
     */
    private float currentTouchValue(int index) {
        float[] v = new float[9];
        mMatrixTouch.getValues(v);
        return v[index];
    }

    /** the leftmost pan: the last x slot at the right edge */
    public float getMinTransX() {
        // A 400 px content zoomed 3 times gives -800, the pan that brings the right end of the
        // data to the content's right edge.
        return -mContentRect.width() * (currentTouchValue(Matrix.MSCALE_X) - 1f);
    }

    public float getMaxTransX() {
        return 0f;
    }

    public float getMinTransY() {
        return 0f;
    }

    public float getMaxTransY() {
        return mContentRect.height() * (currentTouchValue(Matrix.MSCALE_Y) - 1f);
    }

    /**
     * Inclusive on both sides, so at x scale 1, where both limits are 0, an unpanned chart counts
     * as out of bounds.
     */
    public boolean isTouchOutOfBoundsX() {
        float transX = currentTouchValue(Matrix.MTRANS_X);
        return transX <= getMinTransX() || transX >= getMaxTransX();
    }

    public Matrix getTouchMatrix() {
        return mMatrixTouch;
    }

    /** zooms by the given factors around the view point (x, y) */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The pivot is made relative to the content's bottom-left because mMatrixTouch acts before
        // mMatrixOffset adds that corner.
        mMatrixTouch.postScale(scaleX, scaleY, x - mContentRect.left, y - mContentRect.bottom);
        refreshTouch();
    }

    /** pans so that the x-index stands in the middle of the content */
    public void centerViewPort(int xIndex, float yVal) {
        // yVal only affects the mapped y, which is ignored; the pan is horizontal alone, and the
        // clamp in refreshTouch can keep an index near either end from reaching the centre.
        float[] pts = new float[]{xIndex, yVal};
        mMatrixConcat.mapPoints(pts);
        mMatrixTouch.postTranslate(mContentRect.centerX() - pts[0], 0);
        refreshTouch();
    }

    /** no zoom, no pan */
    public void reset() {
        mMatrixTouch.reset();
        concatMatrices();
        refreshTouch();
    }

    // ---------------------------------------------------------------- transforms

    public void transformPointArray(float[] pts) {
        mMatrixConcat.mapPoints(pts);
    }

    protected void transformRect(RectF r) {
        mMatrixConcat.mapRect(r);
    }

    /** transformRect with the y animation phase applied to the values */
    protected void transformRectWithPhase(RectF r) {
        // Must be given a rect in value space: only the value edges are scaled, so phase 0
        // collapses the rect onto the zero line.
        r.top *= mPhaseY;
        r.bottom *= mPhaseY;
        transformRect(r);
    }

    protected void transformPath(Path path) {
        path.transform(mMatrixConcat);
    }

    /** the x-index and value at a view point */
    public PointD getValuesByTouchPoint(float x, float y) {
        // If mMatrixConcat cannot be inverted, as with a zero-sized content rect, Matrix.invert
        // leaves the new identity matrix untouched and the view point comes back unchanged.
        Matrix inverse = new Matrix();
        mMatrixConcat.invert(inverse);
        float[] pts = new float[]{x, y};
        inverse.mapPoints(pts);
        return new PointD(pts[0], pts[1]);
    }

    /** the first and last x-index inside the content rect */
    public Pair<Integer, Integer> getIndexBoundary() {
        // Both ends of the content's bottom edge are mapped back to x-indices. ceil and floor drop
        // partly visible slots, and the result is clamped to 0..count-1 with to never below from:
        // left 2.3 and right 7.8 with 20 labels give (3, 7); without data both are 0.
        PointD left = getValuesByTouchPoint(mContentRect.left, mContentRect.bottom);
        PointD right = getValuesByTouchPoint(mContentRect.right, mContentRect.bottom);
        int max = mCurrentData == null ? 0 : Math.max(0, mCurrentData.getXLabelCount() - 1);
        int from = Math.max(0, Math.min(max, (int) Math.ceil(left.x)));
        int to = Math.max(from, Math.min(max, (int) Math.floor(right.x)));
        return new Pair<>(from, to);
    }

    /**
     * Returns pixels as interleaved x,y pairs, one pair per entry. xOffset shifts the x-index, for
     * instance 0.5 to the middle of a slot, and values are scaled by the y phase before mapping.
     */
    protected float[] generateTransformedValues(List<? extends Entry> entries, float xOffset) {
        float[] valuePoints = new float[entries.size() * 2];
        for (int j = 0; j < valuePoints.length; j += 2) {
            Entry e = entries.get(j / 2);
            valuePoints[j] = e.getXIndex() + xOffset;
            valuePoints[j + 1] = e.getVal() * mPhaseY;
        }
        transformPointArray(valuePoints);
        return valuePoints;
    }

    /**
     * The comparisons are strict, so a point exactly on a content edge counts as inside.
     */
    public boolean isOffContentTop(float y) {
        return y < mContentRect.top;
    }

    public boolean isOffContentBottom(float y) {
        return y > mContentRect.bottom;
    }

    public boolean isOffContentLeft(float x) {
        return x < mContentRect.left;
    }

    public boolean isOffContentRight(float x) {
        return x > mContentRect.right;
    }

    // ---------------------------------------------------------------- labels

    /** y-labels evenly spaced over the y range, getLabelCount() of them */
    protected void prepareYLabels() {
        int labelCount = mYLabels.getLabelCount();
        float range = mYChartMax - mYChartMin;
        // A zero, negative, infinite or NaN range, or no label count, falls back to a single label
        // at the minimum, with an entry count of 0 when there is no data; decimals keep their
        // previous value then.
        if (labelCount <= 0 || range <= 0 || Float.isInfinite(range) || Float.isNaN(range)) {
            mYLabels.entries = new float[]{mYChartMin};
            mYLabels.entryCount = mCurrentData == null ? 0 : 1;
            return;
        }
        mYLabels.entries = new float[labelCount];
        mYLabels.entryCount = labelCount;
        // 6 labels over 0..50 give an interval of 10, so labels 0, 10, 20, 30, 40, 50 with 0
        // decimals; a single label sits at the minimum.
        float interval = labelCount > 1 ? range / (labelCount - 1) : range;
        for (int i = 0; i < labelCount; i++) {
            mYLabels.entries[i] = mYChartMin + interval * i;
        }
        // enough decimals to tell two neighbouring labels apart
        mYLabels.decimals = interval >= 1 ? 0 : (int) Math.ceil(-Math.log10(interval));
    }

    /** draws only every labelModulus-th x-label so that labels do not overlap */
    protected void calcModulus() {
        // The content width times the x zoom is the pixel width of the whole data. 100 labels 30
        // px wide need 3000 px; over 400 px zoomed 2 times that is ceil(3000 / 800) = 4, so every
        // fourth label is drawn. Needs data, which onDraw ensures before calling it.
        float scaledWidth = mContentRect.width() * currentTouchValue(Matrix.MSCALE_X);
        int total = mCurrentData.getXLabelCount() * mXLabels.width;
        mXLabels.labelModulus = Math.max(1, (int) Math.ceil(total / Math.max(1f, scaledWidth)));
    }

    /** width of the widest y-label */
    public float calcYLabelWidth() {
        // Compares string lengths, not pixel widths, and uses the decimals from the last
        // prepareYLabels, which runs in onDraw, so during prepare it still sees the previous
        // draw's decimals.
        String max = Utils.measureNumber(mYChartMax, mYLabels.decimals, mSeparateThousands);
        String min = Utils.measureNumber(mYChartMin, mYLabels.decimals, mSeparateThousands);
        return Utils.calcTextWidth(mYLabelPaint, max.length() >= min.length() ? max : min);
    }

    public float calcYLabelWidth(String label) {
        return Utils.calcTextWidth(mYLabelPaint, label);
    }

    public String formatValue(float value) {
        String text = Utils.measureNumber(value, mYLabels.decimals, mSeparateThousands);
        return mDrawUnitInChart ? text + mUnit : text;
    }

    public XLabels getXLabels() {
        return mXLabels;
    }

    public YLabels getYLabels() {
        return mYLabels;
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A view of zero width or height has nothing to draw and could not back a bitmap.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // The bitmap and its canvas are reused across frames and replaced only when the view size
        // changes.
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != getWidth() || mDrawBitmap.getHeight() != getHeight()) {
            mDrawBitmap = Bitmap.createBitmap(getWidth(), getHeight(), BITMAP_CONFIG);
            mDrawCanvas = new Canvas(mDrawBitmap);
        }
        // Cleared every frame because everything is drawn again from scratch into the same bitmap.
        mDrawBitmap.eraseColor(Color.TRANSPARENT);
        if (mCurrentData == null) {
            // The no-data text goes straight onto the view canvas and the bitmap is not copied.
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        if (mDrawGridBackground) {
            mDrawCanvas.drawRect(mContentRect, mGridBackgroundPaint);
        }
        // Y-labels and the x-label step are recomputed every frame, since range and zoom may have
        // changed, and must come before the grid, which reads both.
        prepareYLabels();
        calcModulus();
        drawBorder();
        // drawData may point mDrawCanvas at a cache for a while, so the clip is undone on this one
        Canvas content = mDrawCanvas;
        int save = content.save();
        // The clip covers the area inside the offsets, content paddings included, so grid, data
        // and overlays cannot spill into the label margins; labels come after the restore and can
        // use them.
        content.clipRect(mOffsetLeft, mOffsetTop, getWidth() - mOffsetRight, getHeight() - mOffsetBottom);
        drawHorizontalGrid();
        drawVerticalGrid();
        drawData();
        drawAdditional();
        drawZeroYAxis();
        content.restoreToCount(save);
        // Labels, values and the renderer overlays are drawn after the restore, outside the clip
        // and over the data.
        if (mDrawXLabels && xAxisRenderer != null) {
            xAxisRenderer.drawXLabels(mXLabels, mDrawCanvas);
        }
        if (yAxisRenderer != null) {
            yAxisRenderer.drawYLabels(mYLabels, mDrawCanvas);
        }
        drawValues();
        if (positionProcessingRenderer != null) {
            positionProcessingRenderer.drawPositionProcessingLine(mDrawCanvas);
        }
        if (lineOrderRenderer != null) {
            lineOrderRenderer.drawLine(mDrawCanvas);
        }
        drawHighlights();
        // The finished frame reaches the screen in this single copy.
        canvas.drawBitmap(mDrawBitmap, 0, 0, mDrawPaint);
    }

    private void drawBorder() {
        // A null array of positions draws no border at all.
        if (!mDrawBorder || mBorderPositions == null) {
            return;
        }
        float left = mOffsetLeft, top = mOffsetTop;
        float right = getWidth() - mOffsetRight, bottom = getHeight() - mOffsetBottom;
        for (BorderPosition pos : mBorderPositions) {
            switch (pos) {
                case TOP:
                    mDrawCanvas.drawLine(left, top, right, top, mBorderPaint);
                    break;
                case BOTTOM:
                    mDrawCanvas.drawLine(left, bottom, right, bottom, mBorderPaint);
                    break;
                case LEFT:
                    mDrawCanvas.drawLine(left, top, left, bottom, mBorderPaint);
                    break;
                case RIGHT:
                    mDrawCanvas.drawLine(right, top, right, bottom, mBorderPaint);
                    break;
            }
        }
    }

    /**
     * Subclasses draw their series here, inside the clip and after both grids.
     */
    protected void drawData() {
    }

    protected void drawAdditional() {
    }

    protected void drawZeroYAxis() {
    }

    /** the highlight renderer draws on every pass: with no highlight it shows the latest values */
    protected void drawHighlights() {
        if (highlightRenderer != null) {
            // Called last in onDraw, so highlights and their values sit above every other layer.
            highlightRenderer.drawHighlights(mDrawCanvas, mXLabels);
            highlightRenderer.drawValues(mDrawCanvas, mXLabels);
        }
    }

    /** values beside the data: drawn by the charts that show them */
    protected void drawValues() {
    }

    /**
     * The previous colour is put back because mValuePaint is shared by every value drawn.
     */
    protected void drawValue(float value, float x, float y, int color) {
        int old = mValuePaint.getColor();
        mValuePaint.setColor(color);
        mDrawCanvas.drawText(formatValue(value), x, y, mValuePaint);
        mValuePaint.setColor(old);
    }

    protected void drawHorizontalGrid() {
        if (!mDrawHorizontalGrid) {
            return;
        }
        float[] position = new float[2];
        // One line per y-label at its pixel row; only the mapped y of the point is used.
        for (int i = 0; i < mYLabels.entryCount; i++) {
            position[1] = mYLabels.entries[i];
            transformPointArray(position);
            mDrawCanvas.drawLine(mOffsetLeft, position[1], getWidth() - mOffsetRight, position[1], mGridPaint);
        }
    }

    /** a vertical line at every labelModulus-th x-index */
    protected void drawVerticalGrid() {
        if (!mDrawVerticalGrid || mCurrentData == null) {
            return;
        }
        float[] position = new float[2];
        // Steps by labelModulus so grid lines line up with the x-labels drawn; centred labels move
        // each line to the middle of its slot.
        for (int i = 0; i < mCurrentData.getXLabelCount(); i += mXLabels.labelModulus) {
            position[0] = mXLabels.isCenterLabelsEnabled() ? i + 0.5f : i;
            position[1] = 0;
            transformPointArray(position);
            // Lines that map into the left or right offset areas are skipped.
            if (position[0] >= mOffsetLeft && position[0] <= getWidth() - mOffsetRight) {
                mDrawCanvas.drawLine(position[0], mOffsetTop, position[0], getHeight() - mOffsetBottom, mGridPaint);
            }
        }
    }

    // ---------------------------------------------------------------- highlights and touch

    public void highlightValues(Highlight[] highs) {
        // Null clears the highlights by storing an empty array.
        mIndicesToHighlight = highs == null ? new Highlight[0] : highs;
        invalidate();
    }

    @Override
    public Highlight[] getIndicesToHighlight() {
        return mIndicesToHighlight;
    }

    @Override
    public boolean hasHighlight() {
        // True only when the array is non-empty and its first element is not null.
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** the highlight of the data set whose value at the touched x-index is nearest */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mCurrentData == null) {
            return null;
        }
        PointD p = getValuesByTouchPoint(x, y);
        // The touched x is rounded to the nearest index and touches beyond the data give null. The
        // highlight keeps the touched value, not the entry's: a touch at x 4.6 and value 12.3
        // yields index 5 with 12.3.
        int xIndex = (int) Math.round(p.x);
        if (xIndex < 0 || xIndex >= mCurrentData.getXLabelCount()) {
            return null;
        }
        int dataSetIndex = getClosestDataSetIndex(getYValsAtIndex(xIndex), (float) p.y);
        return dataSetIndex == -1 ? null : new Highlight(xIndex, (float) p.y, dataSetIndex);
    }

    public ArrayList<SelectInfo> getYValsAtIndex(int xIndex) {
        ArrayList<SelectInfo> infos = new ArrayList<>();
        // Needs data. Data sets with no entry at the index are left out, so list positions can
        // differ from data set indices; each SelectInfo carries its own.
        for (int i = 0; i < mCurrentData.getDataSetCount(); i++) {
            Entry e = mCurrentData.getDataSetByIndex(i).getEntryByXIndex(xIndex);
            if (e != null) {
                infos.add(new SelectInfo(e.getVal(), i));
            }
        }
        return infos;
    }

    /** the data set whose value is nearest to yVal, -1 if none */
    public int getClosestDataSetIndex(ArrayList<SelectInfo> valsAtIndex, float yVal) {
        int index = -1;
        float distance = Float.MAX_VALUE;
        for (SelectInfo info : valsAtIndex) {
            float d = Math.abs(info.val - yVal);
            // Strict less-than keeps the first of equally near data sets; an empty list leaves -1.
            if (d < distance) {
                distance = d;
                index = info.dataSetIndex;
            }
        }
        return index;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The chart's own listener sees each event first and consumes it by returning true.
        if (mListener != null && mListener.onTouch(this, event)) {
            return true;
        }
        // With touch off or no data the event gets the default View handling.
        if (!mTouchEnabled || mCurrentData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (mHighlightEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    // A touch that hits nothing clears the current highlights.
                    highlightValues(h == null ? null : new Highlight[]{h});
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragScaleEnabled) {
                    // Only horizontal panning comes from touch; refreshTouch then clamps it into
                    // the data and may refit the y range.
                    mMatrixTouch.postTranslate(event.getX() - mLastTouchX, 0);
                    mLastTouchX = event.getX();
                    refreshTouch();
                }
                return true;
            // Every other action, lifting the finger included, is consumed without further effect.
            default:
                return true;
        }
    }

    // ---------------------------------------------------------------- data provider

    @Override
    public Rect getContentRect() {
        return mContentRect;
    }

    @Override
    public float getOffsetTop() {
        return mOffsetTop;
    }

    @Override
    public float getOffsetBottom() {
        return mOffsetBottom;
    }

    @Override
    public float getOffsetLeft() {
        return mOffsetLeft;
    }

    @Override
    public float getOffsetRight() {
        return mOffsetRight;
    }

    public DataSet getDataSetByIndex(int index) {
        return mCurrentData == null ? null : mCurrentData.getDataSetByIndex(index);
    }

    @Override
    public Entry getEntry(int index) {
        // Looks only in the first data set.
        DataSet set = getDataSetByIndex(0);
        return set == null ? null : set.getEntryByXIndex(index);
    }

    @Override
    public String getXValue(int index) {
        // Out-of-range indices and missing data give an empty string.
        if (mCurrentData == null || index < 0 || index >= mCurrentData.getXLabelCount()) {
            return "";
        }
        return mCurrentData.getXVals(index);
    }

    @Override
    public float getDeltaX() {
        return mDeltaX;
    }

    @Override
    public float getYChartMax() {
        return mYChartMax;
    }

    @Override
    public float getYChartMin() {
        return mYChartMin;
    }

    @Override
    public Paint getXLabelPaint() {
        return mXLabelPaint;
    }

    @Override
    public Paint getYLabelPaint() {
        return mYLabelPaint;
    }

    @Override
    public Paint getHighlightPaint() {
        return mHighlightPaint;
    }

    @Override
    public float getLabelXMarginTop() {
        return mLabelXMarginTop;
    }

    @Override
    public float getYLabelXOffset() {
        return yLabelXOffset;
    }

    /** the height of a y-label, used to put a label below a line */
    @Override
    public float getYLabelYOffset() {
        // Measured again on every call, so it follows the current y-label paint.
        return Utils.calcTextHeight(mYLabelPaint, "Q");
    }

    /** x of the left y-labels: right aligned outside the content, left aligned inside */
    @Override
    public float getYLabelXPosOnLeft() {
        if (mYLabels.getPosition() == YLabels.YLabelPosition.LEFT_INSIDE) {
            return mOffsetLeft + yLabelXOffset;
        }
        return mOffsetLeft - yLabelXOffset;
    }

    /** x of the right y-labels, which are drawn left aligned */
    @Override
    public float getYLabelXPosOnRight() {
        if (mYLabels.getPosition() == YLabels.YLabelPosition.RIGHT_INSIDE) {
            // The label starts its width plus the gap left of the content's right edge, so the
            // text ends one gap inside that edge.
            return getWidth() - mOffsetRight - yLabelXOffset - calcYLabelWidth();
        }
        return getWidth() - mOffsetRight + yLabelXOffset;
    }

    public float getYLabelXPos() {
        return isYAxisLeft() ? getYLabelXPosOnLeft() : getYLabelXPosOnRight();
    }

    public boolean isYAxisLeft() {
        YLabels.YLabelPosition pos = mYLabels.getPosition();
        return pos == YLabels.YLabelPosition.LEFT || pos == YLabels.YLabelPosition.LEFT_INSIDE;
    }

    public boolean isYLabelVisible() {
        // Visibility of the y-labels is held by the y renderer, not by a flag of this chart.
        return yAxisRenderer != null && yAxisRenderer.isDrawYLabels();
    }

    public boolean isDrawXLabels() {
        return mDrawXLabels;
    }

    public int getValueCount() {
        return mCurrentData == null ? 0 : mCurrentData.getXLabelCount();
    }

    @Override
    public boolean isLimitMinDecimal() {
        return mLimitMinDecimal;
    }

    // ---------------------------------------------------------------- settings

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        mBackgroundColor = color;
    }

    public void setAutoAdjustYRangeEnabled(boolean enabled) {
        mAutoAdjustYRange = enabled;
    }

    public void setBorderPositions(BorderPosition[] positions) {
        mBorderPositions = positions;
    }

    public void setContentPaddingTop(int px) {
        // Rebuilds the matrices at once so the content rect shrinks; the offsets are unchanged and
        // nothing is redrawn until the next draw.
        mContentPaddingTop = px;
        prepareMatrix();
    }

    public void setContentPaddingBottom(int px) {
        mContentPaddingBottom = px;
        prepareMatrix();
    }

    /** the description is not drawn by these charts */
    public void setDescription(String desc) {
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDragScaleEnabled(boolean enabled) {
        mDragScaleEnabled = enabled;
    }

    public void setDrawBorder(boolean enabled) {
        mDrawBorder = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawHorizontalGrid(boolean enabled) {
        mDrawHorizontalGrid = enabled;
    }

    public void setDrawVerticalGrid(boolean enabled) {
        mDrawVerticalGrid = enabled;
    }

    /** these charts have no legend */
    public void setDrawLegend(boolean enabled) {
    }

    public void setDrawXLabels(boolean enabled) {
        mDrawXLabels = enabled;
        // The flag is mirrored into the x renderer; the space for the labels only changes at the
        // next calculateOffsets.
        if (xAxisRenderer != null) {
            xAxisRenderer.setDrawXLabels(enabled);
        }
    }

    public void setDrawYValues(boolean enabled) {
        mDrawYValues = enabled;
    }

    /** y-labels always come from the y range here */
    public void setFixYLabelsEnabled(boolean enabled) {
    }

    public void setGridColor(int color) {
        mGridPaint.setColor(color);
    }

    /** hardware layer when enabled, software layer otherwise, for charts of the given class */
    public void setHardwareAccelerated(Class<?> cls, boolean enabled) {
        // Nothing happens unless this chart is an instance of cls, so passing BarChart.class
        // changes only bar charts.
        if (cls.isInstance(this)) {
            setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    /** the highlight lines are drawn by the highlight renderer */
    public void setHighlightIndicatorEnabled(boolean enabled) {
    }

    public void setLabelXMarginTop(float margin) {
        mLabelXMarginTop = margin;
    }

    public void setLimitMinDecimal(boolean enabled) {
        mLimitMinDecimal = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setMinScaleX(float scale) {
        mMinScaleX = scale;
    }

    public void setPaint(Paint p, int which) {
        // The given paint is stored as is and used by this chart from then on; any other slot
        // number changes nothing.
        switch (which) {
            case PAINT_GRID:
                mGridPaint = p;
                break;
            case PAINT_YLABEL:
                mYLabelPaint = p;
                break;
            case PAINT_XLABEL:
                mXLabelPaint = p;
                break;
            case PAINT_BORDER:
                mBorderPaint = p;
                break;
            case PAINT_RENDER:
                mRenderPaint = p;
                break;
        }
    }

    /** zoom is always by the axes separately */
    public void setPinchZoom(boolean enabled) {
    }

    public void setSeparateThousands(boolean enabled) {
        mSeparateThousands = enabled;
    }

    /**
     * Takes effect at the next calcMinMax, from prepare or from refreshTouch with auto-adjust on.
     */
    public void setStartAtZero(boolean enabled) {
        mStartAtZero = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setValueTextColor(int color) {
        mValuePaint.setColor(color);
    }
}
