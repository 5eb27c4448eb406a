/*
 * Draws the sub-chart under a stock chart: volume bars, bars for the change in open interest with
 * a position line, one line for the COT, SPDR, ISHARE, CBOE or SKEW series, or calculated
 * indicators with reference levels, chosen by indexType and drawMode. calcMinMaxRange and
 * getMinMaxPair fit the y range to entries inside getIndexBoundary, updateYRange pads it, and
 * prepareYLabels then spaces the y labels and picks a unit and magnitude. drawMainContent sends
 * each type to its own draw routine. These routines share barRect, horizontalLinePath and the
 * paints built in initPaints, and map data coordinates to pixels with transformPointArray or
 * transformRect before drawing on mDrawCanvas. IndexHighlightRenderer reads paints, the type and
 * the volume text back through the IndexChartView methods.
 */
package base.stock.chart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Pair;

import base.stock.chart.data.BaseChartData;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.IndexEntry;
import base.stock.chart.data.TimeDataset;
import base.stock.chart.utils.IndexType;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.charts.BarLineChartBase;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.utils.PointD;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ChartProviderRegistry;
import unnamed.DimenUtils;
import unnamed.IndexHighlightRenderer;
import unnamed.IndicatorCache;
import unnamed.IndicatorValue;
import unnamed.MaIndexConfig;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.StockChartBase;

/**
 * 副图
 */
public class IndexChart extends StockChartBase implements IndexHighlightRenderer.IndexChartView {

    /**
     * Extra headroom in dp that updateYRange adds above the content in landscape, converted to
     * pixels and turned into a scale factor on mDeltaY.
     */
    public static final int DEFAULT_ZOOM_MARGIN = 20;

    /**
     * 绘制成交的蜡烛个中最多个数
     * 超过个数性能会比较差
     */
    public static final int MAX_RECT_DRAW_COUNT = 400;

    /**
     * 默认线宽 dp
     */
    public static final float DEFAULT_STROKE_DP = 2f;

    @SuppressWarnings("unused")
    private static final String INDENT = "    ";

    /**
     * Text paint handed to the highlight renderer through getLabelPaint; setLandscapeMode swaps
     * its text size with the orientation.
     */
    protected Paint labelPaint;
    /** the reference levels (CCI ±100, KDJ and RSI 20 and 80): dashed lines */
    protected Paint horizontalLinePaint;
    /**
     * One path reused for every reference line; drawHorizontalLine resets it first so earlier
     * segments are not drawn again.
     */
    private final Path horizontalLinePath = new Path();
    /** while set, the chart's name badge shows no switch arrow */
    private boolean indexSwitchDisabled = true;

    /**
     * Stroke width in pixels, from DEFAULT_STROKE_DP through DimenUtils.dpToPx.
     */
    protected float lineWidth;

    /**
     * Largest volume found by calcMinMaxRange, cut to a long; getMaxVolumeString formats it.
     */
    private long maxVolume;

    /**
     * Largest absolute change in position between neighbouring entries seen in the OIV branch of
     * calcMinMaxRange; it is only raised, and it carries over between calls.
     */
    private long maxOiDelta;

    /** 横坐标的label距离 */
    private int xLabelMarginPortrait;
    /**
     * Extra spacing added after each x label's text width when drawVerticalGrid checks whether two
     * labels would crowd; getXlabelMargin picks portrait or landscape.
     */
    private int xLabelMarginLandscape;

    /**
     * Scratch rectangle for one bar, filled by setBarRect or drawOivLines and turned into pixels
     * in place, so no rect is created per bar.
     */
    private RectF barRect = new RectF();

    /**
     * initPaints runs after super so that base fields it copies, such as dashedLinePaint,
     * gridColor and the label text sizes, already hold their values.
     */
    public IndexChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public IndexChart(Context context) {
        this(context, null);
    }

