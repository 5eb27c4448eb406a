/*
 * Renders an intraday price line chart. Each frame it turns the dataset's entries into line
 * segments, maps them to pixels, draws the price line and an optional average line over a dashed
 * base-price line, and fills the area under the price line with a vertical gradient.
 * calcMinMaxRange fixes the y range and, through updateSessionMinutes, sizes the segment buffers.
 * drawMainContent then fills those buffers incrementally, recomputing only the last few segments
 * on later frames. A change of y range, or a call to drawCachedBitmap, discards the buffers so the
 * next update rebuilds them from the first segment. A property animator grows a dot on the newest
 * point after a draw-mode change, and getHighlightEntries supplies the ordered label values for a
 * touched point.
 */
package base.stock.chart;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.animation.DecelerateInterpolator;

import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.TimeData;
import base.stock.chart.data.TimeDataset;
import base.stock.chart.data.TimeEntry;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.charts.BarLineChartBase;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.market.IContract;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ChartInteractionListener;
import unnamed.BaseYAxisRenderer;
import unnamed.ChartProviderRegistry;
import unnamed.DateUtils;
import unnamed.DimenUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.StockChartBase;
import unnamed.TimeHighlightRenderer;
import unnamed.TimeXAxisRenderer;

public class TimeChart extends StockChartBase implements ChartInteractionListener {
    /**
     * Upper end of the animated progress value; the dot is drawn only while progress is below it,
     * and its radius scales with progress/2000, so it can reach about 1.25 times the base radius.
     */
    private static final float PROGRESS_MAX = 2500;
    /**
     * Multiplies the y range to get extra space above and below; with 0 the chart range equals the
     * data range, e.g. data 10.0 to 12.0 gives a chart of 10.0 to 12.0.
     */
    private static final float PADDING_RATIO = 0f;
    /**
     * Relative band around zero change: getPriceColor treats a change below |baseY| times this as
     * flat, so with baseY 100 any change under 0.005 gets the label color.
     */
    protected static final double CHANGE_RATIO_THRESHOLD = 0.00005;

    /**
     * Reported by isInfoVisible; initPaints turns it on.
     */
    private boolean drawChangeRatio = false;
    /** set while the shown data is being replaced; the average row is then left out */
    protected boolean dataChanged;

    private ObjectAnimator progressAnimator = null;
    private Paint circlePaint = new Paint();

    /**
     * Current animator value, written through setProgress, which the animator finds by the
     * property name "progress".
     */
    private float progress = 0;

    // four floats (x0, y0, x1, y1) per segment between consecutive entries
    private float[] pricePoints;
    /**
     * Average-line segments, laid out like pricePoints but shifted half a step right on x
     * (lineIndex - 0.5 to lineIndex + 0.5).
     */
    private float[] avgPoints;

    /**
     * Pixel copies of pricePoints and avgPoints; only the range recomputed in the current frame is
     * remapped, so earlier pixel values stay valid only while the y range is unchanged.
     */
    private float[] pricePixelPoints;
    private float[] avgPixelPoints;
    /**
     * First segment index that drawMainContent recomputes; 1 means all segments, and after a draw
     * it trails the end of the list.
     */
    private int drawStartIndex = 1;
    /**
     * linePath persists across frames and only gains points, with snapLineOrderToPrice as its only
     * reset; fillPath is rebuilt from it on each draw.
     */
    private Path linePath = new Path();
    private Path fillPath = new Path();

    /**
     * Created lazily on the first draw, using the view height at that moment.
     */
    private LinearGradient fillGradient;
    /**
     * End color of the fill gradient, read once in initPaints.
     */
    private int fillEndColor;


    public TimeChart(Context context) {
        this(context, null);
    }

