/*
 * Draws daily profit-and-loss bars, one per x label, and marks transactions along the bottom of
 * the chart. initChart sets paints, axis renderers and a TransactionMarkerRenderer.
 * applyTransactions passes the transactions to that helper, installs the data, zooms and redraws.
 * During drawing, calcMinMax picks a rounded Y range from the entries in the visible index window.
 * drawValues then labels the bars, and drawAdditional places a marker at each x label at the
 * chart's Y minimum. The textBounds rect is scratch space shared by label positioning and getRect.
 */
package base.stock.chart.pnl;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;

import base.stock.chart.data.Transactions;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.charts.BarChart;
import com.github.mikephil.charting.mod.charts.BarLineChartBase;
import com.github.mikephil.charting.mod.data.BarDataSet;
import com.github.mikephil.charting.mod.data.ChartData;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.utils.FixPositionUtils;
import com.github.mikephil.charting.mod.utils.Utils;
import com.github.mikephil.charting.mod.utils.XLabels;
import com.github.mikephil.charting.mod.utils.ZoomUtils;

import java.util.List;

import unnamed.DimenUtils;
import unnamed.ChartLabelProvider;
import unnamed.GridDataProvider;
import unnamed.ChartProviderRegistry;
import unnamed.ResourceUtils;
import unnamed.TransactionRenderer;
import unnamed.TransactionMarkerRenderer;
import unnamed.IndexXAxisRenderer;
import unnamed.TopAlignedYAxisRenderer;

