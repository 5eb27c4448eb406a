/*
 * Draws price history as candlesticks, or as one connected line for trend periods and wide zoom
 * levels, on top of the StockChartBase drawing pipeline. calcMinMaxRange scans the entries inside
 * the getIndexBoundary range for price extremes. It stores them in tctiPrices and sets the padded
 * y range; drawMainContent later reads those stored extremes to place its high/low markers.
 * limitTransAndScale snaps panning and zoom to whole bars, carrying the sub-bar remainder between
 * passes in translateOffsetX and lastScaleX. getHighlightEntries builds the ordered label map for
 * a touched bar. Registered listeners are told when the view nears an edge (history request) and
 * when an MA index changes.
 */
package base.stock.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;

import base.stock.chart.data.CandleData;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.TCTI;
import base.stock.chart.utils.IndexType;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.charts.BarLineChartBase;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.utils.PointD;
import com.github.mikephil.charting.mod.utils.YLabels;
import com.quaroza.data.data.contract.Contract;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ChartEventListener;
import unnamed.CandleHighlightRenderer;
import unnamed.ChartProviderRegistry;
import unnamed.DateUtils;
import unnamed.DimenUtils;
import unnamed.EdgeLabelOffsetYAxisRenderer;
import unnamed.FirstLabelOffsetYAxisRenderer;
import unnamed.IndicatorCache;
import unnamed.IndicatorValue;
import unnamed.NumberUtils;
import unnamed.PeriodXAxisRenderer;
import unnamed.ResourceUtils;
import unnamed.StockChartBase;
import unnamed.StringUtils;
import unnamed.TradeMarkerRenderer;

/**
 * Adds candle drawing, extreme-price markers, bar-snapped scrolling and highlight labels to
 * StockChartBase, and relays chart events to HistoryDataListener and MAIndexListener.
 */
public class CandleChart extends StockChartBase implements ChartEventListener {

    /**
     * Pixel distances for the extreme-price markers: LABEL_OFFSET is the vertical gap from the
     * price point and half the marker shaft length, TICK_SIZE the arrowhead tick size, and
     * TEXT_GAP the extra space between marker and text.
     */
    public static final int LABEL_OFFSET = 15;
    public static final int TICK_SIZE = 10;
    public static final int TEXT_GAP = 30;

    protected Paint risePaint, fallPaint, labelPaint, valuePaint, trendPaint;
    /**
     * Part of the horizontal translation left over after limitTransAndScale snaps to whole bars;
     * it is added back on the next pass, so small drags add up instead of being dropped.
     */
    protected float translateOffsetX;
    /**
     * X scale seen on the previous limitTransAndScale pass; 0 until the first pass, which
     * suppresses rescaling of translateOffsetX.
     */
    protected float lastScaleX;
    private int landscapeXLabelMargin;
    private int portraitXLabelMargin;
    private boolean tctiEnabled = false;
    /**
     * Written by setTctiPrices as [x of lowest, lowest price, x of highest, highest price] in
     * chart units; snapLineOrderToPrice transforms it to pixels in place, so it holds pixels until
     * setTctiPrices refills it.
     */
    private float[] tctiPrices = new float[4];
    protected boolean dataSetChangedFlag = false;

    /**
     * Fraction of the y span added as padding, split evenly above and below the data.
     */
    public static final float Y_PADDING_RATIO = 0.05f;
    /**
     * With this many index steps or more in range, drawMainContent draws a line instead of
     * candles.
     */
    private static final int MAX_BARS_AS_CANDLES = 188;

    private HistoryDataListener historyListener;
    private TradeMarkerRenderer tctiRenderer;
    /**
     * Makes onNearEdge notify the history listener once per data set; notifyDataSetChanged clears
     * it.
     */
    private boolean historyRequested = false;
    private MAIndexListener maIndexListener;

    public CandleChart(Context context) {
        this(context, null);
    }

    public CandleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * Relies on tctiRenderer, which initPaints creates during construction.
     */
    public void setTCTIData(List<TCTI> tctiArray) {
        tctiRenderer.setData(tctiArray);
    }