    /**
     * Sets the starting state: volume type, x label margins, three y labels from zero, no x
     * labels, and a highlight renderer that shows only the x label.
     */
    protected void initPaints(Context context) {
        indexType = IndexType.VOLUME;
        xLabelMarginLandscape = ResourceUtils.getDimenPixelSize(R.dimen.candle_xlabel_margin_landscape);
        xLabelMarginPortrait = ResourceUtils.getDimenPixelSize(R.dimen.candle_xlabel_margin_portrait);

        // Three labels give bottom, middle and top; for a range of 0 to 3000, prepareYLabels makes
        // 0, 1500 and 3000.
        getYLabels().setLabelCount(3);

        setStartAtZero(true);

        setDrawXLabels(false);

        setDrawMode(1);

        int macdDif = ContextCompat.getColor(context, R.color.index_chart_macd_dif);
        int macdDem = ContextCompat.getColor(context, R.color.index_chart_macd_dem);
        int macdMacd = ContextCompat.getColor(context, R.color.index_chart_macd_macd);
        int dmiLine = ContextCompat.getColor(context, R.color.index_chart_dmi);
        int bollUp = ContextCompat.getColor(context, R.color.index_chart_boll_up);
        int bollMid = ContextCompat.getColor(context, R.color.index_chart_boll);
        int bollLow = ContextCompat.getColor(context, R.color.index_chart_boll_low);
        int xValueLabelColor = ChartProviderRegistry.getInstance().getLabelWidth(context);


        lineWidth = DimenUtils.dpToPx(context, DEFAULT_STROKE_DP);

        // The Paint copy constructor gives a separate object, so setting the grid colour here
        // leaves dashedLinePaint unchanged.
        horizontalLinePaint = new Paint(dashedLinePaint);
        horizontalLinePaint.setColor(gridColor);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(xValueLabelColor);
        labelPaint.setStrokeWidth(candleLineWidth);
        labelPaint.setTextSize(landscapeLabelTextSize);
        labelPaint.setTextAlign(Paint.Align.LEFT);

        // The axis renderer draws no y labels here; prepareYLabels still fills mYLabels.
        yAxisRenderer.setDrawYLabels(false);

        // The renderer gets this chart as its IndexChartView and calls back for paints, type and
        // volume text.
        highlightRenderer = new IndexHighlightRenderer(this);

        highlightRenderer.setDrawHighlightXLabelEnabled(true);
        highlightRenderer.setDrawHighlightYLabelEnabled(false);
        highlightRenderer.setDrawHighlightInfoEnabled(false);
        highlightRenderer.setDrawHighlightCurrentPointEnabled(false);

        setHardwareAccelerated(IndexChart.class, true);
    }


    @Override
    protected void applyPortraitStyle() {
        super.applyPortraitStyle();
        // Portrait drops the top offset, keeps only top and bottom borders and pads the content by
        // 5 dp.
        mOffsetTop = 0f;
        setBorderPositions(new BarLineChartBase.BorderPosition[]{
                BarLineChartBase.BorderPosition.TOP,
                BarLineChartBase.BorderPosition.BOTTOM
        });
        setContentPaddingTop(DimenUtils.dpToPx(getContext(), 5f));
    }

    @Override
    protected void applyLandscapeStyle() {
        super.applyLandscapeStyle();
        // Landscape borders all four sides and pads the top by 10 dp.
        setBorderPositions(new BarLineChartBase.BorderPosition[]{
                BarLineChartBase.BorderPosition.TOP,
                BarLineChartBase.BorderPosition.BOTTOM,
                BarLineChartBase.BorderPosition.LEFT,
                BarLineChartBase.BorderPosition.RIGHT
        });
        setContentPaddingTop(DimenUtils.dpToPx(getContext(), 10f));
    }

    @Override
    public void setData(BaseChartData data) {
        super.setData(data);
    }