public class PnlBarChart extends BarChart
        implements GridDataProvider, TransactionRenderer, ChartLabelProvider
{
    /**
     * Scratch rect that drawValueLabel passes to FixPositionUtils and getRect hands out, so its
     * contents change with each use.
     */
    private Rect textBounds;
    private int labelPadding;
    private double valueTextSize;
    private int textColor;

    /**
     * Holds the transactions from applyTransactions and gets each x label's index and Y minimum in
     * drawAdditional before it draws the markers.
     */
    private TransactionMarkerRenderer labelHelper;

    /**
     * Number of grid regions on the Y axis.
     */
    public static final int gridRegionCount = 4;

    public PnlBarChart(Context context)
    {
        this(context, null);
    }

    public PnlBarChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initChart(context);
    }


    /**
     * Runs from the constructor after the super constructor, and reads mValuePaint's text size, so
     * that paint must exist by then; valueTextSize later sets the headroom reserved in calcMinMax.
     */
    public void initChart(Context context)
    {
        final int colorGrid = ChartProviderRegistry
                .getInstance().getGridLineColor(context);
        int colorLabel = ChartProviderRegistry
                .getInstance().getGridLineColor(context);
        int bgColor = ResourceUtils.resolveAttrColor(context, R.attr.cardColor);

        textColor = ChartProviderRegistry.
                getInstance().getLabelWidth(context);
        // Padding of 6dp, added to 1.5 value-text heights to give the space calcMinMax keeps free
        // for value labels.
        labelPadding = DimenUtils.dpToPx(context, 6.0f);
        valueTextSize = mValuePaint.getTextSize();
        textBounds = new Rect();

        Paint gridPaint = new Paint();
        gridPaint.setColor(colorLabel);
        gridPaint.setStrokeWidth(mGridWidth);
        gridPaint.setStyle(Paint.Style.STROKE);

        Paint zeroPaint = new Paint();
        zeroPaint.setColor(colorGrid);
        zeroPaint.setStrokeWidth(mGridWidth);
        zeroPaint.setStyle(Paint.Style.STROKE);

        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(Utils.convertDpToPixel(12f));

        Paint xValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xValuePaint.setColor(textColor);
        xValuePaint.setTextAlign(Paint.Align.CENTER);
        xValuePaint.setTextSize(Utils.convertDpToPixel(12f));

        // The numbers are the chart's paint slots.
        setPaint(gridPaint, PAINT_BORDER);
        setPaint(zeroPaint, PAINT_GRID);
        setPaint(xValuePaint, PAINT_XLABEL);
        setPaint(labelPaint, PAINT_YLABEL);

        // drawValues compares the entry count with this limit times mScaleX, so zooming in raises
        // the number of entries that still get labels.
        setMaxVisibleValueCount(200);

        setDrawBarShadow(false);

        setBackgroundColor(bgColor);
        setDescription("");
        setNoDataText("");

        setDrawGridBackground(false);
        setDrawLegend(false);
        setAutoAdjustYRangeEnabled(true);
        setDrawVerticalGrid(false);
        setFixYLabelsEnabled(false);

        setBorderPositions(new BarLineChartBase.BorderPosition[]{
                BarLineChartBase.BorderPosition.LEFT,
                BarLineChartBase.BorderPosition.RIGHT,
                BarLineChartBase.BorderPosition.TOP,
                BarLineChartBase.BorderPosition.BOTTOM
        });

        XLabels xLabels = getXLabels();
        xLabels.setCenterLabelEnabled(true);
        xLabels.setTextSize(12f);
        xLabels.setPosition(XLabels.XLabelPosition.BOTTOM);
        xLabels.setAdjustLabels(false);
        xLabels.setSpaceBetweenLabels(0);

        // Puts index-based X and top-aligned Y axis renderers in place, and builds the marker
        // helper over this chart.
        xAxisRenderer = new IndexXAxisRenderer(this);
        yAxisRenderer = new TopAlignedYAxisRenderer(this);
        labelHelper = new TransactionMarkerRenderer(this);

        setHardwareAccelerated(PnlBarChart.class, true);
    }

    @Override
    protected void prepareYLabels()
    {
        // The base call must run first because it builds the labels whose decimal count is then
        // overwritten.
        super.prepareYLabels();

        // Force no decimals for the Y labels of bar chart.
        getYLabels().decimals = 0;
    }

    @Override
    public void applyTransactions(ChartData chartData, List<Transactions> transactions)
    {
        // Order matters: the helper gets the transactions, the data is installed, zoom is applied,
        // notifyDataSetChanged recomputes, and invalidate redraws.
        labelHelper.setTransactions(transactions);

        super.setData(chartData);

        ZoomUtils.initialZoom(this, 60);

        notifyDataSetChanged();
        invalidate();
    }

    @Override
    protected void drawAdditional()
    {
        super.drawAdditional();

        // Every x label and its index go to the helper with the current Y minimum, so the markers
        // sit at the bottom of the value range; they are drawn once all points are updated.
        List<String> dateLabels = getDataCurrent().getXVals();
        for (int i = 0; i < dateLabels.size(); ++i)
        {
            labelHelper.updatePoint(dateLabels.get(i), i, getYChartMin());
        }

        labelHelper.drawMarkers(mDrawCanvas, getContext());
    }

    @Override
    protected void drawValues()
    {
        // Alignment is set before the early return, so the value paint stays centered even when no
        // labels are drawn.
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        // Labels are skipped if Y values are off or there are too many entries; for example, with
        // a limit of 200 and mScaleX 1.5, up to 299 entries are still labelled.
        if (!mDrawYValues || mCurrentData.getEntryCount() >= mMaxVisibleCount * mScaleX)
            return;

        for (int i = 0; i < mCurrentData.getDataSetCount(); i++)
        {

            BarDataSet dataSet = (BarDataSet) getDataSetByIndex(i);
            List<Entry> entries = dataSet.getEntries();
            List<Integer> colors = dataSet.getColors();
            int firstBarIndex = 0;

            int count = entries.size();
            // Holds x,y pairs: slot 2j is bar j's center x and slot 2j+1 is its text baseline.
            float[] positions = new float[count * 2];

            int valueCount = entries.size();
            float textHeight = Utils.calcTextHeight(mValuePaint, "+8");

            for (int j = 0; j < valueCount; j++)
            {
                Entry e = entries.get(j);

                // prepareBar fills mBarRect with this entry's bar rectangle, which the next lines
                // read.
                prepareBar(e.getXIndex(), e.getVal(), dataSet.getBarSpace());

                positions[j * 2] = (mBarRect.left + mBarRect.right) / 2f;

                // For a negative bar the baseline goes 1.5 text heights below its bottom so the
                // text clears the bar; for a non-negative bar it goes half a text height above its
                // top.
                if (e.getVal() < 0)
                {
                    positions[j * 2 + 1] = mBarRect.bottom + textHeight * 1.5f;
                } else
                {
                    positions[j * 2 + 1] = mBarRect.top - textHeight * .5f;
                }
            }

            int minBarIndex = firstBarIndex;
            int maxBarIndex = 0;
            float minValue = Float.MAX_VALUE;
            float maxValue = -Float.MAX_VALUE;

            // In the branch below, this offset moves each baseline down a further 1.5 heights of
            // the digit 8.
            float offset = isDrawValueAboveBarEnabled() ?
                    -Utils.convertDpToPixel(5f) :
                    Utils.calcTextHeight(mValuePaint, "8") * 1.5f;

            if (!isDrawValueAboveBarEnabled())
            {
                // Steps over pairs, limited to the share of positions set by mPhaseX; stops at the
                // first x past the right edge and skips points off left, top or bottom; draws the
                // entry's sum, not its value.
                for (int j = 0; j < positions.length * mPhaseX; j += 2)
                {
                    if (isOffContentRight(positions[j]))
                        break;

                    if (!isOffContentLeft(positions[j])
                            && !isOffContentTop(positions[j + 1])
                            && !isOffContentBottom(positions[j + 1]))
                    {
                        int position = j / 2;
                        drawValue(entries.get(position).getSum(), positions[j], positions[j + 1] + offset, colors.get(position));
                    }
                }
            } else
            {
                // The strict test keeps the first lowest bar and the non-strict test keeps the
                // last highest: for values 3, -2, 3, -2 the min index is 1 and the max index is 2.
                for (int j = 0; j < valueCount; ++j)
                {
                    float value = entries.get(j).getVal();
                    if (minValue > value)
                    {
                        minBarIndex = j;
                        minValue = value;
                    }

                    if (maxValue <= value)
                    {
                        maxBarIndex = j;
                        maxValue = value;
                    }
                }

                // Only the lowest and the highest values are labelled.
                drawValueLabel(positions[minBarIndex * 2], positions[minBarIndex * 2 + 1], String.valueOf(minValue), colors.get(minBarIndex));
                // With one entry, or all values equal to each other, both labels land on the same
                // bar.
                drawValueLabel(positions[maxBarIndex * 2], positions[maxBarIndex * 2 + 1], String.valueOf(maxValue), colors.get(maxBarIndex));
            }
        }
    }

    /**
     * No right-edge check here; x goes through FixPositionUtils, using textBounds as scratch,
     * before the text is drawn in the bar's color.
     */
    private void drawValueLabel(float x, float y, String value, int color)
    {
        if (isOffContentLeft(x) || isOffContentTop(y) || isOffContentBottom(y))
            return;

        x = FixPositionUtils.getFixedXPosition(
                this, mValuePaint, textBounds, x, value, true, true);

        mValuePaint.setColor(color);
        mDrawCanvas.drawText(value, x, y, mValuePaint);
    }

    @Override
    protected void drawHorizontalGrid()
    {
        // Draws count evenly spaced lines from the content top to the height minus the bottom
        // offset; for example, height 500, offsets 20 and 30, and 5 labels give a spacing of about
        // 112 px.
        int count = mYLabels.entryCount;
        float y = mOffsetTop;
        double labelSpace = (getHeight() - mOffsetBottom - mOffsetTop) / (count - 1);

        for (int i = 0; i < count; i++)
        {
            mDrawCanvas.drawLine(mOffsetLeft, y, getWidth() - mOffsetRight, y, mGridPaint);
            y += labelSpace;
        }
    }

    @Override
    protected void calcMinMax(boolean fixedValues)
    {
        // Only the first data set and the visible index window, first to last inclusive, set the
        // range, so it follows scrolling.
        Pair<Integer, Integer> indexBoundary = getIndexBoundary();
        int firstIndex = indexBoundary.first;
        int lastIndex = indexBoundary.second;

        List<Entry> dataEntries = mCurrentData.getDataSetByIndex(0).getEntries();
        double minValue = Integer.MAX_VALUE;
        double maxValue = Integer.MIN_VALUE;

        for (int i = firstIndex; i <= lastIndex; ++i)
        {
            minValue = Math.min(dataEntries.get(i).getVal(), minValue);
            maxValue = Math.max(dataEntries.get(i).getVal(), maxValue);
        }

        // The min is floored, and a span under 5 is widened to 5 above it: for min 2.3 and max 4
        // the range becomes 2 to 7.
        minValue = Math.floor(minValue);

        if (Math.abs(maxValue - minValue) < 5)
        {
            maxValue = 5 + minValue;
        }

        // Turns the headroom in pixels into value units: 63 px of 630 px over a span of 100 gives
        // a buffer of 10.
        double requiredHeight = labelPadding + valueTextSize * 1.5;
        float pixelHeight = mContentRect.bottom - mContentRect.top;
        double deltaValue = maxValue - minValue;

        double bufferValue = Math.abs(requiredHeight / pixelHeight * deltaValue);
        double logDelta, magnitude;

        // Mixed signs: both ends grow by the buffer, then the grid steps are split between the two
        // sides of zero.
        if (minValue * maxValue < 0)
        {
            maxValue += bufferValue;
            minValue -= bufferValue;

            int labels = mYLabels.entryCount - 1;

            // Choose how many grid steps lie above zero so that the step size is smallest.
            int topGridNum = 1;

            if (labels >= 2)
            {
                double minRatio = Double.MAX_VALUE;
                // For i steps above zero the step must be the larger of max/i and min/(i-labels).
                // With 4 steps, max 30 and min -10, i=3 gives 10, the smallest, so the range is
                // -10 to 30.
                for (int i = 1; i < labels; ++i)
                {
                    double aboveZeroNum = maxValue / (double) (i);
                    double belowZeroNum = minValue / (double) (i - labels);
                    double maxNum = Math.max(aboveZeroNum, belowZeroNum);

                    if (maxNum < minRatio)
                    {
                        topGridNum = i;
                        minRatio = maxNum;
                    }
                }

                // Now the positive values is topGridNum times minRatio
                // and the negative values are (topGridNum - labels) times minRatio

                logDelta = Math.log10(minRatio);
                // Rounds the step up to about three significant digits: for 12345, log10 is 4.09,
                // the magnitude is 100, and the step becomes 12400.
                magnitude = Math.pow(10, (int) logDelta - 2);
                minRatio = Math.ceil(minRatio / magnitude) * magnitude;

                maxValue = minRatio * topGridNum;
                minValue = minRatio * (topGridNum - labels);
            }
        } else if (minValue < 0 || maxValue < 0)
        {
            // All values are non-positive here: the top is pinned to 0, and the bottom is extended
            // by the buffer and floored to the magnitude.
            maxValue = 0;
            minValue -= bufferValue;

            logDelta = Math.log10(Math.abs(maxValue - minValue));
            magnitude = Math.pow(10, (int) logDelta - 2);

            maxValue = Math.ceil(maxValue / magnitude) * magnitude;
            minValue = Math.floor(minValue / magnitude) * magnitude;
        } else
        {
            // All values are non-negative here: the bottom is 0, and the top is extended by the
            // buffer and rounded up, so 1240.3 becomes 1250 with a magnitude of 10.
            maxValue = maxValue + bufferValue;
            minValue = 0;

            logDelta = Math.log10(Math.abs(maxValue - minValue));
            magnitude = Math.pow(10, (int) logDelta - 2);

            maxValue = Math.ceil(maxValue / magnitude) * magnitude;
        }

        updateYChartMinMax(minValue, maxValue);
        // The X span uses the full x-value count, not just the visible window.
        mDeltaX = mCurrentData.getXVals().size() + 0;
    }

    @Override
    protected void transformRect(RectF r)
    {
        super.transformRect(r);
    }

    /**
     * Returns 0 when the text fits in one unit. Otherwise half the overflow, from integer
     * division, is scaled: for width 51, pxWidth 300 and 10 units, the unit is 30, diff is 10, and
     * the offset is ceil(100/290)=1.
     */
    private int computeTextShift(String text, Rect bounds, Paint p, int pxWidth, int unitCount)
    {
        int length = text.length();
        p.getTextBounds(text, 0, length, bounds);

        int textWidth = bounds.right - bounds.left;
        int unitWidth = pxWidth / unitCount;

        if (textWidth <= unitWidth) return 0;

        double diff = (textWidth - unitWidth) / 2;
        double offset = diff * unitCount / (pxWidth - diff);

        return (int) Math.ceil(offset);
    }

    @Override
    protected void drawZeroYAxis()
    {
        // The axis paint is recolored on every draw, before the base class draws the zero line.
        mAxisPaint.setColor(textColor);
        super.drawZeroYAxis();
    }

    @Override
    public Rect getRect()
    {
        // Returns the shared scratch rect, whose contents reflect the last label measured.
        return textBounds;
    }

    @Override
    public int getGridRegionCount()
    {
        return PnlBarChart.gridRegionCount;
    }
}
