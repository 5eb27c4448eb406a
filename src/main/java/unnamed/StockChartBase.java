/*
 * Provides an abstract stock chart view on top of the bar/line chart base. It sets up paints and
 * label styles, converts between data values and screen pixels, and limits horizontal zoom and
 * scrolling. When isRealtime() is on, a zone transform is applied on top of the pixel mapping.
 * Data enters through setData(BaseChartData), which takes drawMode and contract from the data and
 * derives the x-axis width; it then either jumps to the latest bars or rescales the touch matrix.
 * Every draw passes through drawData, which paints the subclass's main content directly, or into
 * an offscreen bitmap while any class has asked for caching. A line-order marker moves through
 * status codes as the user taps and drags it; it snaps to price increments, drives a button popup
 * that calls a TradeOrderActions callback, and pairs with a magnifier popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Scroller;

import base.stock.chart.CandleChart;
import base.stock.chart.TimeChart;
import base.stock.chart.data.BaseChartData;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.TimeXlabel;
import base.stock.chart.utils.IndexType;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.charts.BarLineChartBase;
import com.github.mikephil.charting.mod.data.ChartData;
import com.github.mikephil.charting.mod.data.DataSet;
import com.github.mikephil.charting.mod.renderer.LineOrderRenderer;
import com.github.mikephil.charting.mod.renderer.PositionProcessingRenderer;
import com.github.mikephil.charting.mod.utils.Highlight;
import com.github.mikephil.charting.mod.utils.LineOrderPoint;
import com.github.mikephil.charting.mod.utils.PointD;
import com.github.mikephil.charting.mod.utils.PositionProcessingLine;
import com.github.mikephil.charting.mod.utils.SelectInfo;
import com.github.mikephil.charting.mod.utils.Utils;
import com.github.mikephil.charting.mod.utils.XLabels;
import com.github.mikephil.charting.mod.utils.YLabels;
import com.quaroza.chart.widget.LineOrderPlaceWindow;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.market.IContract;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import parser.Decoration;
import android.support.annotation.NonNull;

/**
 * Acts as the data provider for the line-order, position/processing and highlight renderers.
 * Subclasses only have to supply drawMainContent; the shared state and all coordinate mapping live
 * here.
 */
public abstract class StockChartBase extends BarLineChartBase implements LineOrderRenderer.DP, PositionProcessingRenderer.DP, StockHighlightRenderer.StockHighlightProvider {
    /**
     * Used twice: as the magnifier's zoom factor, and as the rounding step in findLastNanIndex,
     * where each line segment takes four floats.
     */
    private static final int SCALE_FACTOR = 4;
    /**
     * refreshTouch compares this against the touch matrix's x translation after converting that
     * translation with pxToDp.
     */
    private static final int EDGE_THRESHOLD_PX = 20;
    /**
     * getMaxScaleX divides the label count by this for non-trend data, so full zoom-in still shows
     * 30 bars.
     */
    public static final float MIN_VISIBLE_BARS = 30;
    /**
     * The getMaxScaleX counterpart of MIN_VISIBLE_BARS, used when the period is trend.
     */
    public static final float MAX_TREND_BARS = 120;
    /**
     * Number of bars calcScaleX and getMinScaleX aim for in landscape; trend data uses 300
     * instead.
     */
    public static final float MAX_LANDSCAPE_BARS = 80;
    /**
     * Number of bars aimed for in portrait; trend data uses 200 instead.
     */
    public static final float MAX_PORTRAIT_BARS = 60;
    /**
     * getMinScaleX never lets the label count divided by the scale go above this, so at most 600
     * bars fit on screen when zoomed out.
     */
    public static final float MAX_VISIBLE_BARS = 600;
    /**
     * applyPortraitStyle copies this into candleWidthRatio; CANDLE_RATIO_LANDSCAPE is the
     * landscape counterpart.
     */
    public static final float CANDLE_RATIO_PORTRAIT = 0.3f;
    public static final float CANDLE_RATIO_LANDSCAPE = 0.4f;
    public static final int Y_LABEL_COUNT_PORTRAIT = 5;
    public static final int Y_LABEL_COUNT_LANDSCAPE = 5;
    public static final int X_LABEL_COUNT_PORTRAIT = 2;
    public static final int X_LABEL_COUNT_LANDSCAPE = 2;
    /**
     * Label count the touch matrix was last scaled for. notifyDataSetChanged divides the new count
     * by it to get the rescale factor, so it must be updated after each rescale.
     */
    protected int lastXLabelCount;
    protected boolean needsRedraw;
    protected int portraitLabelTextSize;
    protected int landscapeLabelTextSize;
    protected int highlightLabelTextSize;
    protected int highlightInfoRowTextSize;
    protected float lineSeparatorHeight;
    /**
     * Mode code taken from the data. Mode 3 turns on the zoom limits and scrollToLatest. Modes 1,
     * 2, 4 and 5 fix sessionMinutes, and modes 1 and 2 draw vertical grid lines.
     */
    protected int drawMode;
    protected boolean landscapeMode = false;
    /**
     * True only while setData runs, so that the scrolls and rescales it triggers do not fire
     * onNearEdge.
     */
    protected boolean dataLoading = false;
    protected float candleWidthRatio = 0.3f;
    protected Paint highlightLabelPaint;
    protected Paint highlightBgPaint;
    protected Paint volumeHighlightBgPaint;
    protected Paint timeLinePaint;
    /**
     * Number of x slots the axis covers. updateSessionMinutes copies it into mDeltaX, and the mode
     * 2 grid splits it into fifths.
     */
    protected int sessionMinutes;
    protected float candleLineWidth;
    protected Paint upPaint;
    protected Paint downPaint;
    protected Paint dmiPaint;
    protected HighlightListener showHighlightListener;
    protected Scroller scroller;
    protected Paint maPaint;
    protected int renderColor;
    protected int[] maColors;
    /**
     * When true, the next non-null setData jumps to the latest entries and then clears the flag.
     * clearChartData sets it again.
     */
    protected boolean needsReset = true;
    protected Paint avgLinePaint;
    protected int highlightRectColor;
    protected int highlightVolumeRectColor;
    protected int labelColor;
    protected int gridColor;
    protected Paint dashedLinePaint;
    protected int baseLineColor, avgLineColor, upColor, downColor;
    /** the colour of a price equal to the previous close */
    protected int flatColor;
    protected Path dashPath;
    protected Paint bollUpPaint, bollPaint, bollLowPaint;
    /**
     * Offscreen copy of the main content, kept while cacheClasses is not empty. It is rebuilt when
     * the data period differs from cachedPeriod.
     */
    private Bitmap cacheBitmap;
    private ChartPeriod cachedPeriod;
    private Canvas cacheCanvas;
    /**
     * Holds the real draw canvas while mDrawCanvas points at cacheCanvas. drawCachedBitmap puts it
     * back.
     */
    private Canvas originalCanvas;
    protected float infoPadding;
    /**
     * Popup that shows magnifierBitmap enlarged by SCALE_FACTOR. It exists only for candle and
     * time charts.
     */
    private PopupWindow magnifierPopup;
    private MagnifierView magnifierView;
    private Bitmap magnifierBitmap;
    private Matrix magnifierMatrix;
    private int magnifierSize;

    protected IndexType indexType = IndexType.MA;

    /**
     * The min and max start at opposite extremes, so any real value replaces them. getMinMaxPair
     * hands them to calcMinMaxRange.
     */
    protected Double minValueD = Double.MAX_VALUE;
    protected Double maxValueD = -Double.MAX_VALUE;
    /**
     * Applied after the matrix mapping, and undone before the inverse mapping, only while
     * isRealtime() is true.
     */
    protected ZoneTransform positionLineTransformer = new ZoneTransform();
    /**
     * isRealtime() returns this flag. While it is false, all point and rect mapping uses the chart
     * matrices alone.
     */
    private boolean transformEnabled = false;
    protected IContract contract;
    /**
     * Set on the first refreshTouch within the edge threshold and cleared once the view moves
     * away, so onNearEdge runs once per approach.
     */
    private boolean wasAtEdge = false;
    private MatrixChangeListener matrixChangeListener;
    /**
     * Scroller x at the last applied frame. computeScroll translates by the difference from it.
     */
    private int scrollLastX;
    /**
     * Master switch shared by setPositionData and setProcessingData. Both line getters also need
     * their own preference flag.
     */
    private boolean drawPositionOrProcessing;
    private boolean drawPositionLine;
    private boolean drawProcessingLine;
    private boolean interestContract;
    private TradePortfolioAccountResponse tradePortfolioResponse;
    private List<TradeOrderResponse> tradeOrderResponses;
    private TradeOrderActions lineOrderCallback;
    /**
     * The active line-order marker, or null if there is none. Status 0 is a new order, 1 and 3 are
     * a tapped position line and a tapped order line, and 2 and 4 are those lines after they have
     * been dragged.
     */
    private LineOrderPoint lineOrderPoint;
    private LineOrderPlaceWindow lineOrderPlaceWindow;
    /**
     * Lots and side handed to the line-order renderer through getLineOrderLots and
     * getLineOrderSide. Both start at 1 until setLineOrderParams changes them.
     */
    private int lineOrderLots = 1;
    private int lineOrderSide = 1;
    protected int disabledTextColor;
    /**
     * Reused by drawCachedBitmap so no Rect is allocated on each frame.
     */
    private Rect tempRect = new Rect();
    /**
     * Classes that have asked for the main content to be cached. A set, so repeated requests from
     * one class count once, and caching lasts until the set is empty.
     */
    private HashSet<Class> cacheClasses = new HashSet<>();
    protected boolean drawAvgPrice = true;