    /**
     * Sets the y range for the current type. Each entry's x index is taken as the first entry's x
     * index plus its list position, which assumes no gaps. For example, if the first entry is at
     * 50 and the boundary is 60..80, list positions 10 to 30 are scanned.
     */
    @Override
    protected void calcMinMaxRange(Pair<Double, Double> minMaxPair, boolean calcXrange) {
        Pair<Integer, Integer> indecies = getIndexBoundary();

        final int firstX = indecies.first;
        final int lastX = indecies.second;

        final List<Entry> entries = getDataSet().getEntries();

        // Only drawMode 3 fits the range per type; the other modes always scale to volume.
        if (drawMode == 3) {
            if (indexType == IndexType.VOLUME) {
                int start = entries.isEmpty() ? 0 : entries.get(0).getXIndex();
                double maxV = 0;
                for (int i = 0; i < entries.size(); ++i) {
                    IndexEntry data = (IndexEntry) entries.get(i);
                    int index = start + i;
                    if (index < firstX || index > lastX) continue;
                    if (maxV < data.getVolume()) {
                        maxV = data.getVolume();
                    }
                }
                // The cast drops any fraction; the y range itself keeps the double.
                maxVolume = (long) maxV;
                updateYChartMinMax(0, maxV);
            } else if (indexType == IndexType.OIV) {
                int start = entries.isEmpty() ? 0 : entries.get(0).getXIndex();
                double maxV = 0;
                for (int i = 0; i < entries.size(); ++i) {
                    IndexEntry data = (IndexEntry) entries.get(i);
                    int index = start + i;
                    if (index < firstX || index > lastX) continue;
                    if (maxV < data.getPosition()) {
                        maxV = data.getPosition();
                    }
                    // The change is taken against the previous list entry even when that entry
                    // lies left of the visible range.
                    if (i > 0) {
                        IndexEntry dataF = (IndexEntry) entries.get(i - 1);
                        long delta = data.getPosition() - dataF.getPosition();
                        if (maxOiDelta < Math.abs(delta)) {
                            maxOiDelta = Math.abs(delta);
                        }
                    }
                }
                updateYChartMinMax(0, maxV);
            } else if (IndexType.isOpenInterestIndex(indexType)) {
                // Starts at the extremes so the first non-zero value sets both bounds; if no
                // visible value is non-zero, these extremes are what get passed on.
                double max = -Double.MAX_VALUE, min = Double.MAX_VALUE;
                if (!entries.isEmpty()) {
                    int start = entries.get(0).getXIndex();
                    for (int i = 0; i < entries.size(); ++i) {
                        IndexEntry data = (IndexEntry) entries.get(i);
                        int index = start + i;
                        if (index < firstX || index > lastX) continue;

                        double value = 0;

                        switch (indexType) {
                            case COT:
                                value = data.getCotIndex();
                                break;
                            case SPDR:
                                value = data.getGoldValue();
                                break;
                            case ISHARE:
                                value = data.getSilverValue();
                                break;
                            case CBOE:
                                value = data.getCboeValue();
                                break;
                            case SKEW:
                                value = data.getSkewValue();
                                break;
                        }

                        // Zero counts as a missing value; drawIndicatorLines fills those gaps from
                        // the previous entry instead of dropping the line to zero.
                        if (value != 0) {
                            max = Math.max(value, max);
                            min = Math.min(value, min);
                        }
                    }
                }
                updateYChartMinMax(min, max);
            } else {
                // Indicator types use the pair from getMinMaxPair, sent through updateYRange so
                // MACD is made symmetric and the landscape margin is added.
                updateYRange((float) Math.min(minMaxPair.first, Double.MAX_VALUE),
                        (float) Math.max(minMaxPair.second, -Double.MAX_VALUE));
            }
        } else {
            // Outside drawMode 3 the scan covers every entry, not just the visible ones, so the
            // scale stays fixed while scrolling.
            double maxV = 0;
            for (int i = 0; i < entries.size(); ++i) {
                IndexEntry data = (IndexEntry) entries.get(i);
                int index = data.getXIndex();
                if (maxV < data.getVolume()) {
                    maxV = data.getVolume();
                }
            }
            maxVolume = (long) maxV;
            updateYChartMinMax(0, maxV);
        }

        // Runs after the y range is set, for every branch.
        updateSessionMinutes();
    }

    /**
     * Volume, OIV and the series types return the current minValueD and maxValueD, since
     * calcMinMaxRange fits those directly. Other types get values from IndicatorCache and keep the
     * visible extremes.
     */
    @Override
    protected Pair<Double, Double> getMinMaxPair() {
        Pair<Integer, Integer> indecies = getIndexBoundary();

        final int firstX = indecies.first;
        final int lastX = indecies.second;

        if (indexType == IndexType.VOLUME || indexType == IndexType.OIV || IndexType.isOpenInterestIndex(indexType)) {
            return new Pair<>(minValueD, maxValueD);
        }

        final double[] min = {Double.MAX_VALUE};
        final double[] max = {-Double.MAX_VALUE};

        final List<CandleEntry> entries = getDataSet().getEntries();

        Collection<IndicatorValue> indicators = IndicatorCache.getInstance().calculate(indexType, entries);

        for (IndicatorValue indicatorValue : indicators) {
            float[] values = indicatorValue.getValues();

            // Here the array position i is compared to the boundary directly, so an indicator
            // value's position is treated as its x index.
            for (int i = 0, size = values.length; i < size; ++i) {
                if (i < firstX || i > lastX) continue;
                // NaN marks warm-up values that have no result yet, and entries whose time is
                // Long.MAX_VALUE are placeholders; neither may stretch the range.
                if (Float.isNaN(values[i]) || entries.get(i).time == Long.MAX_VALUE) continue;

                max[0] = Math.max(values[i], max[0]);
                min[0] = Math.min(values[i], min[0]);
            }
        }

        return new Pair<>(min[0], max[0]);
    }