    /**
     * Builds the paints from colors and widths held by the base class, applies the orientation
     * style, and installs the marker, highlight and x-axis renderers. Both constructors call it,
     * so it runs before any other method here; calling it again replaces every paint and renderer
     * it creates.
     */
    public void initPaints(Context context) {
        indexType = IndexType.MA;
        landscapeXLabelMargin = ResourceUtils.getDimenPixelSize(R.dimen.candle_xlabel_margin_landscape);
        portraitXLabelMargin = ResourceUtils.getDimenPixelSize(R.dimen.candle_xlabel_margin_portrait);

        risePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        risePaint.setStyle(Paint.Style.FILL);
        risePaint.setColor(upColor);
        risePaint.setStrokeWidth(candleLineWidth);

        fallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fallPaint.setStyle(Paint.Style.FILL);
        fallPaint.setColor(downColor);
        fallPaint.setStrokeWidth(candleLineWidth);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(ChartProviderRegistry.getInstance().getLabelWidth(getContext()));
        labelPaint.setStrokeWidth(candleLineWidth);
        labelPaint.setTextSize(landscapeLabelTextSize);
        labelPaint.setTextAlign(Paint.Align.LEFT);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(ChartProviderRegistry.getInstance().getLabelHeight(getContext()));
        valuePaint.setStrokeWidth(candleLineWidth);
        valuePaint.setTextSize(landscapeLabelTextSize * 0.8f);
        valuePaint.setTextAlign(Paint.Align.LEFT);

        trendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trendPaint.setColor(renderColor);
        trendPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.trend_line_width));

        // Stroke style on upPaint makes rising candle bodies draw as outlines, because
        // drawMainContent draws bodies with upPaint or downPaint.
        setColorBlindMode(true);
        setStartAtZero(false);

        // Each style installs its own y-axis renderer and padding; setLandscapeMode repeats this
        // choice when the orientation changes.
        if (landscapeMode) {
            applyLandscapeStyle();
        } else {
            applyPortraitStyle();
        }

        mOffsetTop = 0;
        tctiRenderer = new TradeMarkerRenderer(this);
        // The highlight shows x and y labels plus an info block.
        highlightRenderer = new CandleHighlightRenderer(this);

        highlightRenderer.setDrawHighlightXLabelEnabled(true);
        highlightRenderer.setDrawHighlightYLabelEnabled(true);
        highlightRenderer.setDrawHighlightInfoEnabled(true);
        highlightRenderer.setHighlightTouchOrCurrentY(true);

        xAxisRenderer = new PeriodXAxisRenderer(this);

        setHardwareAccelerated(CandleChart.class, true);
    }

    /**
     * Portrait keeps borders only at top and bottom, pads 20dp above and below, and uses
     * EdgeLabelOffsetYAxisRenderer for the y labels.
     */
    @Override
    protected void applyPortraitStyle() {
        super.applyPortraitStyle();
        this.setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.BOTTOM, BarLineChartBase.BorderPosition.TOP});
        this.setContentPaddingTop(DimenUtils.dpToPx(getContext(),20));
        this.setContentPaddingBottom(DimenUtils.dpToPx(getContext(),20));
        yAxisRenderer = new EdgeLabelOffsetYAxisRenderer(this);
    }

    /**
     * Landscape puts y labels inside the right edge, draws all four borders, pads only the top,
     * and uses FirstLabelOffsetYAxisRenderer.
     */
    @Override
    protected void applyLandscapeStyle() {
        super.applyLandscapeStyle();
        getYLabels().setPosition(YLabels.YLabelPosition.RIGHT_INSIDE);
        this.setContentPaddingTop(DimenUtils.dpToPx(getContext(),20));
        this.setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.TOP, BarLineChartBase.BorderPosition.BOTTOM, BarLineChartBase.BorderPosition.LEFT, BarLineChartBase.BorderPosition.RIGHT});
        yAxisRenderer = new FirstLabelOffsetYAxisRenderer(this);
    }

    /**
     * Only changes upPaint's style: true outlines rising bodies, false fills them; downPaint is
     * left as is.
     */
    public void setColorBlindMode(boolean enabled) {
        if (enabled) {
            upPaint.setStyle(Paint.Style.STROKE);
        } else {
            upPaint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * Places vertical grid lines at the x positions of the labels the data yields, skipping labels
     * that would crowd the one before.
     */
    @Override
    protected void drawVerticalGrid() {
        if (!mDrawVerticalGrid || mCurrentData == null) { return; }

        float[] position = new float[2];
        Rect bounds = new Rect();

        CandleData data = getData();
        // The year period uses the base grid; every other period iterates label positions over the
        // index boundary.
        if (data.getPeriod() == ChartPeriod.yearK) {
            super.drawVerticalGrid();
            return;
        } else {

            float lastLabelEnd = 0;
            Pair<Integer, Integer> visibleRange = getIndexBoundary();
            Iterator<Pair<Integer, String>> labelIterator = data.iterator(visibleRange.first, visibleRange.second);

            while (labelIterator.hasNext()) {
                Pair<Integer, String> label = labelIterator.next();
                position[0] = label.first;
                // Centered labels sit in the middle of a bar, so x moves half a bar to the right
                // before transforming.
                if (mXLabels.isCenterLabelsEnabled()){
                    position[0] += 0.5f;
                }
                transformPointArray(position);
                // bounds is measured only after the overlap check, so here it still holds the
                // previous label's bounds, and it is empty on the first label. A lastLabelEnd of 0
                // lets the first label through.
                float labelStart = position[0] - bounds.left;
                // skip labels that would overlap the previously drawn one
                if (labelStart - lastLabelEnd < bounds.width() && lastLabelEnd != 0) { continue;  }

                String labelText = label.second;
                // Measures this label and widens it by the orientation margin, so the next
                // iteration's overlap test uses this width.
                getXLabelPaint().getTextBounds(labelText, 0, labelText.length(), bounds);
                bounds.right += getXlabelMargin();

                // Lines outside the content area between the left and right offsets are not drawn,
                // but the label still counts for spacing.
                if (position[0] >= mOffsetLeft && position[0] <= getWidth() - mOffsetRight) {
                    mDrawCanvas.drawLine(position[0], mOffsetTop, position[0], getHeight() - mOffsetBottom, mGridPaint);
                }
                lastLabelEnd = labelStart;
            }
        }
    }

    @Override
    public int getXlabelMargin() {
        if (landscapeMode) {
            return landscapeXLabelMargin;
        } else {
            return portraitXLabelMargin;
        }
    }

    @Override
    public CandleData getData() {
        return (CandleData) mCurrentData;
    }

    @Override
    protected Pair<Double, Double> getMinMaxPair() {
        CandleData data = getData();
        List<CandleEntry> entries = data.getEntries();

        Pair<Integer, Integer> indexBoundary = getIndexBoundary();
        int startIndex = indexBoundary.first;
        int endIndex = indexBoundary.second;
        boolean isTrend = data.getPeriod() == ChartPeriod.trend;

        // Trend returns the inverted pair (Float.MAX_VALUE, -Float.MAX_VALUE); when
        // calcMinMaxRange receives it, its Math.min and Math.max pick the price extremes instead.
        if (isTrend) {
            return new Pair<Double, Double>((double) Float.MAX_VALUE, (double) -Float.MAX_VALUE);
        }
        // If no value qualifies, the pair stays (Float.MAX_VALUE, 0).
        float max = 0;
        float min = Float.MAX_VALUE;

        List<IndicatorValue> maList = IndicatorCache.getInstance().calculate(indexType, entries);
        for (IndicatorValue ma:maList) {
            float[] maValues = ma.getValues();
            for (int j = 0; j < maValues.length; j++) {
                // Series position j is used directly as an entry index, so each series is read in
                // step with the entry list.
                if (j < startIndex || j > endIndex) {
                    continue;
                }
                if (!Float.isNaN(maValues[j]) && entries.get(j).getTime() != Long.MAX_VALUE) {
                    max = Math.max(maValues[j], max);
                    min = Math.min(maValues[j], min);
                }
            }
        }
        return new Pair<Double, Double>((double)min, (double)max);
    }

    @Override
    protected void calcMinMaxRange(Pair<Double, Double> fitRange, boolean xRangeOnly) {
        Pair<Integer, Integer> visibleRange = getIndexBoundary();
        int startIndex = visibleRange.first;
        int endIndex = visibleRange.second;
        CandleData data = getData();
        List<CandleEntry> entries = data.getEntries();
        boolean trendMode = data.getPeriod() == ChartPeriod.trend;

        int bestMaxIndex;
        int bestMinIndex;
        float maxValue;
        float minValue;

        if (trendMode) {
            maxValue = 0;
            minValue = Float.MAX_VALUE;
            bestMaxIndex = 0;
            bestMinIndex = 0;
        } else {
            maxValue = 0;
            minValue = Float.MAX_VALUE;
            bestMaxIndex = 0;
            bestMinIndex = 0;
        }

        // Trend mode tracks closes only; other periods track high and low. Entries with time
        // Long.MAX_VALUE are left out here and in drawing.
        for (Entry candleEntry: entries) {
            CandleEntry entry = (CandleEntry) candleEntry;
            int currentIndex = entry.getXIndex();
            if (currentIndex < startIndex || currentIndex > endIndex || entry.getTime() == Long.MAX_VALUE) { continue; }

            if (trendMode) {
                if (maxValue < entry.getClose()) {
                    maxValue = entry.getClose();
                    bestMaxIndex = currentIndex;
                }
                if (minValue > entry.getClose()) {
                    minValue = entry.getClose();
                    bestMinIndex = currentIndex;
                }
            } else {
                if (maxValue < entry.getHigh()) {
                    maxValue = entry.getHigh();
                    bestMaxIndex = currentIndex;
                }
                if (minValue > entry.getLow()) {
                    minValue = entry.getLow();
                    bestMinIndex = currentIndex;
                }
            }
        }

        // Stores each extreme at its bar center (index + 0.5). If nothing qualifies, both indices
        // stay 0 and the prices stay 0 and Float.MAX_VALUE.
        setTctiPrices(bestMinIndex + 0.5f, bestMaxIndex + 0.5f, minValue, maxValue);
        float paddedMin = (float) Math.min(fitRange.first, minValue);
        float paddedMax = (float) Math.max(fitRange.second, maxValue);
        // Worked example: min 90 and max 110 give padding 20 × 0.05 / 2 = 0.5, so the y range
        // becomes 89.5 to 110.5.
        float padding = (paddedMax - paddedMin) * Y_PADDING_RATIO / 2;
        updateYChartMinMax(paddedMin - padding, paddedMax + padding);
        updateSessionMinutes();
    }

    public void setEnableTCTI(boolean enable) {
        tctiEnabled = enable;
    }

    public boolean isEnableTCTI() {
        return tctiEnabled;
    }

    @Override
    protected void drawMainContent() {
        // Draws candles when the range is narrow and the period is not trend; otherwise it draws
        // one polyline through the bars.
        Pair<Integer, Integer> visibleRange = getIndexBoundary();
        int startIndex = visibleRange.first;
        int endIndex = visibleRange.second;
        CandleData data = getData();
        List<CandleEntry> entries = data.getEntries();
        RectF candleRect = new RectF();
        boolean trendMode = data.getPeriod() == ChartPeriod.trend;
        int visibleEntries = endIndex - startIndex;

        // Counts index steps rather than entries: indices 10 to 200 give 190, which is at least
        // 188, so the line branch runs.
        if (visibleEntries < MAX_BARS_AS_CANDLES && !trendMode) {
            float[] points = new float[4];
            for (int i = 0; i < entries.size(); i++) {
                CandleEntry entry = entries.get(i);
                int currentIndex = entry.getXIndex();
                if (currentIndex < startIndex || currentIndex > endIndex || entry.getTime() == Long.MAX_VALUE) { continue; }

                // With a candleWidthRatio of 0.2 at index 5, the body spans 5.1 to 5.9, leaving
                // gaps between neighbouring bars.
                float left = currentIndex + candleWidthRatio / 2;
                float right = currentIndex + 1 - candleWidthRatio / 2;
                // Top is the larger of open and close, bottom the smaller, in chart units before
                // transformRect converts them.
                candleRect.set(left, entry.getClose() > entry.getOpen() ? entry.getClose() : entry.getOpen(), right,
                        entry.getClose() < entry.getOpen() ? entry.getClose() : entry.getOpen());
                transformRect(candleRect);

                points[0] = currentIndex + 0.5f;
                points[1] = entry.getHigh();
                points[2] = currentIndex + 0.5f;
                points[3] = entry.getLow();
                transformPointArray(points);

                Paint fillPaint;
                Paint strokePaint;
                // The first entry decides rise by its own values; later entries compare against
                // the entry before them in the list.
                if (i == 0 ? entry.isRise() : entry.isRise(entries.get(i - 1))) {
                    strokePaint = upPaint;
                    fillPaint = risePaint;
                } else {
                    strokePaint = downPaint;
                    fillPaint = fallPaint;
                }

                // The upper wick runs from the body top to the high and the lower wick from the
                // body bottom to the low, both at the bar center.
                mDrawCanvas.drawLine(points[0], candleRect.top, points[0], points[1], fillPaint);
                mDrawCanvas.drawLine(points[0], candleRect.bottom, points[0], points[3], fillPaint);

                // When open equals close the body has no height, so a horizontal line is drawn
                // instead of a rectangle.
                if (entry.getClose() == entry.getOpen()) {
                    mDrawCanvas.drawLine(candleRect.left, candleRect.top, candleRect.right, candleRect.top, strokePaint);
                } else {
                    mDrawCanvas.drawRect(candleRect, strokePaint);
                }
            }
            // The extreme-price markers are drawn over the candles; indicator lines are drawn only
            // while the trade marker overlay is off.
            snapLineOrderToPrice();
            if (!tctiEnabled) {
                drawIndicators(startIndex, endIndex, entries);
            }
        } else {
            // too many bars or trend period: draw a connected line instead of candles
            int entryCount = visibleEntries;
            // Four floats per segment (x0, y0, x1, y1) for each index step plus one.
            float[] linePoints = new float[(entryCount + 1) * 4];
            int pointIndex = 0;

            for (int i = 0; i < entries.size(); i++) {
                CandleEntry entry = entries.get(i);
                int currentIndex = entry.getXIndex();
                if (currentIndex < startIndex || currentIndex > endIndex || entry.getTime() == Long.MAX_VALUE) { continue; }

                // The slot comes from the list position i relative to startIndex; each segment
                // links the previous entry's price to this one's.
                pointIndex = (i - startIndex) * 4;
                // The first entry has no predecessor, so it adds no segment and its slots keep
                // Java's default 0.
                if (i > 0) {
                    if (trendMode) {
                        CandleEntry previous = entries.get(i - 1);
                        linePoints[pointIndex] = currentIndex - 0.5f;
                        linePoints[pointIndex + 1] = previous.getClose();
                        linePoints[pointIndex + 2] = currentIndex + 0.5f;
                        linePoints[pointIndex + 3] = entry.getClose();
                    } else {
                        CandleEntry previous = entries.get(i - 1);
                        linePoints[pointIndex] = currentIndex - 0.5f;
                        // Outside trend mode, the line joins body tops, the larger of open and
                        // close, instead of closes.
                        linePoints[pointIndex + 1] = previous.getClose() > previous.getOpen() ? previous.getClose() : previous.getOpen();
                        linePoints[pointIndex + 2] = currentIndex + 0.5f;
                        linePoints[pointIndex + 3] = entry.getClose() > entry.getOpen() ? entry.getClose() : entry.getOpen();
                    }
                }
            }

            transformPointArray(linePoints);
            // Drawing starts at the offset findLastNanIndex returns, so only the points from there
            // on are passed to drawLines.
            int start = findLastNanIndex(linePoints);
            mDrawCanvas.drawLines(linePoints, start, linePoints.length - start, trendPaint);
        }
    }

    /**
     * Draws an arrow and a price label at the lowest and highest points that calcMinMaxRange
     * stored. Each label is placed on the side facing the chart center.
     */
    private void snapLineOrderToPrice() {
        int midX = getWidth() / 2;
        // An offset of -1 selects the interest display format; otherwise the offset is used as
        // both minimum and maximum decimals.
        String highText = contract.getOffset() == -1
                ? Contract.getInterestDisplayPriceText(tctiPrices[1])
                : NumberUtils.formatNumber(tctiPrices[1], contract.getOffset(), contract.getOffset(), false);
        String lowText = contract.getOffset() == -1
                ? Contract.getInterestDisplayPriceText(tctiPrices[3])
                : (NumberUtils.formatNumber(tctiPrices[3], contract.getOffset(), contract.getOffset(), false));
        // Converts the stored extremes to pixels in place, overwriting the chart-unit values.
        transformPointArray(tctiPrices);
        float leftX = tctiPrices[0];
        float rightX = tctiPrices[2];
        // A point right of the center gets its marker and text to the left, so labels near either
        // edge still face inward.
        if (leftX > midX) {
            // The first point's marker sits LABEL_OFFSET (15px) below it with text TICK_SIZE
            // (10px) lower; the second's marker sits 15px above it with text on the point's own y.
            drawMarkerLeft(tctiPrices[0], tctiPrices[1] + LABEL_OFFSET, mDrawCanvas);
            drawLabelLeft(highText, tctiPrices[0], tctiPrices[1] + LABEL_OFFSET + TICK_SIZE);
        } else {
            drawMarkerRight(tctiPrices[0], tctiPrices[1] + LABEL_OFFSET, mDrawCanvas);
            drawLabelRight(highText, tctiPrices[0], tctiPrices[1] + LABEL_OFFSET + TICK_SIZE);
        }
        if (rightX > midX) {
            drawMarkerLeft(tctiPrices[2], tctiPrices[3] - LABEL_OFFSET, mDrawCanvas);
            drawLabelLeft(lowText, tctiPrices[2], tctiPrices[3]);
        } else {
            drawMarkerRight(tctiPrices[2], tctiPrices[3] - LABEL_OFFSET, mDrawCanvas);
            drawLabelRight(lowText, tctiPrices[2], tctiPrices[3]);
        }

    }

    /**
     * The text ends TEXT_GAP + LABEL_OFFSET = 45px left of lineX, so a 60px-wide label starts
     * 105px left of it.
     */
    private void drawLabelLeft(String label, float lineX, float y){
        float labelWidth = valuePaint.measureText(label, 0 ,label.length());
        mDrawCanvas.drawText(label, lineX - TEXT_GAP - LABEL_OFFSET - labelWidth, y, valuePaint);
    }

    private void drawLabelRight(String label, float lineX, float y) {
        mDrawCanvas.drawText(label, lineX + TEXT_GAP + LABEL_OFFSET, y, valuePaint);
    }

    /**
     * Arrow with its tip at startX and a 30px shaft running left; the ticks go 10px back from the
     * tip and 10px up and down.
     */
    private void drawMarkerLeft(float startX, float y, Canvas canvas) {
        float endX = startX - 2 * LABEL_OFFSET;
        drawMarker(startX, y, canvas, endX, timeLinePaint, startX - TICK_SIZE);
    }

    private void drawMarkerRight(float startX, float y, Canvas canvas) {
        float endX = startX + 2 * LABEL_OFFSET;
        drawMarker(startX, y, canvas, endX, timeLinePaint, startX + TICK_SIZE);
    }

    /**
     * Draws a shaft plus two ticks that meet at startX. The paint passed in is recolored for the
     * drawing and its previous color restored afterwards, because the shared timeLinePaint is
     * reused elsewhere.
     */
    private void drawMarker(float startX, float y, Canvas canvas, float endX, Paint lineWidth, float endX1) {
        int preColor = lineWidth.getColor();
        lineWidth.setColor(ChartProviderRegistry.getInstance().getLabelHeight(getContext()));
        canvas.drawLine(startX, y, endX, y, lineWidth);
        canvas.drawLine(startX, y, endX1, y - TICK_SIZE, lineWidth);
        canvas.drawLine(startX, y, endX1, y + TICK_SIZE, lineWidth);
        lineWidth.setColor(preColor);

    }

    /**
     * The parameter order is min x, max x, min y, max y, but the storage interleaves them as x/y
     * pairs.
     */
    private void setTctiPrices(float tctiMinX, float tctiMaxX, float tctiMinY, float tctiMaxY) {
        tctiPrices[0] = tctiMinX;
        tctiPrices[1] = tctiMinY;
        tctiPrices[2] = tctiMaxX;
        tctiPrices[3] = tctiMaxY;
    }

    @Override
    protected void limitTransAndScale() {
        if (mContentRect == null) return;

        mMatrixTouch.getValues(vals);
        final float currentTransX = vals[Matrix.MTRANS_X];
        final float currentScaleX = vals[Matrix.MSCALE_X];
        final float currentTransY = vals[Matrix.MTRANS_Y];
        final float currentScaleY = vals[Matrix.MSCALE_Y];

        // Scales are clamped to the chart's minimum and maximum before use.
        mScaleX = Math.max(getMinScaleX(), Math.min(getMaxScaleX(), currentScaleX));
        mScaleY = Math.max(getMinScaleY(), Math.min(getMaxScaleY(), currentScaleY));

        // valsVal2Px[0], the x scale of mMatrixConcat, serves as the pixel step that translation
        // is snapped to.
        mMatrixConcat.getValues(valsVal2Px);
        float deltaScale = vals[Matrix.MSCALE_X];
        // With the scale unchanged, mScaleX is rebuilt from getDeltaX() rounded to whole bars.
        // After a zoom, the carried offset is rescaled instead: 12px at scale 2 becomes 18px at
        // scale 3. A lastScaleX of 0 means no earlier pass, so nothing is rescaled.
        if (deltaScale == lastScaleX) {
            mScaleX = getDeltaX() / NumberUtils.roundFloatToInt(getDeltaX() / mScaleX);
        } else if (lastScaleX != 0) {
            translateOffsetX = translateOffsetX / lastScaleX * deltaScale;
        }
        float minX = getMinTransX();
        float maxX = getMaxTransX();
        // Clamping includes the carried remainder, so the translation cannot pass minX or maxX
        // even with the offset added.
        final float deltaX = Math.min(Math.max(vals[Matrix.MTRANS_X]+translateOffsetX, minX), maxX);
        // snap the translation to whole bar steps, keeping the remainder for the next pass
        float newTransX = minX + NumberUtils.roundFloatToInt((deltaX - minX) / valsVal2Px[0]) * valsVal2Px[0];

        // Y translation is only clamped, not snapped.
        final float deltaY = Math.max(Math.min(currentTransY, getMaxTransY()), getMinTransY());

        lastScaleX = vals[Matrix.MSCALE_X];

        // Worked example: minX -500, deltaX -237 and a 20px step give round(263 / 20) = 13, so
        // newTransX is -240 and 3px is carried.
        translateOffsetX = deltaX - newTransX;

        vals[Matrix.MTRANS_X] = newTransX;
        vals[Matrix.MSCALE_X] = mScaleX;
        vals[Matrix.MTRANS_Y] = deltaY;
        vals[Matrix.MSCALE_Y] = mScaleY;

        mMatrixTouch.setValues(vals);
    }


    @Override
    protected void drawAdditional() {
        super.drawAdditional();
        if (!tctiEnabled) {
            return;
        }
        List<CandleEntry> data = getData().getEntries();
        for (int i = 0; i < data.size(); i++) {
            CandleEntry entry = data.get(i);
            tctiRenderer.recordMarker(entry.getTime(), i, entry.getLow(), entry.getHigh());
        }
        tctiRenderer.drawMarkers(mDrawCanvas, getContext());

    }

    /**
     * Changing the indicator type redraws the view; getMinMaxPair picks up the new type when the
     * range is next computed.
     */
    protected void setIndexType(IndexType indexType) {
        this.indexType = indexType;
        invalidate();
    }

    @Override
    public IndexType getIndexType() {
        return indexType;
    }

    @Override
    public LinkedHashMap<String, Pair<String, Integer>> getHighlightEntries(int xIndex) {
        LinkedHashMap<String, Pair<String, Integer>> entryMap = new LinkedHashMap<>();

        final CandleEntry candleEntry = (CandleEntry) getEntry(xIndex);
        final CandleEntry previousEntry = (CandleEntry) getEntry(xIndex - 1);
        if (candleEntry == null) {
            return entryMap;
        }

        int style = ResourceUtils.getColor(R.color.highlight_right_label);

        int openFlag, closeFlag, highFlag, lowFlag;
        // Each price is colored against the previous close: equal gives flatColor, higher upColor,
        // lower downColor.
        if (previousEntry != null) {
            openFlag = candleEntry.getOpen() == previousEntry.getClose() ? flatColor :
                    candleEntry.getOpen() > previousEntry.getClose() ? CandleChart.this.upColor :
                            CandleChart.this.downColor;
            closeFlag = candleEntry.getClose() == previousEntry.getClose() ? flatColor :
                    candleEntry.getClose() > previousEntry.getClose() ? CandleChart.this.upColor :
                            CandleChart.this.downColor;
            highFlag = candleEntry.getHigh() == previousEntry.getClose() ? flatColor :
                    candleEntry.getHigh() > previousEntry.getClose() ? CandleChart.this.upColor :
                            CandleChart.this.downColor;
            lowFlag = candleEntry.getLow() == previousEntry.getClose() ? flatColor :
                    candleEntry.getLow() > previousEntry.getClose() ? CandleChart.this.upColor :
                            CandleChart.this.downColor;
        } else {
            // Without a previous bar every price is flat colored.
            openFlag = closeFlag = highFlag = lowFlag = flatColor;
        }

        // For a non-trend period with 100 entries, xIndex 93 gives 93 + 6 + 1 = 100, so lastTime
        // is shown instead of the entry time.
        final int visibleLength = getData().getPeriod() == ChartPeriod.trend ? 40 : 6;
        long time ;
        if (getDataSet().size() == xIndex + visibleLength + 1) {
            time = candleEntry.lastTime;
        } else {
            time = candleEntry.getTime();
        }
        // Minute lines show month, day and time; other periods show the full date in landscape and
        // the weekday in portrait, all in the contract's time zone.
        if(getData().isMinuteKLine()) {
            String today = DateUtils.formatInZone(time, "MM/dd HH:mm",getData().getContract().getTimeZone());
            Pair<String, Integer> dateTimePair = new Pair<>(today, style);
            entryMap.put("time", dateTimePair);
        } else {
            String weekday = DateUtils.formatWeekdayChinese(time, getData().getContract().getTimeZone());
            String dateString = DateUtils.formatInZone(time, "yyyy/MM/dd", getData().getContract().getTimeZone());
            Pair<String, Integer> timePair = new Pair<>(landscapeMode ? dateString : weekday, style);
            entryMap.put("time", timePair);
        }
        String labelText;
        if (contract.getOffset() == -1) {
            labelText = Contract.getInterestDisplayPriceText(candleEntry.getClose());
        } else {
            labelText = NumberUtils.formatNumber(candleEntry.getClose(), contract.getOffset(), contract.getOffset(), false);
        }
        String volume = StringUtils.objectToString(candleEntry.getVolume()) + "手";
        // The insertion order of LinkedHashMap fixes the order in which these rows are shown.
        if (getData().getPeriod() != ChartPeriod.trend) {
            String highString = contract.getOffset() == -1
                    ? Contract.getInterestDisplayPriceText(candleEntry.getHigh())
                    : (NumberUtils.formatNumber(candleEntry.getHigh(), contract.getOffset(), contract.getOffset(), false));
            String lowString = contract.getOffset() == -1
                    ? Contract.getInterestDisplayPriceText(candleEntry.getLow())
                    : (NumberUtils.formatNumber(candleEntry.getLow(), contract.getOffset(), contract.getOffset(), false));
            String openString = contract.getOffset() == -1
                    ? Contract.getInterestDisplayPriceText(candleEntry.getOpen())
                    : (NumberUtils.formatNumber(candleEntry.getOpen(), contract.getOffset(), contract.getOffset(), false));
            entryMap.put("open", new Pair<>(openString, openFlag));
            entryMap.put("high", new Pair<>(highString, highFlag));
            entryMap.put("low", new Pair<>(lowString, lowFlag));
            entryMap.put("close", new Pair<>(labelText, closeFlag));
            if (previousEntry != null) {
                // The interest format gets an explicit sign on the absolute difference; otherwise
                // only "+" is added for non-negative changes, and formatDiff supplies the rest.
                entryMap.put("changeRange", new Pair<>(contract.getOffset() == -1
                        ? (candleEntry.getClose() - previousEntry.getClose() >= 0 ? "+" : "-") + (Contract.getInterestDisplayPriceText(Math.abs((double) candleEntry.getClose() - previousEntry.getClose())))
                        : (candleEntry.getClose() - previousEntry.getClose() >= 0 ? "+" : "")
                        + NumberUtils.formatDiff(Double.valueOf(candleEntry.getClose()), Double.valueOf(previousEntry.getClose()), contract.getOffset())
                        , closeFlag));
                entryMap.put("changRatio", new Pair<>(NumberUtils.formatRatioChange(Double.valueOf(candleEntry.getClose()), Double.valueOf(previousEntry.getClose())), closeFlag));
            } else {
                // Without a previous close, change and ratio show the placeholder string.
                entryMap.put("changeRange", new Pair<>(ResourceUtils.getString(R.string.placeholder_two_with_blank), closeFlag));
                entryMap.put("changRatio", new Pair<>(ResourceUtils.getString(R.string.placeholder_two_with_blank), closeFlag));
            }
        } else {
            // Trend highlights show only close and volume, in the neutral label color.
            entryMap.put("close_price", new Pair<>(labelText, style));
            entryMap.put("volume", new Pair<>(volume, style));
        }
        return entryMap;
    }

    @Override
    protected void onNearEdge() {
        super.onNearEdge();
        if (!historyRequested) {
            historyRequested = true;
            showLineOrderWindow();
        }
    }

    /**
     * Hands the current data to the history listener; it does nothing when there is no data or no
     * listener.
     */
    private void showLineOrderWindow() {
        if (getData() == null) { return; }
        if (historyListener != null) {
            historyListener.onHistoryDataLoaded(getData());
        }
    }

    public void setOnLoadHistoryDataListener(HistoryDataListener historyListener) {
        this.historyListener = historyListener;
    }

    @Override
    public void notifyDataSetChanged() {
        dataSetChangedFlag = true;
        super.notifyDataSetChanged();
        historyRequested = false;
    }

    public Paint getParamsPaint() {
        return labelPaint;
    }

    @Override
    public Paint getLabelPaint() {
        return labelPaint;
    }

    @Override
    public boolean isTctiEnabled() {
        return tctiEnabled;
    }

    @Override
    public TradeMarkerRenderer getTCTIRenderer() {
        return tctiRenderer;
    }

    @Override
    public boolean isNonTrendPeriod() {
        return getData().getPeriod() != ChartPeriod.trend;
    }

    @Override
    public void onMAIndexChanged(String indexType, String[] params, boolean isAdd) {
        if (maIndexListener != null) {
            maIndexListener.onMAIndexChanged(indexType, params, isAdd);
        }
    }

    @Override
    public void setLandscapeMode(boolean landscapeMode) {
        super.setLandscapeMode(landscapeMode);
        if (landscapeMode) {
            applyLandscapeStyle();
        } else {
            applyPortraitStyle();
        }
    }

    @Override
    protected void prepareYLabels() {
        PointD topValues = getValuesByTouchPoint(0, getContentRect().top);
        PointD bottomValues = getValuesByTouchPoint(0, getContentRect().bottom);
        mYLabels.entryCount = mYLabels.getLabelCount();
        mYLabels.entries = new float[mYLabels.getLabelCount()];
        mYLabels.entries[0] = (float) topValues.y;
        mYLabels.entries[1] = (float) bottomValues.y;
        if (contract != null) {
            mYLabels.decimals = contract.getOffset();
        }
    }

    public void setOnMAIndexListener(MAIndexListener maIndexListener) {
        this.maIndexListener = maIndexListener;
    }

    /**
     * Receives the current candle data when the chart first nears an edge after a data change.
     */
    public interface HistoryDataListener {
        void onHistoryDataLoaded(CandleData data);
    }

    /**
     * Receives MA index changes that the chart relays through onMAIndexChanged.
     */
    public interface MAIndexListener {
        void onMAIndexChanged(String indexType, String[] params, boolean isAdd);
    }
}