    public TimeChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * Called from the constructor, so it runs before any data arrives; it sets styling, renderers
     * and the highlight options for this chart.
     */
    protected void initPaints(Context context) {
        setStartAtZero(false);
        setDragScaleEnabled(false);
        setDrawChangeRatioEnabled(true);    //default
        initPaint(context);
        setContentPaddingTop(DimenUtils.dpToPx(getContext(),10f));
        if (landscapeMode) {
            applyLandscapeStyle();
        } else {
            applyPortraitStyle();
        }

        mOffsetTop = 0f;
        yAxisRenderer = new BaseYAxisRenderer(this);
        xAxisRenderer = new TimeXAxisRenderer(this);
        highlightRenderer = new TimeHighlightRenderer(this);
        highlightRenderer.setDrawHighlightXLabelEnabled(true);
        highlightRenderer.setDrawHighlightYLabelEnabled(true);
        highlightRenderer.setDrawHighlightInfoEnabled(true);
        highlightRenderer.setDrawHighlightCurrentPointEnabled(true);
        highlightRenderer.setHighlightTouchOrCurrentY(true);

        setHardwareAccelerated(TimeChart.class, true);
        fillEndColor = ChartProviderRegistry.getInstance().getItemHeight(context);
    }

    /** true when the two prices are equal but for float noise */
    private static boolean near(float a, float b) {
        return NumberUtils.isNearZero(a - b);
    }

    public void setDrawHighlightAvgPointEnabled(boolean enabled){
        highlightRenderer.setDrawHighlightAvgPointEnabled(enabled);
    }