    // 计算ymin ymax对应的margin时保留负数
    protected void updateYRange(double min, double max) {
        if (indexType == IndexType.MACD) {
            double maxMacd = Math.max(Math.abs(min), Math.abs(max));
            min = -maxMacd;
            max = maxMacd;
        }
        super.updateYChartMinMax(min, max);

        if (landscapeMode) {
            float heightContent = (float) DimenUtils.dpToPx(DEFAULT_ZOOM_MARGIN) / this.mContentRect.height() + 1;
            this.mDeltaY *= heightContent;
        }
    }

    @Override
    protected void onDrawModeChanged(int drawMode) {
        super.onDrawModeChanged(drawMode);

        // Only the ALL period draws through a cached bitmap; any other period stops the cache.
        if (getData().getPeriod() == ChartPeriod.ALL) {
            startCacheBitmap(getClass());
        } else {
            stopCacheBitmap(getClass());
        }
    }

    /**
     * Dispatches on indexType. Reference lines are drawn before the indicators so the indicator
     * lines lie on top.
     */
    @Override
    protected void drawMainContent() {
        Pair<Integer, Integer> indecies = getIndexBoundary();
        int startIndex = indecies.first;
        int endIndex = indecies.second;

        if (indexType == IndexType.VOLUME) {
            drawVolumeBars(startIndex, endIndex, getDataSet().getEntries());
        } else if (indexType == IndexType.OIV) {
            // OIV bars and line exist only on the daily period; other periods leave the chart
            // empty.
            if (getData().getPeriod() == ChartPeriod.dayK) {
                drawOivLines(startIndex, endIndex, getDataSet().getEntries());
            }
        } else if (IndexType.isOpenInterestIndex(indexType)) {
            String symbol = getData().getContract().getSymbol();

            // On the weekly period only COT is drawn, and only for futures or spot contracts. On
            // the daily period the contract symbol decides which series applies.
            if (getData().getPeriod() == ChartPeriod.weekK) {
                if (indexType == IndexType.COT && (MaIndexConfig.isFuturesSymbol(symbol) || getData().getContract().isSpot())) {
                    drawIndicatorLines(startIndex, endIndex, getDataSet().getEntries());
                }
            } else if (getData().getPeriod() == ChartPeriod.dayK) {
                switch (symbol) {
                    case "GC": //COMEX 黄金
                    case "MGC":
                    case "GOLD":
                        if (indexType == IndexType.SPDR) {
                            drawIndicatorLines(startIndex, endIndex, getDataSet().getEntries());
                        }
                        break;
                    case "SI": //COMEX 白银
                    case "SILVER":
                        if (indexType == IndexType.ISHARE) {
                            drawIndicatorLines(startIndex, endIndex, getDataSet().getEntries());
                        }
                        break;
                    case "YM":
                    case "ES":
                    case "NQ":
                        // These symbols draw only CBOE or SKEW; any other series type breaks out
                        // without drawing.
                        if (indexType != IndexType.CBOE && indexType != IndexType.SKEW) {
                            break;
                        }
                        drawIndicatorLines(startIndex, endIndex, getDataSet().getEntries());
                        break;
                }
            }

        } else {
            // A TimeDataset has no indicator sub-chart, so nothing is drawn for it.
            if (getDataSet() instanceof TimeDataset) {
                return; // 不画副图，直接返回
            }

            if (indexType == IndexType.CCI) {
                drawHorizontalLine(startIndex, endIndex, 100f);
                drawHorizontalLine(startIndex, endIndex, -100f);
            } else if (indexType == IndexType.KDJ || indexType == IndexType.RSI) {
                drawHorizontalLine(startIndex, endIndex, 80f);
                drawHorizontalLine(startIndex, endIndex, 20f);
            }

            drawIndicators(startIndex, endIndex, getDataSet().getEntries());
        }
    }

    /**
     * Builds a line from startIndex to endIndex at a y value in data units, maps both ends to
     * pixels, and strokes it dashed; CCI uses ±100, KDJ and RSI use 80 and 20.
     */
    private void drawHorizontalLine(int startIndex, int endIndex, float value) {
        float[] linePoints = {
                startIndex, value,
                endIndex, value,
        };
        transformPointArray(linePoints);
        horizontalLinePath.reset();
        horizontalLinePath.moveTo(linePoints[0], linePoints[1]);
        horizontalLinePath.lineTo(linePoints[2], linePoints[3]);
        mDrawCanvas.drawPath(horizontalLinePath, horizontalLinePaint);
    }

