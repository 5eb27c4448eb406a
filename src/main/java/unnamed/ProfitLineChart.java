/*
 * Draws a profit-percentage line chart on the charting library's LineChart. initChart sets up
 * paints, offsets, axes and renderers once. Each draw pass then runs the overridden hooks:
 * calcMinMax rounds the y range outward, the grid methods draw lines inside the offsets, drawData
 * adds a dot, a signed percent label and a gradient fill under the line, and drawValues marks each
 * data set's minimum and maximum. Prices and the profit percent come in through setters and go out
 * through the ListenerHub getters. Both axis renderers built in initChart are given this chart, so
 * they can reach those getters.
 */
package unnamed;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.charts.BarLineChartBase;
import com.github.mikephil.charting.mod.charts.LineChart;
import com.github.mikephil.charting.mod.data.ChartData;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.data.LineDataSet;
import com.github.mikephil.charting.mod.utils.Utils;
import com.github.mikephil.charting.mod.utils.XLabels;

import java.util.List;

public class ProfitLineChart extends LineChart implements ListenerHub{
    /**
     * The three prices start at 0 until a setter is called; prepareYLabels measures the text of
     * maxPrice to size the left offset.
     */
    private double avgPrice = 0;
    private double maxPrice = 0;
    private double minPrice = 0;
    /**
     * Returned as is by isReversed; defaults to true.
     */
    private boolean position = true;
    private int primaryColor;
    private int secondaryColor;
    private Paint fillPaint;
    int riseColor;
    int fallColor;
    private Paint labelPaint;
    /**
     * Scratch rectangle shared by getLabelX, which overwrites it on every call, and getRect, which
     * hands out the same instance.
     */
    Rect textBounds = new Rect();
    /**
     * Pixel gap between a min/max point and its value label, which drawValueLabel draws above the
     * point.
     */
    private int valueOffset;
    /**
     * Shown as the percent label; a value above zero takes riseColor, zero or below takes
     * fallColor.
     */
    private double profitPercent;
    private int labelColor;
    public ProfitLineChart(Context context) {
        this(context, null);
    }