    @Override
    protected void applyPortraitStyle() {
        super.applyPortraitStyle();
        setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.BOTTOM, BarLineChartBase.BorderPosition.TOP});
        setContentPaddingBottom(DimenUtils.dpToPx(getContext(), 5f));
    }

    @Override
    protected void applyLandscapeStyle() {
        super.applyLandscapeStyle();
        setBorderPositions(new BarLineChartBase.BorderPosition[]{
                BarLineChartBase.BorderPosition.TOP,
                BarLineChartBase.BorderPosition.BOTTOM,
                BarLineChartBase.BorderPosition.LEFT,
                BarLineChartBase.BorderPosition.RIGHT
        });
    }

    private void initPaint(Context context) {
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.line_chart_cur_price));
    }

    @Override
    public int getDrawMode() {
        return drawMode;
    }

    @Override
    public int getMaxPointCount() {
        return sessionMinutes;
    }

    @Override
    public IContract getContract() {
        return contract;
    }

    @Override
    public TimeData getData() {
        return (TimeData) mCurrentData;
    }

    @Override
    public TimeDataset getDataSet() {
        return (TimeDataset) getDataSetByIndex(0);
    }

    /**
     * Period ALL uses the base grid; every other period uses drawVerticalGrid2.
     */
    @Override
    protected void drawVerticalGrid() {
        if (getData().getPeriod() == ChartPeriod.ALL) {
            super.drawVerticalGrid();
        } else {
            drawVerticalGrid2();
        }
    }

    @Override
    protected void calcMinMaxRange(Pair<Double, Double> preY, boolean isrb) {
        float min, max;
        if (drawAvgPrice) {
            min = Math.min(getData().getYMin(), getData().getAvgMin());
            max = Math.max(getData().getYMax(), getData().getAvgMax());
        } else {
            min = getData().getYMin();
            max = getData().getYMax();
        }

        //比较前收盘线。 如果是上市首日 则取最大最小值
        double baseY = getData().getBaseY();
        if (baseY > 0) {
            min = (float) Math.min(baseY, min);
            max = (float) Math.max(baseY, max);
        }

        float chartMax;
        float chartMin;
        // Flat data pads relative to the price itself instead of the zero-width range; with
        // PADDING_RATIO 0 neither branch adds any padding.
        if (near(max, min)) {
            float padding = min * PADDING_RATIO;
            chartMax = max + padding;
            chartMin = min - padding;
        } else {
            float padding = (max - min) * PADDING_RATIO;
            chartMax = max + padding;
            chartMin = min - padding;
        }

        // The axis never goes below zero.
        if (chartMin < 0) {
            chartMin = 0;
        }
        // A new y range makes the stored pixel segments stale; discarding the buffers here lets
        // updateSessionMinutes below reallocate them and restart from the first segment, so this
        // check must come before that call.
        if (getYChartMin() != chartMin || getYChartMax() != chartMax) {
            drawCachedBitmap();
        }
        updateYChartMinMax(chartMin, chartMax);
        updateSessionMinutes();
    }

    @Override
    protected void updateSessionMinutes() {
        super.updateSessionMinutes();
        snapLineOrderToPrice();
    }

    @Override
    protected void onDrawModeChanged(int drawMode) {
        super.onDrawModeChanged(drawMode);
        if (progressAnimator == null) {
            progressAnimator = initMagnifier();
        }
        if (!progressAnimator.isRunning()) {
            progressAnimator.start();
        }
    }

    @Override
    protected void drawAdditional() {
        drawProgressPoint(progress);
    }

    private ObjectAnimator initMagnifier() {
        // Animates "progress" from 0 to 2500 over 1500 ms, slowing toward the end; ObjectAnimator
        // reaches setProgress by reflection, so renaming that setter stops the animation.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "progress", 0, PROGRESS_MAX);
        objectAnimator.setDuration(1500);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Bitmap caching is switched on for the animation's span and off at its end, keyed
                // by ObjectAnimator.class; cancel and repeat do nothing.
                startCacheBitmap(ObjectAnimator.class);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                stopCacheBitmap(ObjectAnimator.class);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return objectAnimator;
    }

    /**
     * Each animation step stores the value and requests a redraw, which reaches drawProgressPoint
     * through drawAdditional.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    private void drawProgressPoint(float progress) {
        // The dot appears only in draw mode 1, and only while the animation runs below its
        // maximum.
        if (drawMode != 1) {
            return;
        }
        if (progress >= PROGRESS_MAX) {
            return;
        }

        if (progressAnimator == null || !progressAnimator.isRunning()) {
            return;
        }
        TimeDataset dataset = getDataSet();
        List<TimeEntry> entries = dataset.getEntries();
        if (entries.size() <= 0) {
            return;
        }
        // The dot sits on the newest point shown, capped at the last session minute; e.g. 300
        // entries with sessionMinutes 240 give index 239.
        int index = Math.min(entries.size(), sessionMinutes) - 1;
        if (index < 0 || index >= entries.size()) {
            return;
        }
        float[] points = {index, entries.get(index).getPrice()};
        transformPointArray(points);
        float radius = DimenUtils.dpToPx(getContext(), 2);
        // Radius grows linearly with progress as 2 dp times progress/2000, so 1000 gives 1 dp and
        // 2000 gives 2 dp.
        if (progress < 1000) {
            radius = radius * progress / 2000;
        } else if (progress < PROGRESS_MAX) {
            radius = radius * progress / 2000;
        } else {
            radius = 0;
        }
        if (mDrawCanvas != null) {
            mDrawCanvas.drawCircle(points[0], points[1], radius, this.circlePaint);
        }
    }

    @Override
    protected void drawMainContent() {
        TimeDataset dataset = getDataSet();
        List<TimeEntry> list = dataset.getEntries();
        if (list.size() <= 1 || list.size() > sessionMinutes) {
            return;
        }

        int maxRenderCount = sessionMinutes;
        float baseY = getData() == null ? 0 : (float) getData().getBaseY();
        // A nonzero base price gets a dashed horizontal line across the whole session width.
        if (baseY != 0) {
            float[] startPoint = {0, baseY, sessionMinutes, baseY};
            transformPointArray(startPoint);
            dashPath.reset();
            dashPath.moveTo(startPoint[0], startPoint[1]);
            dashPath.lineTo(startPoint[2], startPoint[3]);
            mDrawCanvas.drawPath(dashPath, dashedLinePaint);
        }
        // Segments before firstIndex keep the values computed on earlier frames.
        int firstIndex = drawStartIndex;

        // 将需要绘制的点放置到PointsList
        int count = 0;  //待绘制个数
        // Segment i joins entry i-1 to entry i and is stored at offset (i-1)*4; e.g. with 5
        // entries on the first frame, i runs 1 to 4 and fills floats 0 to 15.
        for (int lineIndex = firstIndex; lineIndex < maxRenderCount && lineIndex < list.size(); lineIndex++) {
            count++;
            TimeEntry priceEntry = list.get(lineIndex - 1);
            TimeEntry priceEntry2 = list.get(lineIndex);

            if (drawAvgPrice) {
                avgPoints[(lineIndex - 1) * 4] = lineIndex - 0.5f;
                avgPoints[(lineIndex - 1) * 4 + 1] = priceEntry.getAvgPrice();
                avgPoints[(lineIndex - 1) * 4 + 2] = lineIndex + 0.5f;
                avgPoints[(lineIndex - 1) * 4 + 3] = priceEntry2.getAvgPrice();
            }

            setLineSegment(pricePoints, lineIndex, priceEntry, priceEntry2);
        }

        // The next frame recomputes only from the second-to-last entry onward, plus any new
        // entries; e.g. 5 entries set this to 3, and a list of 2 keeps 1.
        drawStartIndex = list.size() > 2?list.size() - 2 : 1;
        int startIdx = (firstIndex - 1) * 4;
        // Each segment has two points, so count segments map count*2 points starting at float
        // startIdx; e.g. firstIndex 3 with count 3 gives startIdx 8 and 6 points.
        int numLinesToDraw = count * 2;
        mapPointsWithIndex(avgPixelPoints, startIdx, avgPoints, startIdx, numLinesToDraw);
        mapPointsWithIndex(pricePixelPoints, startIdx, pricePoints, startIdx, numLinesToDraw);

        showLineOrderWindow();
        if (drawAvgPrice) {
            // drawLines receives the whole buffers, so segments from earlier frames are drawn as
            // well.
            mDrawCanvas.drawLines(avgPixelPoints, avgLinePaint);    //均价线
        }
        mDrawCanvas.drawLines(pricePixelPoints, timeLinePaint);
        // endValue is one past the last mapped float, and each step appends one mapped point to
        // linePath; e.g. startIdx 8 with 6 points gives endValue 20.
        int endValue = startIdx + numLinesToDraw * 2;
        for (int lineIndex = startIdx; lineIndex < endValue; lineIndex += 2) {
            linePath.lineTo(pricePixelPoints[lineIndex], pricePixelPoints[lineIndex + 1]);
        }

        // draw filled
        fillPath.reset();
        fillPath.addPath(linePath);

        // The fill closes from the last mapped x down to the content bottom, then runs left along
        // the bottom edge.
        fillPath.lineTo(pricePixelPoints[endValue - 2], mContentRect.bottom);
        fillPath.lineTo(mContentRect.left, mContentRect.bottom);
        fillPath.close();

        mRenderPaint.setShader(fillGradient);
        mDrawCanvas.drawPath(fillPath, mRenderPaint);
    }

    private void snapLineOrderToPrice() {
        // Buffers already sized for sessionMinutes - 1 segments are kept; e.g. 240 minutes needs
        // 956 floats in each buffer.
        if (!(avgPoints == null) && avgPoints.length == (sessionMinutes - 1) * 4) {
            return;
        }
        // A session of zero or fewer minutes leaves the buffers unchanged.
        if (sessionMinutes <= 0){
            return;
        }
        avgPoints = new float[(sessionMinutes - 1) * 4];
        avgPixelPoints = new float[(sessionMinutes - 1) * 4];

        pricePoints = new float[(sessionMinutes - 1) * 4];
        pricePixelPoints = new float[(sessionMinutes - 1) * 4];

        // Fresh buffers mean every segment and the line path must be rebuilt from the start.
        drawStartIndex = 1;
        linePath.reset();
    }

    private void showLineOrderWindow() {
        if (fillGradient == null){
            // Runs from the top of the view down to its current height, from the themed start
            // color to fillEndColor; once created it is kept, so a later height change does not
            // alter it.
            fillGradient = new LinearGradient(0,0,0,getHeight(),
                    new int[]{ResourceUtils.resolveAttrColor(getContext(), R.attr.duringMarketFillStartColor), fillEndColor}
                    ,null, Shader.TileMode.MIRROR
            );
        }
    }

    /**
     * Writes segment index with x from index-1 to index and the two entries' prices as y; e.g.
     * index 3 fills floats 8 to 11.
     */
    private void setLineSegment(float[] points, int index, TimeEntry entry1, TimeEntry entry2) {
        points[(index - 1) * 4] = index - 1;
        points[(index - 1) * 4 + 1] = entry1.getPrice();
        points[(index - 1) * 4 + 2] = index;
        points[(index - 1) * 4 + 3] = entry2.getPrice();
    }

    @Override
    public int getPriceColor(double price, double baseY) {
        if (Math.abs(price) < Math.abs(baseY * CHANGE_RATIO_THRESHOLD)) {
            return labelColor;
        }

        if (price < 0) {
            return downColor;
        }
        return upColor;
    }

    @Override
    public LinkedHashMap<String, Pair<String, Integer>> getHighlightEntries(int pos) {
        LinkedHashMap<String, Pair<String, Integer>> lineDesValueMap = new LinkedHashMap<>();
        int color = ResourceUtils.getColor(R.color.highlight_right_label);

        TimeEntry entry = (TimeEntry) getEntry(pos);
        String timeStr = DateUtils.formatInZone(entry.time, "MM/dd HH:mm", getData().getContract().getTimeZone());
        lineDesValueMap.put("time", new Pair<>(timeStr, color));
        double baseY = getData().getBaseY();
        int pricecolor = disabledTextColor;
        if(entry.getPrice() > baseY){
            pricecolor = upColor;
        }else if(entry.getPrice() < baseY){
            pricecolor = downColor;
        }
        int avgpricecolor = disabledTextColor;
        if(entry.getAvgPrice() > baseY){
            avgpricecolor = upColor;
        }else if(entry.getAvgPrice() < baseY){
            avgpricecolor = downColor;
        }

        // An offset of -1 formats through the interest display text; any other offset is used as
        // both the minimum and the maximum number of decimals.
        String priceStr = contract.getOffset()==-1?Contract.getInterestDisplayPriceText(entry.getPrice())
                : NumberUtils.formatNumber(entry.getPrice(), contract.getOffset(), contract.getOffset(), false);
        String avgpriceStr;
        if (contract.hasAvgPrice()){
            avgpriceStr = contract.getOffset()==-1?Contract.getInterestDisplayPriceText(entry.getAvgPrice())
                    :NumberUtils.formatNumber(entry.getAvgPrice(), contract.getOffset(), contract.getOffset(), false);
        }else {
            // Contracts without an average price show a placeholder in the neutral label color.
            avgpriceStr = ResourceUtils.getString(R.string.placeholder_two_with_blank);
            avgpricecolor = color;
        }

        lineDesValueMap.put("price", new Pair<>(priceStr, pricecolor));
        if (!dataChanged) {
            lineDesValueMap.put("avg_price", new Pair<>(avgpriceStr, avgpricecolor));
        }
        // For offset -1 the sign is written explicitly and the magnitude is formatted; otherwise
        // only "+" is prefixed, for a non-negative difference.
        String str = contract.getOffset()==-1? (entry.getPrice()-baseY >= 0 ? "+" : "-") + Contract.getInterestDisplayPriceText(Math.abs(entry.getPrice()-baseY))
                :(entry.getPrice()-baseY >= 0 ? "+" : "") + NumberUtils.formatDiff((double) entry.getPrice(), baseY, contract.getOffset());
        lineDesValueMap.put("changeRange", new Pair<>(str, pricecolor));

        String ratioStr = NumberUtils.formatRatioChange((double) entry.getPrice(), baseY);
        lineDesValueMap.put("changRatio", new Pair<>(ratioStr, pricecolor));

        String vstr = NumberUtils.formatUnitNumber(entry.getVolume(), true) + "手";
        lineDesValueMap.put("volume", new Pair<>(vstr, color));

        return lineDesValueMap;
    }

    @Override
    protected void updateDragScale() {
        setDragScaleEnabled(false);
    }

    @Override
    public boolean isInfoVisible() {
        return drawChangeRatio;
    }

    public void setDrawChangeRatioEnabled(boolean enable) {
        this.drawChangeRatio = enable;
    }

    @Override
    protected void prepareYLabels() {
        super.prepareYLabels();
        if (contract !=null){
            mYLabels.decimals = contract.getOffset();
        }
    }

    /**
     * Drops the segment buffers, so the next updateSessionMinutes reallocates them and drawing
     * restarts from the first segment.
     */
    public void drawCachedBitmap() {
        avgPoints = null;
    }
}