    /**
     * Colours each bar by the entry's own rise, or in drawMode 3 by its move against the previous
     * entry.
     */
    private void drawVolumeBars(int startIndex, int endIndex, List<Entry> entries) {
        float[] lines = new float[2];
        RectF r;
        // mPhaseX animates the reveal: with 200 entries and phase 0.5 only the first 100 are
        // drawn.
        float totalCount = getDataSet().getEntryCount() * mPhaseX;
        int start = entries.isEmpty() ? 0 : entries.get(0).getXIndex();
        for (int k = 0; k < totalCount; ++k) {
            if (k >= entries.size()) break;
            IndexEntry data = (IndexEntry) entries.get(k);
            if (data == null) continue;
            int index = start + k;
            if (index < startIndex || index > endIndex) continue;

            Paint bcPaint = data.isRise() ? upPaint : downPaint;
            if (getData().getDrawMode() == 3 && k > 0) {
                CandleEntry data2 = (CandleEntry) entries.get(k - 1);
                bcPaint = data.isRise(data2) ? upPaint : downPaint;
            }
            float left = data.getVolume();
            /*分时bitmap时，默认使用drawline绘制，性能较好*/
            if (endIndex - startIndex <= MAX_RECT_DRAW_COUNT && !isRealtime()) {
                setBarRect(index, left, candleWidthRatio);
                r = barRect;
                transformRectWithPhase(r);
                mDrawCanvas.drawRect(r, bcPaint);
            } else {
                lines[0] = index;
                lines[1] = left;
                transformPointArray(lines);
                bcPaint.setStrokeWidth(0.5f);
                mDrawCanvas.drawLine(lines[0], mContentRect.bottom,
                        lines[0], lines[1], bcPaint);
            }
        }
    }

    /**
     * Draws a bar for each change in position around half of the y maximum, plus a line joining
     * positions. With a y maximum of 1000, a change of +120 spans 500..620 and a change of -80
     * spans 420..500.
     */
    private void drawOivLines(int startIndex, int endIndex, List<CandleEntry> entries) {
        // take into account startIndex
        float[] linesToDraw = new float[(endIndex - startIndex + 1) * 2 * 2];
        // convert into chart index
        for (int idx = 0; idx < entries.size(); ++idx) {
            CandleEntry item = entries.get(idx);
            int index = item.getXIndex();
            if (item.time == Long.MAX_VALUE) continue;
            if (index < startIndex || index > endIndex) continue;

            if (idx > 0) {
                CandleEntry prevItem = entries.get(idx - 1);
                long delta = item.getPosition() - prevItem.getPosition();
                float range = getYChartMax() / 2;
                float dy = delta > 0 ? range + delta : range;
                float uy = delta > 0 ? range : range + delta;
                // The 0.2 inset on each side keeps neighbouring bars apart; the top and bottom set
                // above put the bar above the middle when the change is up and below it when down.
                barRect.set(index + 0.2f, dy,
                        index + 1 - 0.2f, uy);
                transformRect(barRect);
                mDrawCanvas.drawRect(barRect, delta >= 0 ? upPaint : downPaint);
            }

            // Four floats per slot hold one segment, offset by list position minus startIndex; the
            // array was sized for one slot per visible x index.
            int i = (idx - startIndex) * 2 * 2;
            float value = item.getPosition();

            // Each segment runs from the previous position at index - 0.5 to this position at
            // index + 0.5, so it joins up with the segment before it.
            if (idx > 0) {
                linesToDraw[i] = index - 0.5f;
                linesToDraw[i + 1] = entries.get(idx - 1).getPosition();
                i += 2;
                linesToDraw[i] = index + 0.5f;
                linesToDraw[i + 1] = entries.get(idx).getPosition();
            }
        }

        transformPointArray(linesToDraw);
        maPaint.setColor(maColors[0]);
        mDrawCanvas.drawLines(linesToDraw, maPaint);
    }