    public ProfitLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        // initChart runs after super, so base members it reads, such as mValuePaint and
        // mGridWidth, already exist.
        initChart(context);
    }

    public void initChart(Context context) {
        int lineColor = ChartProviderRegistry.getInstance().getGridLineColor(context);
        int gridColor = ChartProviderRegistry.getInstance().getGridLineColor(context);

        labelColor = ResourceUtils.getColor(context,R.color.grey_99);
        primaryColor = ChartProviderRegistry.getInstance().getPnlLineColor(context);
        secondaryColor = ChartProviderRegistry.getInstance().getHighlightLineColor(context);
        avgPriceColor = primaryColor;
        int cardColor = ResourceUtils.resolveAttrColor(context,R.attr.cardColor);
        int labelTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_char_label_landscape);
        // Outside edit mode only, so in a layout preview riseColor and fallColor stay at their
        // default 0.
        if (!isInEditMode()) {
            riseColor = ChartProviderRegistry.getInstance().getTextHeight(context,true);
            fallColor = ChartProviderRegistry.getInstance().getTextHeight(context,false);
        }
        valueOffset = DimenUtils.dpToPx(context,6f);
        float valueTextSize = mValuePaint.getTextSize();

        Paint outsideLeftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outsideLeftPaint.setDither(true);
        outsideLeftPaint.setStyle(Paint.Style.STROKE);
        outsideLeftPaint.setStrokeJoin(Paint.Join.BEVEL);
        outsideLeftPaint.setStrokeCap(Paint.Cap.ROUND);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setStyle(Paint.Style.FILL);

        Paint gridPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(mGridWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(primaryColor);
        fillPaint.setStyle(Paint.Style.FILL);
        // Low alpha keeps the area fill behind the line faint; drawData later adds a gradient
        // shader to this paint.
        fillPaint.setAlpha(32);

        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(lineColor);
        borderPaint.setStrokeWidth(mGridWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        Paint yLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yLabelPaint.setColor(labelColor);
        yLabelPaint.setTextSize(Utils.convertDpToPixel(12f));

        Paint xLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xLabelPaint.setColor(labelColor);
        xLabelPaint.setTextAlign(Paint.Align.CENTER);
        xLabelPaint.setTextSize(Utils.convertDpToPixel(12f));

        Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(primaryColor);

        setPaint(outsideLeftPaint,17);
        setPaint(gridPaint,12);
        setPaint(borderPaint,3);
        setPaint(xLabelPaint,6);
        setPaint(yLabelPaint,5);
        setPaint(valuePaint,10);

        setMaxVisibleValueCount(200);
        setTouchEnabled(false);
        setDescription("");
        setNoDataText("");
        setAutoAdjustYRangeEnabled(true);
        setFixYLabelsEnabled(false);
        setDrawGridBackground(false);
        setDrawBorder(false);
        setDrawLegend(false);
        setBackgroundColor(cardColor);
        setValueTextColor(primaryColor);

        setBorderPositions(new BarLineChartBase.BorderPosition[]{
                BarLineChartBase.BorderPosition.LEFT,
                BarLineChartBase.BorderPosition.RIGHT,
                BarLineChartBase.BorderPosition.TOP,
                BarLineChartBase.BorderPosition.BOTTOM
        });

        XLabels xLabels = getXLabels();
        xLabels.setTextSize(20f);
        xLabels.setPosition(XLabels.XLabelPosition.BOTTOM);
        xLabels.setSpaceBetweenLabels(5);

        setDrawYValues(false);

        // Offsets are in pixels. mOffsetLeft is only a starting value, because prepareYLabels
        // replaces it with the measured label width.
        mOffsetLeft = DimenUtils.dpToPx(getContext(), 35f);
        mOffsetTop = DimenUtils.dpToPx(getContext(), 15f);
        mOffsetBottom = DimenUtils.dpToPx(getContext(), 30f);

        setLabelXMarginTop(10f);

        // Both renderers receive this chart, which is also a ListenerHub.
        xAxisRenderer = new BoundaryXAxisRenderer(this);
        yAxisRenderer = new AvgPriceYAxisRenderer(this);

        setHardwareAccelerated(ProfitLineChart.class, true);
    }

    /**
     * The base class prepares the labels first and decimals is forced to 2 after it. The left
     * offset becomes the text width of maxPrice plus yLabelXOffset, e.g. "1234.5" at 40px plus a
     * 5px offset gives 45px.
     */
    @Override protected void prepareYLabels() {
        super.prepareYLabels();
        getYLabels().decimals = 2;
        mOffsetLeft = mYLabelPaint.measureText(String.valueOf(maxPrice)) + yLabelXOffset;
    }

    /**
     * Draws one vertical line per shown x label, stepping by labelModulus. It does nothing while
     * the grid is off or no data is set.
     */
    @Override protected void drawVerticalGrid() {

        if (!mDrawVerticalGrid || mCurrentData == null) return;

        final int xLabelCount = mCurrentData.getXLabelCount();
        final float[] sPointsForGridLines = new float[] {
                0, 0
        };

        for (int i = 0; i < xLabelCount; i += mXLabels.labelModulus) {
            drawGridLine(sPointsForGridLines,i);
        }
    }

    /**
     * Reuses one two-slot array across the loop; slot 0 holds the x index (plus 0.5 when labels
     * are centred) and slot 1 stays 0. After the transform to pixels, the line is drawn only
     * between the left and right offsets.
     */
    private void drawGridLine(float[] sPointsForGridLines, int i) {
        sPointsForGridLines[0] = i;
        if (mXLabels.isCenterLabelsEnabled())
            sPointsForGridLines[0] += 0.5;
        transformPointArray(sPointsForGridLines);

        if (sPointsForGridLines[0] >= mOffsetLeft && sPointsForGridLines[0] <= getWidth()-mOffsetRight) {
            mDrawCanvas.drawLine(sPointsForGridLines[0], mOffsetTop, sPointsForGridLines[0], getHeight() - mOffsetBottom,
                    mGridPaint);
        }
    }

    /**
     * Builds the fill outline in data space: (xIndex, value scaled by mPhaseY) for each entry that
     * the x animation phase allows, then down to y=0 at the last drawn entry and back to the
     * first. The caller transforms it to pixels.
     */
    @Override protected Path generateFilledPath(List<Entry> entries) {

        Path filled = new Path();
        filled.moveTo(entries.get(0).getXIndex(),entries.get(0).getVal() * mPhaseY);

        for (int x = 1; x < entries.size() * mPhaseX; x++) {
            Entry e = entries.get(x);
            filled.lineTo(e.getXIndex(),e.getVal() * mPhaseY);
        }

        // close up
        if (!entries.isEmpty()) {
            filled.lineTo(entries.get((int) ((entries.size() - 1) * mPhaseX)).getXIndex(), 0.f);
            filled.lineTo(entries.get(0).getXIndex(), 0.f);
        }

        filled.close();
        return filled;
    }

    /**
     * Draws over the base line rendering. The label text is the percent with a "+" only when it is
     * above zero, e.g. 3.5 becomes "+3.5%" and -2.0 becomes "-2.0%". Only data set 0 is read, and
     * nothing more is drawn when it is empty.
     */
    @Override protected void drawData() {
        super.drawData();
        String profit = profitPercent > 0 ? ("+" + profitPercent) : String.valueOf(profitPercent);
        String value = profit + "%";
        List<Entry> values = getDataSetByIndex(0).getEntries();
        if (values.isEmpty()) return;
        Entry latestEntry = values.get(values.size() - 1);

        // The latest entry is mapped to pixels so its y can place both the dot and the label.
        float[] pts = new float[] {
                latestEntry.getXIndex(),latestEntry.getVal()
        };
        transformPointArray(pts);

        final Rect bounds = new Rect();
        labelPaint.getTextBounds(value, 0, value.length(), bounds);

        if (profitPercent > 0) {
            labelPaint.setColor(riseColor);
        } else {
            labelPaint.setColor(fallColor);
        }
        //draw circle @ latest data
        mDrawCanvas.drawCircle(mContentRect.right,pts[1],8, mCirclePaintInner);
        // Keeps the label inside the content area vertically. With top 40, label height 20 and y
        // 50, the gap is 10 < 20, so y moves to 60; the bottom edge is handled the same way
        // upward.
        if (Math.abs(pts[1] - mContentRect.top) < bounds.height()) {
            pts[1] = mContentRect.top + bounds.height();
        }
        if (Math.abs(pts[1] - mContentRect.bottom) < bounds.height()) {
            pts[1] = mContentRect.bottom - bounds.height();
        }

        // Right-aligned to the content edge, so wider labels start further left.
        mDrawCanvas.drawText(value, mContentRect.right - bounds.width(), pts[1], labelPaint);

        Path spline = generateFilledPath(values);
        transformPath(spline);
        // A vertical gradient across the whole view height, from primaryColor at the top to
        // secondaryColor at the bottom, applied to the closed area under the line.
        Shader shader = new LinearGradient(0,0,0,getHeight(),
                new int[] { primaryColor,secondaryColor},null, Shader.TileMode.MIRROR);
        fillPaint.setShader(shader);
        mDrawCanvas.drawPath(spline,fillPaint);
    }

    /**
     * Runs only when y values are enabled and the entry count is below mMaxVisibleCount times the
     * x scale. It labels just two points per data set, its lowest and highest value.
     */
    @Override protected void drawValues() {
        if( mDrawYValues && !(mCurrentData.getEntryCount() >= mMaxVisibleCount*mScaleX)) {
            mRenderPaint.setStyle(Paint.Style.FILL);

            mValuePaint.setTextAlign(Paint.Align.CENTER);

            for (int i = 0; i < mCurrentData.getDataSetCount(); i++) {

                LineDataSet dataSet = (LineDataSet) getDataSetByIndex(i);

                //get the values of the DataSet
                List<Entry> values = dataSet.getEntries();

                // get the positions of the current drawn values
                float[] positions = generateTransformedValues(values, 0f);
                float maxVal = -Float.MAX_VALUE;
                float minVal = Float.MAX_VALUE;
                int idxMaxVal = 0;
                int idxMinVal = 0;
                // j indexes the flat x,y positions array, so j/2 is the entry index. The strict >
                // makes the first minimum win, while <= makes the last maximum win on ties. Both
                // indices stay even, pointing at an x slot.
                for (int j = 0; j < positions.length * mPhaseX; j += 2) {

                    Entry entry = values.get(j/2);
                    float val = entry.getVal();

                    if (minVal > val) {
                        idxMinVal = j;
                        minVal = val;
                    }
                    if (maxVal <= val) {
                        idxMaxVal = j;
                        maxVal = val;
                    }
                }
                mRenderPaint.setColor(dataSet.getCircleColor(idxMinVal / 2));
                drawValueLabel(values, positions, idxMinVal, dataSet.getCircleSize());
                mRenderPaint.setColor(dataSet.getCircleColor(idxMaxVal / 2));
                drawValueLabel(values, positions, idxMaxVal, dataSet.getCircleSize());
            }
        }
    }

    /**
     * idxMaxVal is an even index into positions for whichever point is passed, minimum or maximum.
     * Returns true when x lies past the right content edge, and false otherwise, including when
     * the point is skipped for lying off the left, top or bottom.
     */
    private boolean drawValueLabel(List<Entry> values, float[] positions, int idxMaxVal, float size) {
        float x = positions[idxMaxVal];
        float y = positions[idxMaxVal + 1];

        float value = values.get(idxMaxVal / 2).getVal();
        String minValText = formatValue(value) + (mDrawUnitInChart
                        ? mUnit
                        : ""
        );

        if (isOffContentRight(x))
            return true;

        if (isOffContentLeft(x) || isOffContentTop(y) || isOffContentBottom(y))
            return false;

        // The label is centred on the point but shifted so it never crosses the left or right
        // offsets.
        float xOffset = getLabelX(mValuePaint, x, minValText, true, true);
        float textY = y - valueOffset;

        mDrawCanvas.drawText(minValText, xOffset, textY, mValuePaint);
        mDrawCanvas.drawCircle(x, y, size, mRenderPaint);
        mDrawCanvas.drawCircle(x, y, size / 2.f, mCirclePaintInner);

        return false;
    }

    /**
     * Returns a centre x that keeps the whole label between the offsets. With mOffsetLeft 35, a
     * label 40px wide (half 20) and x 10, x becomes max(10, 55) = 55. The right side is clipped
     * the same way against getWidth() - mOffsetRight.
     */
    private float getLabelX(Paint mValuePaint, float x, String label, boolean clipLeft, boolean clipRight) {
        mValuePaint.getTextBounds(label, 0, label.length(), textBounds);
        float labelWidth = (textBounds.right - textBounds.left) / 2f;

        if (clipLeft)
            x = Math.max(x, mOffsetLeft + labelWidth);
        if (clipRight)
            x = Math.min(x, getWidth() - mOffsetRight - labelWidth);

        return x;
    }


    /**
     * Spreads entryCount lines evenly from mOffsetTop to the bottom offset, so the first and last
     * lines sit on those edges. With height 300, top 15, bottom 30 and 4 labels, step = 255/3 =
     * 85, giving lines at 15, 100, 185 and 270.
     */
    @Override protected void drawHorizontalGrid() {
        int labelCount = mYLabels.entryCount;
        float startPos = mOffsetTop;
        double step = (getHeight() - mOffsetBottom - mOffsetTop) / (labelCount - 1);

        for (int i = 0; i < labelCount; i++) {
            mDrawCanvas.drawLine(mOffsetLeft, startPos, getWidth() - mOffsetRight, startPos, mGridPaint);
            startPos += step;
        }
    }

    @Override protected void calcMinMax(boolean fixedValues) {
        double yMin = mCurrentData.getYMin();
        double yMax = mCurrentData.getYMax();
        // Rounds outward to a step two decades below the magnitude of yMax. For yMax 12345, delta
        // = 4 and the step is 100: yMax becomes 12400 and yMin -250 becomes -300. A positive yMin
        // such as 500 gives min(0, 500) = 0, so the range always includes zero. When yMax is 0 the
        // raw range is kept.
        if (yMax != 0) {
            int delta = (int) Math.log10(Math.abs(yMax));

            // round the range outward to the scale two digits below the max's magnitude
            double magnitude = Math.pow(10, delta - 2);
            yMin = Math.min(0D, Math.floor(yMin / magnitude) * magnitude);
            yMax = Math.ceil(yMax / magnitude) * magnitude;
        }

        updateYChartMinMax(yMin, yMax);

        // The x span is the number of x values minus one, so indices run from 0 to mDeltaX.
        mDeltaX = mCurrentData.getXVals().size() - 1;
    }

    @Override public void setData(ChartData data) {
        // Recomputes the chart state and asks for a redraw right away, so callers only need to set
        // the data.
        super.setData(data);
        notifyDataSetChanged();
        invalidate();
    }

    @Override public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setProfitPercent(double profitPercent) {
        this.profitPercent = profitPercent;
    }

    /**
     * Returns the shared textBounds instance, holding the last label measured by getLabelX.
     */
    @Override public Rect getRect() {
        return textBounds;
    }

    @Override public boolean isReversed() {
        return position;
    }

    public void setPosition(boolean position) {
        this.position = position;
    }

    private int avgPriceColor;
    @Override public int getAvgPriceColor() {
        return avgPriceColor;
    }

    @Override public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    @Override public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    @Override public int getLabelColor() {
        return labelColor;
    }
}