    public StockChartBase(Context context) {
        this(context, null);
    }

    /**
     * initPaints runs after the super constructor because it configures paints and labels that the
     * base chart creates.
     */
    public StockChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public void setNeedsRedraw() {
        needsRedraw = true;
    }

    /** recomputes the ranges and labels for the current data and redraws */
    public void refresh() {
        // notifyDataSetChanged is skipped without data, but invalidate still runs so the view
        // redraws, empty if need be.
        if (getData() != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    /**
     * Reads every colour and size first and only then builds the paints, because the paints copy
     * those values when created.
     */
    private void initPaints(Context context) {
        // The value returned by getItemHeight is used as the colour for both the grid background
        // and the view background.
        int bgColor = ChartProviderRegistry.getInstance().getItemHeight(context);
        highlightRectColor = ContextCompat.getColor(context, R.color.bg_chart_highlight_rect);
        highlightVolumeRectColor = ContextCompat.getColor(context, R.color.bg_chart_highlight_rect_volume);
        labelColor = ChartProviderRegistry.getInstance().getLabelWidth(context);
        flatColor = labelColor;
        gridColor = ChartProviderRegistry.getInstance().getGridLineColor(context);
        renderColor = ChartProviderRegistry.getInstance().getMaxWidth(context);
        avgLineColor = ContextCompat.getColor(context, R.color.line_chart_time_avg);
        baseLineColor = ContextCompat.getColor(context, R.color.line_chart_base);

        disabledTextColor = ContextCompat.getColor(context, R.color.textDisable);
        // In the layout editor upColor and downColor stay at the int default 0, so the up and down
        // paints are fully transparent there.
        if (!isInEditMode()) {
            upColor = ChartProviderRegistry.getInstance().getTextHeight(context, true);
            downColor = ChartProviderRegistry.getInstance().getTextHeight(context, false);
        }
        portraitLabelTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_char_label_portrait);
        landscapeLabelTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_char_label_landscape);
        highlightLabelTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_char_label_highlight);
        highlightInfoRowTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_char_highlight_info_row_portrait);

        // Both values are 5 dp converted to pixels for the current screen density.
        infoPadding = DimenUtils.dpToPx(context, 5);
        lineSeparatorHeight = DimenUtils.dpToPx(context, 5);

        candleLineWidth = getResources().getDimensionPixelSize(R.dimen.candle_line_width_portrait);

        upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        upPaint.setStyle(Paint.Style.FILL);
        upPaint.setColor(upColor);
        upPaint.setStrokeWidth(candleLineWidth);

        downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        downPaint.setStyle(Paint.Style.FILL);
        downPaint.setColor(downColor);
        downPaint.setStrokeWidth(candleLineWidth);

        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(ChartProviderRegistry.getInstance().getHighlightLineColor(context));

        highlightLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightLabelPaint.setColor(labelColor);
        highlightLabelPaint.setTextAlign(Paint.Align.LEFT);
        highlightLabelPaint.setTextSize(portraitLabelTextSize);

        highlightBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightBgPaint.setStyle(Paint.Style.FILL);
        highlightBgPaint.setColor(highlightRectColor);

        volumeHighlightBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        volumeHighlightBgPaint.setStyle(Paint.Style.FILL);
        volumeHighlightBgPaint.setColor(highlightVolumeRectColor);

        timeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeLinePaint.setColor(renderColor);
        timeLinePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.time_line_width));

        avgLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        avgLinePaint.setColor(avgLineColor);
        avgLinePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.time_line_width));

        dashedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedLinePaint.setColor(baseLineColor);
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.time_line_width));
        // Dashes of 8 px drawn, 8 px skipped, starting at phase 0.
        DashPathEffect effects = new DashPathEffect(new float[]{8, 8}, 0);
        dashedLinePaint.setPathEffect(effects);
        dashPath = new Path();

        int dmiColor = ContextCompat.getColor(context, R.color.index_chart_dmi);
        int bollUpColor = ContextCompat.getColor(context, R.color.index_chart_boll_up);
        int bollColor = ContextCompat.getColor(context, R.color.index_chart_boll);
        int bollLowColor = ContextCompat.getColor(context, R.color.index_chart_boll_low);


        bollUpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bollUpPaint.setStyle(Paint.Style.FILL);
        bollUpPaint.setColor(bollUpColor);
        bollUpPaint.setStrokeWidth(candleLineWidth);
        bollUpPaint.setTextSize(landscapeLabelTextSize);
        bollUpPaint.setTextAlign(Paint.Align.LEFT);

        bollPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bollPaint.setStyle(Paint.Style.FILL);
        bollPaint.setColor(bollColor);
        bollPaint.setStrokeWidth(candleLineWidth);
        bollPaint.setTextSize(landscapeLabelTextSize);
        bollPaint.setTextAlign(Paint.Align.LEFT);

        bollLowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bollLowPaint.setStyle(Paint.Style.FILL);
        bollLowPaint.setColor(bollLowColor);
        bollLowPaint.setStrokeWidth(candleLineWidth);
        bollLowPaint.setTextSize(landscapeLabelTextSize);
        bollLowPaint.setTextAlign(Paint.Align.LEFT);

        dmiPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dmiPaint.setStyle(Paint.Style.FILL);
        dmiPaint.setColor(dmiColor);
        dmiPaint.setStrokeWidth(candleLineWidth);
        dmiPaint.setTextSize(landscapeLabelTextSize);
        dmiPaint.setTextAlign(Paint.Align.LEFT);

        maPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maPaint.setStyle(Paint.Style.FILL);
        maPaint.setStrokeWidth(candleLineWidth);
        maPaint.setTextSize(landscapeLabelTextSize);
        maPaint.setTextAlign(Paint.Align.LEFT);

        // drawLineSeries picks a colour by series index modulo the array length (9). The first
        // four entries reuse the BOLL and DMI colours, so series 0 to 3 match those indicator
        // paints.
        maColors = new int[]{bollUpColor, bollColor, bollLowColor, dmiColor, ContextCompat.getColor(context, R.color.index_chart_ma5), ContextCompat.getColor(context, R.color.index_chart_ma6), ContextCompat.getColor(context, R.color.index_chart_ma7), ContextCompat.getColor(context, R.color.index_chart_ma8), ContextCompat.getColor(context, R.color.index_chart_ma9)};

        mRenderPaint.setColor(renderColor);
        // An alpha of 0x20 is 32 out of 255, about 12.5% opacity, on top of renderColor.
        mRenderPaint.setAlpha(0x20);

        mXLabelPaint.setColor(labelColor);
        mYLabelPaint.setColor(labelColor);

        mGridBackgroundPaint.setColor(bgColor);
        mInfoPaint.setTextSize(DimenUtils.dpToPx(context, 18));

        scroller = new Scroller(getContext());
        mListener = null;
        setLimitMinDecimal(true);
        setNoDataText("");
        setBackgroundColor(bgColor);
        setSeparateThousands(false);
        setDrawLegend(false);

        XLabels xLabels = getXLabels();
        xLabels.setPosition(XLabels.XLabelPosition.BOTTOM);
        xLabels.setCenterLabelEnabled(true);

        YLabels yLabels = getYLabels();
        yLabels.setPosition(YLabels.YLabelPosition.LEFT);
        yLabels.setLabelCount(2);

        setDrawGridBackground(false);
        setDrawHorizontalGrid(false);
        setGridColor(gridColor);

        setDrawBorder(true);
        // The border takes every setting of the grid paint except its alpha, which is forced to
        // fully opaque.
        mBorderPaint.set(mGridPaint);
        mBorderPaint.setAlpha(255);
        setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.TOP, BarLineChartBase.BorderPosition.BOTTOM, BarLineChartBase.BorderPosition.LEFT, BarLineChartBase.BorderPosition.RIGHT});

        setFixYLabelsEnabled(false);
        setAutoAdjustYRangeEnabled(true);
        setHighlightEnabled(true);
        setHighlightIndicatorEnabled(true);
        setDescription("");
        setPinchZoom(false);
        // getMinScaleX returns this fallback in every drawMode except 3.
        setMinScaleX(1f / 600f);

        // The position/processing renderer, the line-order renderer and the magnifier are created
        // only for CandleChart and TimeChart. handleLineOrderTouch and the magnifier calls check
        // for null to cover other subclasses.
        highlightRenderer = new StockHighlightRenderer(this);
        if (this instanceof CandleChart || this instanceof TimeChart) {
            positionProcessingRenderer = new PositionProcessingRenderer(this);
            lineOrderRenderer = new LineOrderRenderer(this);
            initMagnifier();
        }

    }

    /**
     * Final, so every min/max pass goes through getMinMaxPair. Subclasses change the range by
     * overriding getMinMaxPair or calcMinMaxRange.
     */
    @Override
    protected final void calcMinMax(boolean fixedValues) {
        calcMinMaxRange(getMinMaxPair(), fixedValues);
    }

    /**
     * The default ignores the pair and falls back to the base calculation.
     */
    protected void calcMinMaxRange(Pair<Double, Double> pair, boolean fixedValues) {
        super.calcMinMax(fixedValues);
    }

    protected Pair<Double, Double> getMinMaxPair() {
        return new Pair<>(minValueD, maxValueD);
    }

    /**
     * Flow: mark loading, take drawMode and contract from the data, store the data in the base
     * chart, then either jump to the latest bars or rescale the matrix. dataLoading wraps all of
     * it so refreshTouch does not report an edge during the update.
     */
    public void setData(BaseChartData data) {
        dataLoading = true;
        applyChartData(data);
        // hands over to the base chart, not to the final setData(ChartData) below
        super.setData(data);
        if (getData() != null) {
            lastXLabelCount = getData().getXLabelCount();
            // isShowingLastIndex runs after the new data is stored, so it compares the new last
            // index with the viewport. The viewport's right index is clamped to that last index,
            // so a view that reaches past the end also counts.
            if (needsReset || isShowingLastIndex(data)) {
                // jump to the latest entries
                scrollToLatest();
                needsReset = false;
            } else {
                // Keeps the current view while the label count changes; notifyDataSetChanged
                // rescales the touch matrix by the count ratio.
                notifyDataSetChanged();
            }
            onDrawModeChanged(drawMode);
        }
        dataLoading = false;
    }

    /**
     * Dereferences getData() without a check, so it may only be called once data has been set, as
     * setData does. It is true only for minute K data whose last entry index equals the viewport's
     * right index.
     */
    public boolean isShowingLastIndex(BaseChartData data) {
        boolean minuteK = isMinuteKData(data);
        int size = getData().getEntries().size();
        return minuteK && (size - 1 == getIndexBoundary().second);
    }

    private boolean isMinuteKData(BaseChartData data) {
        if (data == null) {
            return false;
        }
        ChartPeriod period = data.getPeriod();
        return ChartPeriod.isMinuteK(period);
    }

    /**
     * Rescales the touch matrix so each label keeps its pixel width after the count changes. tx
     * works out to the current scale times the content width times (times - 1). For example 100
     * labels growing to 120 at scale 2 and width 500 gives 2 × 500 × 0.2 = 200 px, which is 20 new
     * labels at 10 px each. Shifting by that keeps the bars that were in view in place when the
     * new labels come before them.
     */
    @Override
    public void notifyDataSetChanged() {
        BaseChartData data = getData();
        if (data != null) {
            int count = data.getXLabelCount();
            float times = count / (float) lastXLabelCount;
            mMatrixTouch.getValues(vals);
            float tx = vals[0] * times * mContentRect.width() * (1 - 1 / times);
            prepare();
            mMatrixTouch.postScale(times, 0, 0, 0);
            mMatrixTouch.postTranslate(-tx, 0);
            refreshTouch();
            lastXLabelCount = count;
        }
    }

    /**
     * Only mode 3 moves the viewport. calcScaleX divides by the current mScaleX, so the factor
     * passed to zoom is relative to it. The last label is then centred. Other modes just redraw.
     */
    public void scrollToLatest() {
        if (drawMode == 3) {
            zoom(calcScaleX(mScaleX), 1, 0, 0);
            centerViewPort(getData().getXLabelCount() - 1, 1);
        } else {
            invalidate();
        }
    }

    /**
     * The listener sees the matrix before the edge check. vals[2] is the x translation; near 0
     * means the start of the data is at the content's left edge. For example a -15 px translation
     * at density 2 is 7.5 dp, which is under 20, so onNearEdge runs once unless data is loading.
     */
    @Override
    public void refreshTouch() {
        super.refreshTouch();
        if (matrixChangeListener != null) {
            matrixChangeListener.onMatrixChanged(mMatrixTouch);
        }
        // scroll or scaling details
        mMatrixTouch.getValues(vals);
        // horizontal translation in dp
        float pixel = DimenUtils.pxToDp(Math.abs(vals[2]));
        // when reach edge
        if (pixel < EDGE_THRESHOLD_PX && getData() != null) {
            // notify only once per approach
            if (!wasAtEdge && !dataLoading) {
                wasAtEdge = true;
                // on near edge
                onNearEdge();
            }
        } else {
            // reset edge status
            wasAtEdge = false;
        }
    }

    /**
     * Hook that runs once each time scrolling reaches the start of the data; it does nothing by
     * default.
     */
    protected void onNearEdge() {
    }

    public void setMatrixChangeListener(MatrixChangeListener listener) {
        this.matrixChangeListener = listener;
    }

    /**
     * With null data, drawMode and contract keep their old values, but sessionMinutes is still
     * recomputed.
     */
    protected void applyChartData(BaseChartData data) {
        if (data != null) {
            drawMode = data.getDrawMode();
            contract = data.getContract();
        }
        updateSessionMinutes();
    }

    /**
     * Modes 3, 6 and 7 use the data's x-value count. Modes 1, 2, 4 and 5 take fixed or
     * contract-based minute counts; for example mode 2 with a CN contract gives 245. Any other
     * mode, or a null contract in modes 1 to 5, leaves sessionMinutes unchanged. The result always
     * goes into mDeltaX.
     */
    protected void updateSessionMinutes() {
        // modes 3, 6 and 7 take their width from the data itself
        if (drawMode == 3 || drawMode == 6 || drawMode == 7) {
            if (getData() != null) {
                sessionMinutes = getData().getXVals().size();
            }
        } else {
            if (contract != null) {
                if (drawMode == 1) {
                    sessionMinutes = TradingTimeLabels.getTotalMinutes(contract);
                } else if (drawMode == 2) {
                    if (contract.isCn()) {
                        sessionMinutes = 245;
                    } else if (contract.isHk()) {
                        sessionMinutes = 420;
                    } else {
                        sessionMinutes = 495;
                    }
                } else if (drawMode == 5) {
                    sessionMinutes = 240;
                } else if (drawMode == 4) {
                    sessionMinutes = 330;
                }
            }
        }
        mDeltaX = sessionMinutes;
    }

    public BaseChartData getData() {
        return (BaseChartData) mCurrentData;
    }

    @Override
    public DataSet getDataSet() {
        return getDataSetByIndex(0);
    }

    /**
     * The y-axis label width is the width of the longer of the max and min labels; a tie picks the
     * min. Decimals of -1 means the interest price format is used. The width never goes below that
     * of the sample text "02,345".
     */
    @Override
    public float calcYLabelWidth() {
        String yMax, yMin;
        if (getYLabels().decimals == -1) {
            yMax = Contract.getInterestDisplayPriceText(getYChartMax());
        } else {
            yMax = Utils.measureNumber(getYChartMax(), getYLabels().decimals, mSeparateThousands);
        }
        if (getYLabels().decimals == -1) {
            yMin = Contract.getInterestDisplayPriceText(getYChartMin());
        } else {
            yMin = Utils.measureNumber(getYChartMin(), getYLabels().decimals, mSeparateThousands);
        }
        String value = yMax.length() <= yMin.length() ? yMin : yMax;
        float labelWidth = Utils.calcTextWidth(mYLabelPaint, value);
        // at least as wide as a sample label
        return Math.max(labelWidth, Utils.calcTextWidth(mYLabelPaint, "02,345"));
    }

    /**
     * Sets how many labels to skip: total label width with 30% spacing, divided by the scaled
     * content width, rounded up. For example 100 labels of 30 px is 3000 px; a 500 px rect at
     * scale 2 is 1000 px; 3900 / 1000 is 3.9, so every 4th label is drawn.
     */
    @Override
    protected void calcModulus() {
        // matrix touch scale and offset
        float[] values = new float[9];
        mMatrixTouch.getValues(values);
        // total label width
        int totalWidth = mCurrentData.getXLabelCount() * mXLabels.width;
        // scaled content width
        float scaleX = mContentRect.width() * values[Matrix.MSCALE_X];
        mXLabels.labelModulus = (int) Math.ceil((totalWidth * 1.3f) / scaleX);
    }

    /**
     * Maps the content edges to data x and rounds each inward by half a slot; for example left 3.6
     * gives 4 and right 50.7 gives 50. If the range misses the data entirely, or collapses to a
     * single index, the whole data set is returned. Otherwise both ends are clamped to [0, last].
     * Without data or entries the range is left unclamped.
     */
    @Override
    public Pair<Integer, Integer> getIndexBoundary() {
        PointD leftTopPoint = getTopLeft();
        PointD bottomRightPoint = getBottomRight();
        int indexFrom = (int) Math.floor(leftTopPoint.x + 0.5);
        int indexTo = (int) Math.floor(bottomRightPoint.x - 0.5);
        if (getData() != null) {
            List<CandleEntry> candleEntries = getData().getEntries();
            if (candleEntries != null) {
                float maxIndex = candleEntries.size() - 1;
                // out of range: use the whole data set, else clamp into it
                if (indexFrom > maxIndex || indexTo < 0 || indexFrom == indexTo) {
                    indexFrom = 0;
                    indexTo = (int) maxIndex;
                } else {
                    indexFrom = (int) Math.min(Math.max(indexFrom, 0), maxIndex);
                    indexTo = (int) Math.min(Math.max(indexTo, 0), maxIndex);
                }
            }
        }
        return new Pair<>(indexFrom, indexTo);
    }

    /**
     * Floors the data x and clamps it to [0, size - 1]. The chosen data set is used only to reject
     * the touch with null; the returned highlight always names data set 0. For example trend data
     * with 300 labels caps the index at 259.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (getData() == null) {
            return null;
        }
        PointD point = getValuesByTouchPoint(x, y);
        double xVal = point.x;
        double yVal = point.y;

        double xFloorVal = Math.floor(xVal);
        if (xFloorVal < 0) {
            xFloorVal = 0.0;
        }
        int xIndex = (int) (xFloorVal >= getDataSet().size() ? getDataSet().size() - 1 : xFloorVal);
        ArrayList<SelectInfo> valsAtIndex = getYValsAtIndex(xIndex);
        int dataSetIndex = getClosestDataSetIndex(valsAtIndex, (float) yVal);
        if (dataSetIndex == -1) {
            return null;
        }
        // limit the highlight index for trend and k-line periods
        if (getData().getPeriod() == ChartPeriod.trend) {
            int maxIndex = getData().getXLabelCount() - 40 - 1;
            if (xIndex > maxIndex) {
                xIndex = maxIndex;
            }
        } else if (ChartPeriod.isKLine(getData().getPeriod())) {
            int maxIndex = getData().getXLabelCount() - 6 - 1;
            if (xIndex > maxIndex) {
                xIndex = maxIndex;
            }
        }
        return new Highlight(xIndex, (float) yVal, 0);
    }

    /**
     * The data x indices are saved before mapPoints overwrites pts in place, because the zone
     * transform needs each point's index. The array holds pts.length / 2 x,y pairs.
     */
    @Override
    public void transformPointArray(float[] pts) {
        int[] indexArray = new int[pts.length >> 1];
        for (int i = 0; i < indexArray.length; i++) {
            indexArray[i] = (int) pts[i << 1];
        }
        mMatrixConcat.mapPoints(pts);
        if (isRealtime()) {
            positionLineTransformer.mapPoints(pts, indexArray, this, 0);
        }
    }

    /**
     * Same as transformPointArray but over a sub-range. The indices are read from dst before the
     * matrix writes into it, and staIndex is passed on as the start offset.
     */
    public void mapPointsWithIndex(float[] src, int skip, float[] dst, int staIndex, int index) {
        int[] indexArray = new int[dst.length >> 1];
        for (int i = 0; i < indexArray.length; i++) {
            indexArray[i] = (int) dst[i << 1];
        }
        mMatrixConcat.mapPoints(src, skip, dst, staIndex, index);
        if (isRealtime()) {
            positionLineTransformer.mapPoints(src, indexArray, this, staIndex);
        }
    }

    public boolean isRealtime() {
        return transformEnabled;
    }

    /**
     * t is the rect's centre x in data units, taken before mapRect overwrites the rect. The cast
     * truncates the sum before the integer divide, so left 5.2 and right 5.8 give 11 / 2 = 5.
     */
    @Override
    protected void transformRect(RectF shadow) {
        int t = (int) (shadow.left + shadow.right) / 2;
        mMatrixConcat.mapRect(shadow);
        if (isRealtime()) {
            positionLineTransformer.mapRect(shadow, t, this);
        }
    }

    /**
     * The zone transform is applied last when mapping forward, so it is inverted first here,
     * before the matrix inverses.
     */
    @Override
    public PointD getValuesByTouchPoint(float x, float y) {
        float[] pts = new float[]{x, y,};
        if (isRealtime()) {
            positionLineTransformer.invertPoints(pts, this);
        }
        return mapPointToValue(pts);
    }

    public PointD getTopLeft() {
        float[] pts = new float[]{mContentRect.left, mContentRect.top,};
        return mapPointToValue(pts);
    }

    public PointD getBottomRight() {
        float[] pts = new float[]{mContentRect.right, mContentRect.bottom,};
        return mapPointToValue(pts);
    }

    /**
     * Undoes the forward chain in reverse order: offset, then touch, then value-to-pixel. pts is
     * overwritten in place. The zone transform is not involved, so getTopLeft and getBottomRight
     * use the plain matrices.
     */
    @NonNull
    public PointD mapPointToValue(float[] pts) {
        Matrix inverse = new Matrix();
        mMatrixOffset.invert(inverse);
        inverse.mapPoints(pts);
        mMatrixTouch.invert(inverse);
        inverse.mapPoints(pts);
        mMatrixValueToPx.invert(inverse);
        inverse.mapPoints(pts);
        double xValue = pts[0];
        double yValue = pts[1];
        return new PointD(xValue, yValue);
    }

    /**
     * Only the y of each label is mapped; x stays 0 and is ignored. Each line spans from the left
     * offset to the view width minus the right offset.
     */
    @Override
    protected void drawHorizontalGrid() {
        if (!mDrawHorizontalGrid) {
            return;
        }
        float[] locations = new float[2];
        for (int i = 0; i < mYLabels.entryCount; i++) {
            locations[1] = mYLabels.entries[i];
            transformPointArray(locations);
            mDrawCanvas.drawLine(mOffsetLeft, locations[1], getWidth() - mOffsetRight, locations[1], mGridPaint);
        }
    }

    /**
     * Mode 1 draws a line at every trading-label position except the last, shifted half a slot
     * left so it falls between slots. Mode 2 draws four lines at the fifths of mDeltaX less one;
     * with 245 minutes these are 48, 97, 146 and 195. Other modes draw no vertical lines.
     */
    protected void drawVerticalGrid2() {
        float[] locations = new float[2];
        float startY = mContentRect.top;
        if (drawMode == 1) {
            TimeXlabel buildTradingLabels = TradingTimeLabels.buildTradingLabels(contract, sessionMinutes -1);
            if (buildTradingLabels != null) {
                Integer[] position = buildTradingLabels.getPosition();
                int length = position.length;
                for (int i = 0; i < length - 1; i++) {
                    int location = position[i];
                    // vertical line
                    locations[0] = location + (-0.5f);
                    transformPointArray(locations);
                    mDrawCanvas.drawLine(locations[0], startY, locations[0], getHeight() - mOffsetBottom, mGridPaint);
                }
            }
        } else if (drawMode == 2) {
            for (int i = 1; i < 5; i++) {
                // vertical line
                locations[0] = mDeltaX * i / 5f - 1;
                transformPointArray(locations);
                mDrawCanvas.drawLine(locations[0], startY, locations[0], getHeight() - mOffsetBottom, mGridPaint);
            }
        }
    }


    /**
     * Sorts indicator outputs into circles, bars and lines. CIRCLEDOT is checked first, so a value
     * tagged with both kinds is drawn as a circle. Lines named MA* are dropped when that MA is
     * turned off. Bars are drawn first and circles last, so circles end up on top.
     */
    protected void drawIndicators(int minFrom, int maxTo, List<CandleEntry> entries) {
        if (entries.size() > 0) {
            List<IndicatorValue> indicatorValues = IndicatorCache.getInstance().calculate(indexType, entries);
            List<IndicatorValue> singleLines = new ArrayList<>();
            List<IndicatorValue> bars = new ArrayList<>();
            List<IndicatorValue> circles = new ArrayList<>();
            for (IndicatorValue indicatorValue : indicatorValues) {
                if (indicatorValue.getDecorations().contains(Decoration.CIRCLEDOT)) {
                    circles.add(indicatorValue);
                } else if (indicatorValue.getDecorations().contains(Decoration.COLORSTICK)) {
                    bars.add(indicatorValue);
                } else {
                    if (indicatorValue.getName().startsWith("MA") && !MaIndexConfig.isMaEnabled(indicatorValue.getName())) {
                        continue;
                    }
                    singleLines.add(indicatorValue);
                }
            }
            boolean IndexTypeMA = indexType == IndexType.MA;
            // In MA mode in portrait only the first three line series are drawn; otherwise every
            // remaining series is drawn.
            int lineSize = IndexTypeMA && !isLandscape() ? 3 : singleLines.size();
            drawBars(minFrom, maxTo, entries, bars);
            drawLineSeries(minFrom, maxTo, entries, singleLines, IndexTypeMA, lineSize);
            drawCircles(minFrom, maxTo, entries, circles);
        }
    }

    /**
     * Entries with time Long.MAX_VALUE, or with x outside [minFrom, maxTo], are skipped. Values
     * are read by list position i, but drawn at the entry's own x index.
     */
    private void drawCircles(int minFrom, int maxTo, List<CandleEntry> entries, List<IndicatorValue> circles) {
        RectF buffer = new RectF();
        for (int i = 0; i < entries.size(); i++) {
            CandleEntry entry = entries.get(i);
            int idx = entry.getXIndex();
            if (entry.time == Long.MAX_VALUE || idx < minFrom || idx > maxTo) {
                continue;
            }
            for (int j = 0; j < circles.size(); j++) {
                IndicatorValue indicatorBar = circles.get(j);
                float[] values = indicatorBar.getValues();
                double curValue = values[i];
                // A flat rect at the value, inset 0.2 each side like the bars, so the dot spans a
                // bar's width. Zero counts as up.
                buffer.set(idx + .2f, (float) curValue, idx + 1 - .2f, (float) curValue);
                transformRect(buffer);
                mDrawCanvas.drawCircle(buffer.centerX(), buffer.centerY(), buffer.width() / 2,
                        curValue >= 0 ? upPaint : downPaint);
            }
        }
    }

    /**
     * Each bar spans from 0 to its value, so the top and bottom swap with the sign; for example
     * -2.5 gives set(idx + .2, 0, idx + .8, -2.5). A zero value draws a flat rect with upPaint.
     */
    private void drawBars(int minFrom, int maxTo, List<CandleEntry> entries, List<IndicatorValue> bars) {
        RectF buffer = new RectF();
        for (int i = 0; i < entries.size(); i++) {
            CandleEntry entry = entries.get(i);
            int idx = entry.getXIndex();
            if (entry.time == Long.MAX_VALUE || idx < minFrom || idx > maxTo) {
                continue;
            }
            for (int j = 0; j < bars.size(); j++) {
                IndicatorValue indicatorBar = bars.get(j);
                float[] values = indicatorBar.getValues();
                double curValue = values[i];
                buffer.set(idx + .2f, curValue > 0 ? (float) curValue : 0,
                        idx + 1 - .2f, curValue > 0 ? 0 : (float) curValue);
                transformRect(buffer);
                mDrawCanvas.drawRect(buffer, curValue >= 0 ? upPaint : downPaint);
            }
        }
    }

    /**
     * Builds four floats per visible index: a segment from the previous value at idx - .5 to the
     * current value at idx + .5. NaN values are stored as 0 so mapping stays finite. Each entry
     * whose current or previous value is NaN adds 4 to that series' skip count, and the count is
     * taken from the start of the array.
     */
    private void drawLineSeries(int minFrom, int maxTo, List<CandleEntry> entries, List<IndicatorValue> singleLines, boolean IndexTypeMA, int lineSize) {
        float[][] valuesArray = new float[singleLines.size()][(maxTo - minFrom + 1) * 4];
        int[] skipArray = new int[valuesArray.length];
        for (int i = 0; i < entries.size(); i++) {
            CandleEntry entry = entries.get(i);
            int idx = entry.getXIndex();
            if (entry.time == Long.MAX_VALUE || idx < minFrom || idx > maxTo) {
                continue;
            }
            // The slot comes from the list position minus minFrom. Index 0 has no previous value,
            // so its slot stays zeros.
            int k = (i - minFrom) * 4;
            for (int j = 0; j < valuesArray.length; j++) {
                float[] values = singleLines.get(j).getValues();
                if (Float.isNaN(values[i]) || (i > 0 && Float.isNaN(values[i - 1]))) {
                    skipArray[j] += 4;
                }
                if (i > 0) {
                    valuesArray[j][k] = idx - .5f;
                    valuesArray[j][k + 1] = Float.isNaN(values[i - 1]) ? 0 : values[i - 1];
                    valuesArray[j][k + 2] = idx + .5f;
                    valuesArray[j][k + 3] = Float.isNaN(values[i]) ? 0 : values[i];
                }
            }
        }
        for (float[] values : valuesArray) {
            transformPointArray(values);
        }
        // real counts the series drawn so far, so no more than lineSize are drawn. Colours cycle
        // through maColors by series index.
        for (int i = 0, real = 0; i < valuesArray.length; i++) {
            if (real >= lineSize) {
                continue;
            }
            float[] pts = valuesArray[i];
            maPaint.setColor(maColors[i % maColors.length]);
            mDrawCanvas.drawLines(pts, skipArray[i], valuesArray[i].length - skipArray[i], maPaint);
            real++;
        }
    }

    /**
     * Returns how many floats to skip so that drawing starts at the first segment after the last
     * NaN. For example a last NaN at index 9 gives ceil(10 / 4) × 4 = 12. With no NaN it returns
     * 0.
     */
    protected int findLastNanIndex(float[] pts) {
        for (int j = pts.length - 1; j >= 0; j--) {
            if (Float.isNaN(pts[j])) {
                // round up to a multiple of four
                return (int) Math.round(Math.ceil((j + 1.0) / SCALE_FACTOR) * SCALE_FACTOR);
            }
        }
        return 0;
    }

    /**
     * Returns an empty map by default; subclasses fill it as label to (value text, colour).
     */
    @Override
    public LinkedHashMap<String, Pair<String, Integer>> getHighlightEntries(int index) {
        LinkedHashMap<String, Pair<String, Integer>> entries = new LinkedHashMap<>();
        return entries;
    }

    /**
     * Draws the label left-aligned at rightMargin and the value right-aligned at rightMargin +
     * valuesRightMargin in the value's colour. Returns the baseline for the next row. The paint is
     * left right-aligned afterwards.
     */
    private float drawHighlightRow(String label, Pair<String, Integer> valuePair,
                                   float valuesRightMargin, float rightMargin, float startY, float rowHeight) {
        highlightLabelPaint.setTextAlign(Paint.Align.LEFT);
        highlightLabelPaint.setColor(ResourceUtils.getColor(R.color.highlight_right_label));
        mDrawCanvas.drawText(label, rightMargin, startY, highlightLabelPaint);
        highlightLabelPaint.setTextAlign(Paint.Align.RIGHT);
        highlightLabelPaint.setColor(valuePair.second);
        mDrawCanvas.drawText(valuePair.first, rightMargin + valuesRightMargin, startY, highlightLabelPaint);
        return startY + rowHeight;
    }

    /**
     * Gives the scale at which the target bar count fills the view. For example 600 labels in
     * portrait with times 1 gives 600 / 60 = 10. Needs data set.
     */
    public float calcScaleX(float times) {
        float toalScale = landscapeMode ? MAX_LANDSCAPE_BARS : MAX_PORTRAIT_BARS;
        toalScale = getData().getPeriod() == ChartPeriod.trend ? (landscapeMode ? 300f : 200f) : toalScale;
        int xLabelCount = getData().getXLabelCount();
        return xLabelCount / times / toalScale;
    }

    /**
     * In mode 3 with data, the result depends on how sessionMinutes compares with the target bar
     * count. Below the target it gives count / target. Strictly between the target and 600 it
     * gives 1. Otherwise, including exactly the target, it gives count / 600; for example 1000
     * labels gives about 1.67.
     */
    @Override
    public float getMinScaleX() {
        if (mContentRect != null && getData() != null && drawMode == 3) {
            float minScaleX = landscapeMode ? MAX_LANDSCAPE_BARS : MAX_PORTRAIT_BARS;
            minScaleX = getData().getPeriod() == ChartPeriod.trend ? (landscapeMode ? 300f : 200f) : minScaleX;
            if (sessionMinutes < minScaleX) {
                return getData().getXLabelCount() / minScaleX;
            } else if (sessionMinutes > minScaleX && sessionMinutes < MAX_VISIBLE_BARS) {
                return 1f;
            } else {
                return getData().getXLabelCount() / MAX_VISIBLE_BARS;
            }
        }
        return mMinScaleX;
    }

    /**
     * The zoom-in limit keeps at least 30 bars, or 120 for trend, on screen. For example 600
     * labels gives a maximum scale of 20.
     */
    @Override
    public float getMaxScaleX() {
        if (mContentRect != null && getData() != null && drawMode == 3) {
            float maxScaleX = getData().getPeriod() == ChartPeriod.trend ? MAX_TREND_BARS : MIN_VISIBLE_BARS;
            return getData().getXLabelCount() / maxScaleX;
        } else {
            return mMaxScaleX;
        }
    }

    /**
     * Only works in landscape. The fling starts from 0 with unbounded x and y bounds of 0, so only
     * horizontal speed matters; computeScroll turns the scroller position into matrix moves.
     */
    public void flingChart(float velocityX, float velocityY) {
        if (!landscapeMode) {
            return;
        }
        scroller.forceFinished(true);
        scrollLastX = 0;
        scroller.fling(0, 0, (int) velocityX, (int) velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void stopFling() {
        scroller.forceFinished(true);
    }

    /**
     * Continues from scrollLastX over 300 ms, so computeScroll sees only the new distance.
     */
    public void scrollByPixels(int pixels) {
        scroller.startScroll(scrollLastX, 0, pixels, 0, 300);
    }

    /**
     * Each frame moves the touch matrix by the scroller's change since the last frame. The fling
     * stops once the content leaves its x bounds. refreshTouch runs so edge detection still fires,
     * and another frame is posted while the scroller runs.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            mMatrixTouch.postTranslate(x - scrollLastX, 0);
            scrollLastX = x;
            if (isTouchOutOfBoundsX()) {
                scroller.forceFinished(true);
            }
            refreshTouch();
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setDrawAvgPrice(boolean drawAvgPrice) {
        this.drawAvgPrice = drawAvgPrice;
    }

    /**
     * In landscape a tap toggles: it clears an existing highlight, or else highlights at the touch
     * point. In portrait every tap clears the highlight.
     */
    public void highlightAtTouch(MotionEvent event) {
        if (landscapeMode && hasHighlight()) {
            highlightValues(null);
        } else if (landscapeMode) {
            highlightValues(new Highlight[]{getHighlightByTouchPoint(event.getX(), event.getY())});
        } else {
            highlightValues(null);
        }
    }

    protected void updateDragScale() {
        if (landscapeMode) {
            setDragScaleEnabled(true);
        } else {
            setDragScaleEnabled(false);
        }
    }

    /**
     * The null argument resolves to the more specific setData(BaseChartData). needsReset is set
     * afterwards so the next data jumps to the latest bars.
     */
    public void clearChartData() {
        setData(null);
        needsReset = true;
        highlightValues(null);
        reset();
    }

    /**
     * contract must not be null, since hasAvgPrice is called on it straight away.
     */
    public void setContract(IContract contract) {
        this.contract = contract;
        setDrawAvgPrice(contract.hasAvgPrice());
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
        mGridBackgroundPaint.setColor(color);
    }

    @Override
    public boolean isLandscape() {
        return landscapeMode;
    }

    /**
     * Switches to the landscape candle widths and label sizes and inside-left y labels.
     * yLabelXOffset is set only here.
     */
    protected void applyLandscapeStyle() {
        yLabelXOffset = infoPadding;
        candleWidthRatio = CANDLE_RATIO_LANDSCAPE;
        // candle line width
        upPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.candle_line_width_landscape));
        downPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.candle_line_width_landscape));
        // label text size
        mXLabelPaint.setTextSize(landscapeLabelTextSize);
        mYLabelPaint.setTextSize(landscapeLabelTextSize);
        highlightLabelPaint.setTextSize(landscapeLabelTextSize);
        mYLabels.setPosition(YLabels.YLabelPosition.LEFT_INSIDE);
        mYLabels.setLabelCount(2);
    }

    protected void applyPortraitStyle() {
        candleWidthRatio = CANDLE_RATIO_PORTRAIT;
        // candle line width
        upPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.candle_line_width_portrait));
        downPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.candle_line_width_portrait));
        mXLabelPaint.setTextSize(portraitLabelTextSize);
        mYLabelPaint.setTextSize(portraitLabelTextSize);
        mYLabels.setPosition(YLabels.YLabelPosition.LEFT_INSIDE);
        mYLabels.setLabelCount(2);
        highlightLabelPaint.setTextSize(highlightLabelTextSize);
    }

    /**
     * Applies the matching style and the drag-scale setting, which is on only in landscape. It
     * does not invalidate the view.
     */
    public void setLandscapeMode(boolean landscapeMode) {
        this.landscapeMode = landscapeMode;
        if (landscapeMode) {
            applyLandscapeStyle();
        } else {
            applyPortraitStyle();
        }
        updateDragScale();
    }

    @Override
    public Paint getHighlightLabelPaint() {
        return highlightLabelPaint;
    }

    @Override
    public Paint getHighlightBgPaint() {
        return highlightBgPaint;
    }

    @Override
    public Paint getVolumeHighlightBgPaint() {
        return volumeHighlightBgPaint;
    }

    @Override
    public HighlightListener getShowHighlightListener() {
        return showHighlightListener;
    }

    public void setShowHighlightListener(HighlightListener showHighlightListener) {
        this.showHighlightListener = showHighlightListener;
    }

    @Override
    public int getDrawMode() {
        return drawMode;
    }

    public void setDrawMode(int drawMode) {
        this.drawMode = drawMode;
        updateDragScale();
    }

    @Override
    public boolean isYLabelsDrawn() {
        return yAxisRenderer.isDrawYLabels();
    }

    @Override
    public float getLineSeparatorHeight() {
        return lineSeparatorHeight;
    }

    @Override
    public float getInfoPadding() {
        return infoPadding;
    }

    @Override
    public int getLabelTextSizePortrait() {
        return portraitLabelTextSize;
    }

    public int getLabelTextSizeLandscape() {
        return landscapeLabelTextSize;
    }

    public Paint getAvgLinePaint() {
        return avgLinePaint;
    }

    @Override
    public Paint getBorderPaint() {
        return mBorderPaint;
    }

    @Override
    public IContract getContract() {
        return contract;
    }

    /**
     * Both the shared switch and the position preference must be true.
     */
    @Override
    public boolean isDrawPositionLine() {
        return drawPositionOrProcessing && drawPositionLine;
    }

    @Override
    public boolean isDrawProcessingLine() {
        return drawPositionOrProcessing && drawProcessingLine;
    }

    @Override
    public boolean isInterestContract() {
        return interestContract;
    }

    @Override
    public TradePortfolioAccountResponse getTradePortfolioAccountResponse() {
        return tradePortfolioResponse;
    }

    @Override
    public List<TradeOrderResponse> getTradeOrderResponseList() {
        return tradeOrderResponses;
    }

    /**
     * drawPositionOrProcessing is shared with setProcessingData, so whichever is called last sets
     * it for both line kinds. The preference is read again on each call and defaults to true.
     */
    public void setPositionData(boolean draw, boolean interestContract, TradePortfolioAccountResponse response) {
        this.drawPositionOrProcessing = draw;
        this.interestContract = interestContract;
        this.tradePortfolioResponse = response;
        this.drawPositionLine = SpUtils.getBoolean("tools", "chart_show_position_chart", true);
        this.invalidate();
    }

    public void setProcessingData(boolean draw, boolean interestContract, List<TradeOrderResponse> processing) {
        this.drawPositionOrProcessing = draw;
        this.interestContract = interestContract;
        this.tradeOrderResponses = processing;
        this.drawProcessingLine = SpUtils.getBoolean("tools", "chart_show_processing_chart", true);
        this.invalidate();
    }

    /**
     * With position/processing lines on, a renderer present and no active marker, a tap hit-tests
     * the lines. A position line creates a status 1 marker with a close button; an order line
     * creates a status 3 marker with modify and withdraw buttons. A miss inside the view while
     * lines exist shows a hint toast. In every other case a tap removes the active marker, its
     * magnifier and its window.
     */
    public void handleLineOrderTouch(MotionEvent event) {
        if (drawPositionOrProcessing && positionProcessingRenderer != null && lineOrderPoint == null) {
            PositionProcessingLine positionProcessingLine = positionProcessingRenderer.clickPositionProcessingLine(event);
            if (positionProcessingLine != null) {
                if (positionProcessingLine.getPortfolioAccountResponse() != null) {
                    float y = positionProcessingLine.getY();
                    int[] location = new int[2];
                    this.getLocationOnScreen(location);
                    int num = SpUtils.getInt("tools", "show_line_order_guide_stop_modify_num", 0);
                    lineOrderPoint = new LineOrderPoint(1, positionProcessingLine.getText(), positionProcessingLine.getPortfolioAccountResponse(), 0, y, 0, location[1] + y);
                    // The guide shows on only the first three taps; the count is kept in
                    // preferences.
                    if (num < 3) {
                        lineOrderPoint.setShowGuide(true);
                        SpUtils.putInt("tools", "show_line_order_guide_stop_modify_num", num + 1);
                    }
                    invalidate();
                    if (lineOrderPlaceWindow == null) {
                        lineOrderPlaceWindow = new LineOrderPlaceWindow(getContext());
                    }
                    // The window is reused, so its listener is replaced each time to act on the
                    // current marker.
                    lineOrderPlaceWindow.setOnButtonClickListener(new LineOrderPlaceWindow.OnButtonClickListener() {
                        @Override
                        public void onFirstButtonClick() {
                            if (lineOrderCallback != null) {
                                lineOrderCallback.fastClose();
                            }
                            lineOrderPoint = null;
                            invalidate();
                        }

                        @Override
                        public void onSecondButtonClick() {
                        }
                    });
                    lineOrderPlaceWindow.setButtons(ResourceUtils.getString(R.string.chart_close_out), false, null, false);
                    // The content view is measured first so its width is known for centring. The
                    // window sits 40 dp above the marker; for example raw y 800 at density 3 gives
                    // a top of 680.
                    lineOrderPlaceWindow.getContentView().measure(DensityUtils.toMeasureSpec(lineOrderPlaceWindow.getWidth()),
                            DensityUtils.toMeasureSpec(lineOrderPlaceWindow.getHeight()));
                    int top = (int) (lineOrderPoint.getRawY() - Utils.convertDpToPixel(40));
                    int left = (getWidth() - lineOrderPlaceWindow.getContentView().getMeasuredWidth()) / 2;
                    lineOrderPlaceWindow.showAtLocation(this, Gravity.LEFT | Gravity.TOP, left, top);
                } else if (positionProcessingLine.getOrderResponse() != null) {
                    float y = positionProcessingLine.getY();
                    int[] location = new int[2];
                    this.getLocationOnScreen(location);
                    int num = SpUtils.getInt("tools", "show_line_order_guide_stop_modify_num", 0);
                    // Status 3 carries the order response, which the modify and withdraw buttons
                    // use.
                    lineOrderPoint = new LineOrderPoint(3, positionProcessingLine.getText(), positionProcessingLine.getOrderResponse(), 0, y, 0,
                            location[1] + y);
                    if (num < 3) {
                        lineOrderPoint.setShowGuide(true);
                        SpUtils.putInt("tools", "show_line_order_guide_stop_modify_num", num + 1);
                    }
                    invalidate();
                    if (lineOrderPlaceWindow == null) {
                        lineOrderPlaceWindow = new LineOrderPlaceWindow(getContext());
                    }
                    lineOrderPlaceWindow.setOnButtonClickListener(new LineOrderPlaceWindow.OnButtonClickListener() {
                        @Override
                        public void onFirstButtonClick() {
                            if (lineOrderCallback != null && lineOrderPoint.getOrderResponse() != null) {
                                lineOrderCallback.skipToPlaceOrderActivity(lineOrderPoint.getOrderResponse());
                            }
                            lineOrderPoint = null;
                            invalidate();
                        }

                        @Override
                        public void onSecondButtonClick() {
                            if (lineOrderCallback != null) {
                                lineOrderCallback.cancelOrder(positionProcessingLine.getOrderResponse().getOrderId());
                            }
                            lineOrderPoint = null;
                            invalidate();
                        }
                    });
                    lineOrderPlaceWindow.setButtons(ResourceUtils.getString(R.string.chart_modify), false, ResourceUtils.getString(R.string.chart_withdraw), false);
                    lineOrderPlaceWindow.getContentView().measure(DensityUtils.toMeasureSpec(lineOrderPlaceWindow.getWidth()),
                            DensityUtils.toMeasureSpec(lineOrderPlaceWindow.getHeight()));
                    int top = (int) (lineOrderPoint.getRawY() - Utils.convertDpToPixel(40));
                    int left = (getWidth() - lineOrderPlaceWindow.getContentView().getMeasuredWidth()) / 2;
                    lineOrderPlaceWindow.showAtLocation(this, Gravity.LEFT | Gravity.TOP, left, top);
                }
            } else {
                // The toast appears only when the renderer reports at least one line, so the tap
                // missed an existing line.
                if (event.getY() > getTop() && event.getY() < getBottom() && positionProcessingRenderer.getLineNumber() > 0) {
                    ToastUtils.showShortToastRes(R.string.click_white_line_to_stop_or_modify);
                }
            }
        } else {
            if (lineOrderPoint != null) {
                if (lineOrderCallback != null) {
                    lineOrderCallback.lineOrderDelete();
                }
                lineOrderPoint = null;
                invalidate();
                hideMagnifier();
                if (lineOrderPlaceWindow != null && lineOrderPlaceWindow.isShowing()) {
                    lineOrderPlaceWindow.dismiss();
                }
            }
        }
    }

    /**
     * Returns true when the main content should be drawn straight to the view, which is only the
     * case with no caching and no bitmap. If caching is on and there is no bitmap, or the period
     * has changed, it (re)builds the bitmap: mDrawCanvas is pointed at the cache, the content is
     * drawn into it, and false is returned. An up-to-date bitmap is reused without redrawing.
     */
    private boolean isInfoVisible() {
        if (!cacheClasses.isEmpty() && (cacheBitmap == null || cachedPeriod != getData().getPeriod())) {
            cachedPeriod = getData().getPeriod();
            if (cacheBitmap == null) {
                // The bitmap is content-height plus top offset tall, so content drawn at its usual
                // y coordinates fits.
                cacheBitmap = Bitmap.createBitmap(getContentRect().width(), getContentRect().height() + getContentRect().top, BITMAP_CONFIG);
                cacheCanvas = new Canvas(cacheBitmap);
            } else {
                //clear old content first
                cacheCanvas.drawColor(mBackgroundColor);
            }
            originalCanvas = mDrawCanvas;
            mDrawCanvas = cacheCanvas;
            drawMainContent();
            return false;
        }
        return cacheBitmap == null;
    }

    /**
     * Puts the real canvas back if the content was just drawn into the cache, then draws the
     * bitmap over the content rect from y 0.
     */
    private void drawCachedBitmap() {
        if (!cacheClasses.isEmpty()) {
            if (originalCanvas != null) {
                mDrawCanvas = originalCanvas;
                originalCanvas = null;
            }
            tempRect.set(getContentRect());
            tempRect.top = 0;
            mDrawCanvas.drawBitmap(cacheBitmap, null, tempRect, mDrawPaint);
        }
    }

    /**
     * Final so that every draw keeps the direct-or-cached order: build or draw, then blit.
     */
    @Override
    protected final void drawData() {
        if (isInfoVisible()) {
            drawMainContent();
        }
        drawCachedBitmap();
    }

    protected abstract void drawMainContent();


    @Override
    protected void drawAdditional() {
    }

    /**
     * Does not invalidate; the cache is built on the next draw.
     */
    @Override
    public void startCacheBitmap(Class clazz) {
        cacheClasses.add(clazz);
    }

    /**
     * Redraws only if the class was actually in the set. Removing the last class recycles the
     * bitmap, which sends drawing back to the direct path.
     */
    @Override
    public void stopCacheBitmap(Class clazz) {
        if (cacheClasses.remove(clazz)) {
            invalidate();
        }
        if (cacheClasses.isEmpty()) {
            // release bitmap
            if (cacheBitmap != null) {
                cacheBitmap.recycle();
                cacheBitmap = null;
            }
        }
    }

    /**
     * The popup is 150 dp square and the matrix enlarges by 4, so each frame shows a 37.5 dp
     * square of the chart.
     */
    private void initMagnifier() {
        magnifierSize = (int) Utils.convertDpToPixel(150);
        magnifierMatrix = new Matrix();
        magnifierMatrix.setScale(SCALE_FACTOR, SCALE_FACTOR);
        magnifierView = new MagnifierView(getContext());
        magnifierPopup = new PopupWindow(magnifierView, magnifierSize, magnifierSize);
        magnifierPopup.setAnimationStyle(android.R.style.Animation_Toast);
    }

    /**
     * Crops a square of magnifierSize / 4 centred on (x, y); with a 450 px popup that is 112 px
     * starting at x - 56. The popup goes on the side away from the touch. The yOffset of minus the
     * view height lifts it from below the view to its top. The gravity overload is used only above
     * API 18.
     */
    public void showMagnifier(int x, int y) {
        if (magnifierBitmap != null) {
            magnifierBitmap.recycle();
            magnifierBitmap = null;
        }
        magnifierBitmap = ViewBitmapUtils.cropViewBitmap(this, x - magnifierSize / 2 / SCALE_FACTOR,
                y - magnifierSize / 2 / SCALE_FACTOR,
                magnifierSize / SCALE_FACTOR, magnifierSize / SCALE_FACTOR);
        if (magnifierPopup != null) {
            int xOffset = x > getWidth() / 2 ? 0 : getWidth() - magnifierSize;
            int yOffset = -getHeight();
            if (!magnifierPopup.isShowing()) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    magnifierPopup.showAsDropDown(this, xOffset, yOffset, Gravity.TOP);
                } else {
                    magnifierPopup.showAsDropDown(this, xOffset, yOffset);
                }
            } else {
                magnifierPopup.update(this, xOffset, yOffset, magnifierSize, magnifierSize);
            }
        }
        if (magnifierView != null) {
            magnifierView.invalidate();
        }
    }

    public void hideMagnifier() {
        if (magnifierPopup != null && magnifierPopup.isShowing()) {
            magnifierPopup.dismiss();
        }
        if (magnifierBitmap != null) {
            magnifierBitmap.recycle();
            magnifierBitmap = null;
        }
    }

    @Override
    public LineOrderPoint getLineOrderPoint() {
        return lineOrderPoint;
    }

    @Override
    public int getLineOrderLots() {
        return lineOrderLots;
    }

    @Override
    public int getLineOrderSide() {
        return lineOrderSide;
    }

    /**
     * While touched, the marker follows the finger. The first drag turns status 1 into 2 and
     * status 3 into 4, hides the guide and dismisses the window. On release, statuses 0, 2 and 4
     * snap to a price, clear the touch flag and show the confirm window. A tapped-only 1 or 3
     * keeps its close or modify window.
     */
    public void onLineOrderDrag(MotionEvent event, boolean isTouched) {
        if (lineOrderPoint != null) {
            if (isTouched) {
                lineOrderPoint.update(event.getX(), event.getY(), event.getRawX(), event.getRawY(), isTouched);
                if (lineOrderPoint.getStatus() == 1) {
                    lineOrderPoint.setStatus(2);
                } else if (lineOrderPoint.getStatus() == 3) {
                    lineOrderPoint.setStatus(4);
                }
                lineOrderPoint.setShowGuide(false);
            } else {
                if (lineOrderPoint.getStatus() != 1 && lineOrderPoint.getStatus() != 3) {
                    snapLineOrderToPrice();
                    lineOrderPoint.setTouch(isTouched);
                }
            }
            invalidate();
            if (!lineOrderPoint.isTouch()) {
                if (lineOrderPoint.getStatus() != 3 && lineOrderPoint.getStatus() != 1) {
                    showLineOrderWindow();
                }
            } else if (lineOrderPlaceWindow != null && lineOrderPlaceWindow.isShowing()) {
                lineOrderPlaceWindow.dismiss();
            }
        }
    }

    /**
     * Same as onLineOrderDrag, but the caller supplies the view y, and raw y is rebuilt from the
     * view's screen position.
     */
    public void onLineOrderDragAt(MotionEvent event, float y, boolean isTouched) {
        if (lineOrderPoint != null) {
            if (isTouched) {
                int[] location = new int[2];
                this.getLocationOnScreen(location);
                lineOrderPoint.update(event.getX(), y, event.getRawX(), location[1] + y, isTouched);
                if (lineOrderPoint.getStatus() == 1) {
                    lineOrderPoint.setStatus(2);
                } else if (lineOrderPoint.getStatus() == 3) {
                    lineOrderPoint.setStatus(4);
                }
                lineOrderPoint.setShowGuide(false);
            } else {
                if (lineOrderPoint.getStatus() != 1 && lineOrderPoint.getStatus() != 3) {
                    snapLineOrderToPrice();
                    lineOrderPoint.setTouch(isTouched);
                }
            }
            invalidate();
            if (!lineOrderPoint.isTouch()) {
                if (lineOrderPoint.getStatus() != 3 && lineOrderPoint.getStatus() != 1) {
                    showLineOrderWindow();
                }
            } else if (lineOrderPlaceWindow != null && lineOrderPlaceWindow.isShowing()) {
                lineOrderPlaceWindow.dismiss();
            }
        }
    }

    private void snapLineOrderToPrice() {
        // round to the contract's price increment, keeping the line inside the content rect
        double y = getValuesByTouchPoint((float) lineOrderPoint.getX(), (float) lineOrderPoint.getY()).y;
        float y1 = (float) getContract().confirmPriceToIncrement(y, 0);
        float[] pts = new float[]{0, y1};
        transformPointArray(pts);
        // Pixel y grows downward. If the rounded price lands above or below the content rect, it
        // is rounded again with direction argument -1 or 1 and mapped back.
        if (getContentRect().top > pts[1]) {
            y1 = (float) getContract().confirmPriceToIncrement(y, -1);
            pts[0] = 0;
            pts[1] = y1;
            transformPointArray(pts);
        } else if (getContentRect().bottom < pts[1]) {
            y1 = (float) getContract().confirmPriceToIncrement(y, 1);
            pts[0] = 0;
            pts[1] = y1;
            transformPointArray(pts);
        }
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        // Stores the snapped price and its pixel y, both relative to the view and on screen, so
        // drawing, the window position and order placement all use the same value.
        lineOrderPoint.setY(pts[1]);
        lineOrderPoint.setRawY(pts[1] + location[1]);
        lineOrderPoint.setValueY(y1);
    }

    /**
     * The second button acts by status: a condition order for 0, a stop order for the held
     * position for 2, a replacement for 4. The first button drops the marker and reports the
     * deletion.
     */
    private void showLineOrderWindow() {
        if (lineOrderPlaceWindow == null) {
            lineOrderPlaceWindow = new LineOrderPlaceWindow(getContext());
        }
        lineOrderPlaceWindow.setOnButtonClickListener(new LineOrderPlaceWindow.OnButtonClickListener() {
            @Override
            public void onFirstButtonClick() {
                lineOrderPoint = null;
                if (lineOrderCallback != null) {
                    lineOrderCallback.lineOrderDelete();
                }
                invalidate();
            }

            @Override
            public void onSecondButtonClick() {
                // Same actions as placeLineOrder. For status 4 an order with child orders is
                // refused with a toast, and the marker stays.
                switch (lineOrderPoint.getStatus()) {
                    case 0:
                        if (lineOrderCallback != null) {
                            lineOrderCallback.placeConditionOrder(lineOrderPoint.getValueY());
                            lineOrderCallback.lineOrderDelete();
                        }
                        break;
                    case 2:
                        if (lineOrderCallback != null) {
                            lineOrderCallback.placeStopOrder(lineOrderPoint.getValueY(), lineOrderPoint.getPortfolioAccountResponse().getPosition());
                            lineOrderCallback.lineOrderDelete();
                        }
                        break;
                    case 4:
                        if (lineOrderPoint != null && lineOrderPoint.getOrderResponse() != null) {
                            if (CollectionUtils.isEmpty(lineOrderPoint.getOrderResponse().getChildren())) {
                                if (lineOrderCallback != null) {
                                    lineOrderCallback.replaceOrder(lineOrderPoint.getValueY(), lineOrderPoint.getOrderResponse());
                                    lineOrderCallback.lineOrderDelete();
                                }
                            } else {
                                ToastUtils.showShortToastRes(R.string.msg_not_support_modify_order_has_children);
                            }
                        }
                        break;
                }
            }
        });
        // Statuses other than 0, 2 and 4 keep whatever buttons the window last had.
        switch (lineOrderPoint.getStatus()) {
            case 0:
                lineOrderPlaceWindow.setButtons(ResourceUtils.getString(R.string.chart_cancel), false, ResourceUtils.getString(R.string.chart_confirm_to_order), true);
                break;
            case 2:
                lineOrderPlaceWindow.setButtons(ResourceUtils.getString(R.string.chart_cancel), false, ResourceUtils.getString(R.string.chart_confirm_to_stop), true);
                break;
            case 4:
                lineOrderPlaceWindow.setButtons(ResourceUtils.getString(R.string.chart_cancel), false, ResourceUtils.getString(R.string.chart_confirm_to_modify), true);
                break;
        }
        lineOrderPlaceWindow.getContentView().measure(DensityUtils.toMeasureSpec(lineOrderPlaceWindow.getWidth()),
                DensityUtils.toMeasureSpec(lineOrderPlaceWindow.getHeight()));
        int top = (int) (lineOrderPoint.getRawY() - Utils.convertDpToPixel(40));
        int left = (getWidth() - lineOrderPlaceWindow.getContentView().getMeasuredWidth()) / 2;
        lineOrderPlaceWindow.showAtLocation(this, Gravity.LEFT | Gravity.TOP, left, top);
    }

    public void setOnLineOrderListener(TradeOrderActions callback) {
        this.lineOrderCallback = callback;
    }

    /**
     * Redraws only while a new-order marker (status 0) is shown.
     */
    public void setLineOrderParams(int lots, int side) {
        this.lineOrderLots = lots;
        this.lineOrderSide = side;
        if (lineOrderPoint != null && lineOrderPoint.getStatus() == 0) {
            invalidate();
        }
    }

    /**
     * Showing clears any highlight and places a status 0 marker at the vertical middle. The marker
     * is snapped to a price before the callback gets its raw y. The guide counter is separate from
     * the one for tapped lines. Hiding only drops the marker. Either way an open window is
     * dismissed.
     */
    public void toggleLineOrder(boolean show) {
        if (show) {
            if (hasHighlight()) {
                highlightValues(null);
            }
            float y = getHeight() / 2;
            int[] location = new int[2];
            this.getLocationOnScreen(location);
            int num = SpUtils.getInt("tools", "show_line_order_guide_order_num", 0);
            lineOrderPoint = new LineOrderPoint(0, 0, y, 0, location[1] + y);
            if (num < 3) {
                lineOrderPoint.setShowGuide(true);
                SpUtils.putInt("tools", "show_line_order_guide_order_num", num + 1);
            }
            snapLineOrderToPrice();
            invalidate();
            if (lineOrderCallback != null) {
                lineOrderCallback.lineOrderAdd((int) (location[1] + y));
            }
        } else {
            lineOrderPoint = null;
            invalidate();
        }
        if (lineOrderPlaceWindow != null && lineOrderPlaceWindow.isShowing()) {
            lineOrderPlaceWindow.dismiss();
        }
    }

    /**
     * True for statuses 0, 2 and 4, the ones that can be placed. A tapped-only line (1 or 3) does
     * not count.
     */
    public boolean isLineOrderActive() {
        if (lineOrderPoint == null) {
            return false;
        } else if (lineOrderPoint.getStatus() == 1 || lineOrderPoint.getStatus() == 3) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * lineOrderPoint must not be null. The marker itself is not cleared here; only the callback is
     * told to delete it.
     */
    public void placeLineOrder() {
        switch (lineOrderPoint.getStatus()) {
            case 0:
                if (lineOrderCallback != null) {
                    lineOrderCallback.placeConditionOrder(lineOrderPoint.getValueY());
                    lineOrderCallback.lineOrderDelete();
                }
                break;
            case 2:
                if (lineOrderCallback != null) {
                    lineOrderCallback.placeStopOrder(lineOrderPoint.getValueY(), lineOrderPoint.getPortfolioAccountResponse().getPosition());
                    lineOrderCallback.lineOrderDelete();
                }
                break;
            case 4:
                if (lineOrderPoint.getOrderResponse() != null) {
                    if (CollectionUtils.isEmpty(lineOrderPoint.getOrderResponse().getChildren())) {
                        if (lineOrderCallback != null) {
                            lineOrderCallback.replaceOrder(lineOrderPoint.getValueY(), lineOrderPoint.getOrderResponse());
                            lineOrderCallback.lineOrderDelete();
                        }
                    } else {
                        ToastUtils.showShortToastRes(R.string.msg_not_support_modify_order_has_children);
                    }
                }
                break;
        }
    }

    protected void onDrawModeChanged(int drawMode) {
    }

    /**
     * Empty and final, so data given through the base type is ignored. setData(BaseChartData)
     * reaches the base chart through super.setData instead.
     */
    @Override
    public final void setData(ChartData data) {
    }

    public interface HighlightListener {

        /**
         * Gets the same map shape as getHighlightEntries: label to (value text, colour).
         */
        void onHighlightInfo(LinkedHashMap<String, Pair<String, Integer>> map);

        void onHighlightShown();

    }

    public interface MatrixChangeListener {

        /**
         * Gets mMatrixTouch itself, so any change the listener makes to it changes the chart.
         */
        void onMatrixChanged(Matrix fixMatrix);

    }

    /**
     * An inner class: it reads the outer chart's magnifierBitmap, magnifierMatrix, magnifierSize
     * and lineOrderPoint.
     */
    public class MagnifierView extends View {

        private Paint strokePaint = new Paint();
        private Paint textPaint;
        private Rect magnifierRect;

        public MagnifierView(Context context) {
            super(context);
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(Color.WHITE);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(3);
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(Utils.convertDpToPixel(11));
            magnifierRect = new Rect(0, 0, magnifierSize, magnifierSize);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (magnifierBitmap != null) {
                canvas.drawBitmap(magnifierBitmap, magnifierMatrix, strokePaint);
                canvas.drawRect(magnifierRect, strokePaint);
                if (lineOrderPoint != null) {
                    // Only the y matters here, so x is passed as 0.
                    double yValue = getValuesByTouchPoint(0, (float) lineOrderPoint.getY()).y;
                    int scale = getContract().getOffset();
                    String value = isInterestContract() ? Contract.getInterestDisplayPriceText(yValue) : NumberUtils.formatNumber(yValue, scale, scale, false);
                    canvas.drawText(value, 10, 45, textPaint);
                }
            }
        }
    }
}