    /**
     * Draws one line for the chosen series with the same four-floats-per-slot layout as
     * drawOivLines. A zero value is replaced in the entry itself by the previous value and flagged
     * as absent, so the values 10, 0, 12 draw as 10→10 then 10→12, and later passes see the filled
     * value.
     */
    private void drawIndicatorLines(int startIndex, int endIndex, List<CandleEntry> entries) {
        // take into account startIndex
        float[] linesToDraw = new float[(endIndex - startIndex + 1) * 2 * 2];
        // convert into chart index
        for (int idx = 0; idx < entries.size(); ++idx) {
            CandleEntry item = entries.get(idx);
            int index = item.getXIndex();
            if (item.time == Long.MAX_VALUE) continue;
            if (index < startIndex || index > endIndex) continue;

            int i = (idx - startIndex) * 2 * 2;

            if (idx > 0) {
                switch (indexType) {
                    case COT:
                        if (entries.get(idx).getCotIndex() == 0) {
                            entries.get(idx).setCotIndex(entries.get(idx - 1).getCotIndex());
                            entries.get(idx).setHasCotIndex(false);
                        }
                        linesToDraw[i] = index - 0.5f;
                        linesToDraw[i + 1] = entries.get(idx - 1).getCotIndex();
                        i += 2;
                        linesToDraw[i] = index + 0.5f;
                        linesToDraw[i + 1] = entries.get(idx).getCotIndex();
                        break;
                    case SPDR:
                        if (entries.get(idx).getGoldValue() == 0) {
                            entries.get(idx).setGoldValue(entries.get(idx - 1).getGoldValue());
                            entries.get(idx).setHasGoldValue(false);
                        }
                        linesToDraw[i] = index - 0.5f;
                        linesToDraw[i + 1] = entries.get(idx - 1).getGoldValue();
                        i += 2;
                        linesToDraw[i] = index + 0.5f;
                        linesToDraw[i + 1] = entries.get(idx).getGoldValue();
                        break;
                    case ISHARE:
                        if (entries.get(idx).getSilverValue() == 0) {
                            entries.get(idx).setSilverValue(entries.get(idx - 1).getSilverValue());
                            entries.get(idx).setHasSilverValue(false);
                        }
                        linesToDraw[i] = index - 0.5f;
                        linesToDraw[i + 1] = entries.get(idx - 1).getSilverValue();
                        i += 2;
                        linesToDraw[i] = index + 0.5f;
                        linesToDraw[i + 1] = entries.get(idx).getSilverValue();
                        break;
                    case CBOE:
                        if (entries.get(idx).getCboeValue() == 0) {
                            entries.get(idx).setCboeValue(entries.get(idx - 1).getCboeValue());
                            entries.get(idx).setHasCboeValue(false);
                        }
                        linesToDraw[i] = index - 0.5f;
                        linesToDraw[i + 1] = entries.get(idx - 1).getCboeValue();
                        i += 2;
                        linesToDraw[i] = index + 0.5f;
                        linesToDraw[i + 1] = entries.get(idx).getCboeValue();
                        break;
                    case SKEW:
                        if (entries.get(idx).getSkewValue() == 0) {
                            entries.get(idx).setSkewValue(entries.get(idx - 1).getSkewValue());
                            entries.get(idx).setHasSkewValue(false);
                        }
                        linesToDraw[i] = index - 0.5f;
                        linesToDraw[i + 1] = entries.get(idx - 1).getSkewValue();
                        i += 2;
                        linesToDraw[i] = index + 0.5f;
                        linesToDraw[i + 1] = entries.get(idx).getSkewValue();
                        break;
                }
            }
        }

        transformPointArray(linesToDraw);
        maPaint.setColor(maColors[0]);
        mDrawCanvas.drawLines(linesToDraw, maPaint);
    }

    /**
     * Volume, OIV and OBV read their bounds from the pixel edges of the content: the bottom is
     * floored and the top is rounded. A unit and a magnitude are then chosen from the top value.
     * Other types use the chart min and max with magnitude 1. Labels are spaced evenly from bottom
     * to top in both cases.
     */
    @Override
    protected void prepareYLabels() {
        if (indexType == IndexType.VOLUME || indexType == IndexType.OIV
                || indexType == IndexType.OBV) {
            PointD offsetTopLeft = getValuesByTouchPoint(0, mOffsetTop);
            PointD offsetBottomRight = getValuesByTouchPoint(0, getMeasuredHeight() - mOffsetBottom);

            double vMin = Math.floor(offsetBottomRight.y); // minimum value in y-axis
            double vMax = Math.round(offsetTopLeft.y); // maximum value in y-axis

            updateYChartMinMax(vMin, vMax);

            int unit_frie = 1;
            String unit = "";
            if (indexType == IndexType.VOLUME) {
                unit = getResources().getString(R.string.text_unit_one);
            }
            // CN contracts count volume in lots of 100, so the magnitude is multiplied by 100 and
            // the lot unit replaces the plain one.
            if (contract != null && contract.isCn()) {
                //A股成交量单位是手，一手=100股
                unit = getResources().getString(R.string.text_unit_a_one_hundred);
                unit_frie = 100;
            }

            double zero = Math.abs(vMax / unit_frie);
            // Integer division of the decimal exponent by 4 picks the step: 0 below ten thousand,
            // 1 for the 10^4 range, and 2 or 3 for the 10^8 range. A top of 3,500,000 gives log10
            // 6.54, /4 = 1, so magnitude 10000; decimals become 3 - floor(log10(350)) = 1.
            int log = (int) (Math.log10(zero) / 4);
            switch (log) {
                case 2:
                case 3:
                    mYLabels.unit = getResources().getString(R.string.text_unit_yi) + unit;
                    mYLabels.magnitude = 100000000f * unit_frie;
                    break;
                case 1:
                    mYLabels.unit = getResources().getString(R.string.text_unit_wan) + unit;
                    mYLabels.magnitude = 10000f * unit_frie;
                    break;
                case 0:
                default:
                    mYLabels.unit = unit;
                    mYLabels.magnitude = 1f * unit_frie;
                    break;
            }

            int log10 = (int) (Math.log10(vMax / mYLabels.magnitude));
            mYLabels.decimals = (3 - log10);

            mYLabels.volumeMode = true;

            int labelCount = mYLabels.getLabelCount();
            mYLabels.entryCount = labelCount;
            double range = vMax - vMin;

            // With no labels or an empty or reversed range, no entries are made; the early return
            // also skips the contract decimals below.
            if (labelCount == 0 || range <= 0) {
                mYLabels.entries = new float[]{};
                mYLabels.entryCount = 0;
                return;
            }

            // The array is only grown; entryCount, not its length, says how many entries count.
            if (mYLabels.entries.length < labelCount) {
                // Ensure entries contains at least labelCount elements.
                mYLabels.entries = new float[labelCount];
            }

            // With labelCount 3, vMin 0 and vMax 3,500,000 the step is 1,750,000, giving 0,
            // 1,750,000 and 3,500,000.
            double interval = range / (labelCount - 1);
            double next = vMin;
            for (int i = 0; i < labelCount; ++i, next += interval) {
                mYLabels.entries[i] = (float) next;
            }
        } else {
            double vMin = getYChartMin(); // minimum value in y-axis
            double vMax = getYChartMax(); // maximum value in y-axis

            mYLabels.magnitude = 1f;
            int log10 = (int) (Math.log10(vMax / mYLabels.magnitude));
            mYLabels.decimals = (3 - log10);

            mYLabels.volumeMode = false;

            int labelCount = mYLabels.getLabelCount();
            mYLabels.entryCount = labelCount;
            double range = vMax - vMin;

            if (labelCount == 0 || range <= 0) {
                mYLabels.entries = new float[]{};
                mYLabels.entryCount = 0;
                return;
            }

            if (mYLabels.entries.length < labelCount) {
                // Ensure entries contains at least labelCount elements.
                mYLabels.entries = new float[labelCount];
            }

            double interval = range / (labelCount - 1);
            double next = vMin;
            for (int i = 0; i < labelCount; ++i, next += interval) {
                mYLabels.entries[i] = (float) next;
            }
        }

        // A known contract overrides the derived decimals with its own offset.
        if (contract != null) {
            mYLabels.decimals = contract.getOffset();
        }
    }

    /**
     * 设置蜡烛rect，绘制直线没有宽度，无法显示
     */
    private void setBarRect(float index, float value, float candleWidthRatio) {
        float halfSpace = candleWidthRatio / 2;
        float left = index + halfSpace;
        float right = index + 1 - halfSpace;
        float top = value >= 0 ? value : 0f;
        float bottom = value <= 0 ? value : 0f;
        this.barRect.set(left, top, right, bottom);
    }

    // 多根k线一个x的竖线
    @Override
    protected void drawVerticalGrid() {

        // In drawMode 3 a grid line is drawn at each x label in the visible range. A label is
        // skipped when its gap to the last drawn one is smaller than that label's text width plus
        // margin. The rect starts empty and lastEndX starts at 0, so the first label is always
        // kept.
        if (drawMode == 3) {
            if (!mDrawVerticalGrid || mCurrentData == null) {
                return;
            }

            float[] mGetPixels = new float[2];

            Rect rect = new Rect();

            BaseChartData data = getData();

            Pair<Integer, Integer> indexBoundary = getIndexBoundary();

            Iterator<Pair<Integer, String>> labels = data.iterator(indexBoundary.first, indexBoundary.second);

            float lastEndX = 0;

            while (labels.hasNext()) {
                Pair<Integer, String> pair = labels.next();

                mGetPixels[0] = pair.first;

                // With centred labels the line moves half a slot to the centre of the candle.
                if (mXLabels.isCenterLabelsEnabled()) {
                    // 绘制标签，移动半个单位
                    mGetPixels[0] = mGetPixels[0] + 0.5f;
                }

                transformPointArray(mGetPixels);

                float deltaX = mGetPixels[0] - rect.left;
                // rect still holds the bounds measured for the previous drawn label; lastEndX != 0
                // lets the first label through.
                if (deltaX - lastEndX < rect.width() && lastEndX != 0) {
                    continue;
                }
                String label = pair.second;
                Paint xLabelPaint = getXLabelPaint();
                xLabelPaint.getTextBounds(label, 0, label.length(), rect);
                rect.right += getXlabelMargin();

                // Lines that fall outside the content's left and right offsets are not drawn, but
                // the label still counts for spacing.
                if (mGetPixels[0] >= mOffsetLeft && mGetPixels[0] <= getWidth() - mOffsetRight) {
                    mDrawCanvas.drawLine(mGetPixels[0], mOffsetTop, mGetPixels[0], getHeight() - mOffsetBottom, mGridPaint);
                }
                lastEndX = deltaX;
            }
        } else {
            // Other draw modes use drawVerticalGrid2.
            drawVerticalGrid2();
        }
    }

    public int getXlabelMargin() {
        if (landscapeMode) {
            return xLabelMarginLandscape;
        } else {
            return xLabelMarginPortrait;
        }
    }

    @Override
    protected void updateDragScale() {
        // Drag-scaling is on only in drawMode 3 and landscape.
        if (drawMode == 3 && landscapeMode) {
            setDragScaleEnabled(true);
        } else {
            setDragScaleEnabled(false);
        }
    }

    /**
     * Fits the y range to the new type and redraws: the range of the type before it (e.g. CBOE,
     * which a gold contract lacks) would otherwise stay. NONE has no range to fit.
     */
    protected void setIndexType(IndexType indexType) {
        this.indexType = indexType;
        if (indexType == IndexType.NONE) {
            invalidate();
        } else {
            refreshTouch();
        }
    }

    @Override
    public void setLandscapeMode(boolean landscapeMode) {
        super.setLandscapeMode(landscapeMode);

        if (!landscapeMode) {
            // Each orientation swaps in its own size.
            labelPaint.setTextSize(portraitLabelTextSize);
        } else {
            labelPaint.setTextSize(landscapeLabelTextSize);
        }
    }

    @Override
    public IndexType getIndexType() {
        return indexType;
    }

    /**
     * The base chart's Bollinger paints serve as the upper, middle and lower line paints for the
     * highlight renderer.
     */
    @Override
    public Paint getUpLinePaint() {
        return bollUpPaint;
    }

    @Override
    public Paint getMidLinePaint() {
        return bollPaint;
    }

    @Override
    public Paint getLowLinePaint() {
        return bollLowPaint;
    }

    @Override
    public Paint getLabelPaint() {
        return labelPaint;
    }

    @Override
    public Paint getDMILinePaint() {
        return dmiPaint;
    }

    @Override
    public String getMaxVolumeString() {
        // A fixed text prefix is added before maxVolume formatted by formatVolume.
        return "最大" + formatVolume(maxVolume);
    }

    @Override
    public String formatVolume(long volume) {
        // A NaN or infinite value shows the " - - " placeholder instead of a number.
        if (NumberUtils.isNaNOrInfinite(volume)) return " - - ";
        return NumberUtils.formatUnitNumber(volume, true);
    }

    @Override
    public void clearChartData() {
        super.clearChartData();
    }

    /**
     * Starts true, so the name badge shows no switch arrow until setIndexSwitchDisabled(false) is
     * called.
     */
    public boolean isIndexSwitchDisabled() {
        return indexSwitchDisabled;
    }

    public void setIndexSwitchDisabled(boolean disabled) {
        this.indexSwitchDisabled = disabled;
    }
}
