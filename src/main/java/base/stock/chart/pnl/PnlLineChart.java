/*
 * Renders a line chart of daily values with a translucent gradient fill under the first data set,
 * grid lines at fixed quarters of the x range, labels only on the lowest and highest visible
 * points, and transaction markers along the bottom. applyTransactions is the entry point: it
 * stores the transactions, sets the data, applies an initial zoom and triggers a recalculation and
 * redraw. calcMinMax then fixes the y range. drawData, drawValues and drawAdditional run during
 * drawing and read that range through the chart transforms. textOffset and textSize are set once
 * in initChart and are reused both for the headroom added to the y range and for placing value
 * labels.
 */
package base.stock.chart.pnl;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import base.stock.chart.data.Transactions;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.charts.BarLineChartBase;
import com.github.mikephil.charting.mod.charts.LineChart;
import com.github.mikephil.charting.mod.data.ChartData;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.data.LineDataSet;
import com.github.mikephil.charting.mod.utils.FixPositionUtils;
import com.github.mikephil.charting.mod.utils.Utils;
import com.github.mikephil.charting.mod.utils.XLabels;
import com.github.mikephil.charting.mod.utils.ZoomUtils;

import java.util.List;

import unnamed.CenteredXAxisRenderer;
import unnamed.ChartProviderRegistry;
import unnamed.DimenUtils;
import unnamed.ChartLabelProvider;
import unnamed.GridDataProvider;
import unnamed.ResourceUtils;
import unnamed.TopAlignedYAxisRenderer;
import unnamed.TransactionMarkerRenderer;
import unnamed.TransactionRenderer;

public class PnlLineChart extends LineChart implements GridDataProvider, TransactionRenderer, ChartLabelProvider {

    /**
     * Top and bottom colours of the vertical gradient used to fill the area under the line;
     * startColor also colours the line's value text and point markers.
     */
    private int startColor;
    private int endColor;
    /**
     * Pixel gap (6dp) between a labelled point and the baseline of its value text; also part of
     * the headroom computed in calcMinMax.
     */
    private int textOffset;
    private double textSize;

    /**
     * Paint for the area under the line; its shader is replaced on every drawData call because the
     * gradient spans the current view height.
     */
    private Paint fillPaint;
    private TransactionMarkerRenderer transactionMarkers;

    /**
     * Passed to ZoomUtils.initialZoom whenever new data is applied.
     */
    public static final int INITIAL_ZOOM_COUNT = 60;
    /**
     * Above this many x labels the vertical grid switches from one line per label to fixed quarter
     * divisions.
     */
    private static final int GRID_LABEL_THRESHOLD = 7;
    private static final int GRID_SEGMENTS = 4;

    public PnlLineChart(Context context) {
        this(context, null);
    }

    public PnlLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart(context);
    }

    /**
     * Builds all paints and assigns them to the base chart's roles through setPaint, configures
     * labels and borders, and installs the custom axis and marker renderers; must run before any
     * data is drawn because the drawing methods read these fields.
     */
    public void initChart(Context context) {
        int gridColor = ChartProviderRegistry.getInstance().getGridLineColor(context);
        int labelColor = ChartProviderRegistry.getInstance().getLabelWidth(context);
        int actualGridColor = ChartProviderRegistry.getInstance().getGridLineColor(context);
        startColor = ChartProviderRegistry.getInstance().getPnlLineColor(context);
        endColor = ChartProviderRegistry.getInstance().getItemHeight(context);
        int colorPrimary = startColor;
        int backgroundColor = ResourceUtils.resolveAttrColor(context, R.attr.cardColor);

        textOffset = DimenUtils.dpToPx(context, 6f);
        // Captured for calcMinMax, which converts the value text height into extra y range so
        // labels at the top are not clipped.
        textSize = mValuePaint.getTextSize();

        // line
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setDither(true);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeJoin(Paint.Join.BEVEL);
        line.setStrokeCap(Paint.Cap.ROUND);

        // grid
        Paint grid = new Paint(Paint.ANTI_ALIAS_FLAG);
        grid.setColor(actualGridColor);
        grid.setStyle(Paint.Style.STROKE);
        grid.setStrokeWidth(mGridWidth);

        // area
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(startColor);
        fillPaint.setStyle(Paint.Style.FILL);
        // Alpha 32 out of 255 keeps the fill translucent; the gradient shader set later does not
        // reset this alpha.
        fillPaint.setAlpha(32);

        // grid
        Paint grid1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        grid1.setColor(gridColor);
        grid1.setStrokeWidth(mGridWidth);
        grid1.setStyle(Paint.Style.STROKE);

        // axis label
        Paint axisLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLabel.setColor(labelColor);
        axisLabel.setTextSize(Utils.convertDpToPixel(12f));

        // x axis label
        Paint xAxisLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
        xAxisLabel.setColor(labelColor);
        xAxisLabel.setTextAlign(Paint.Align.CENTER);
        xAxisLabel.setTextSize(Utils.convertDpToPixel(12f));

        // data
        Paint data = new Paint(Paint.ANTI_ALIAS_FLAG);
        data.setStyle(Paint.Style.FILL);
        data.setColor(colorPrimary);

        setPaint(line, PAINT_RENDER);
        setPaint(grid, PAINT_BORDER);
        setPaint(grid1, PAINT_GRID);
        setPaint(xAxisLabel, PAINT_XLABEL);
        setPaint(axisLabel, PAINT_YLABEL);
        setPaint(data, PAINT_CIRCLES_INNER);

        // Value labels are drawn only when the entry count is below this limit multiplied by the
        // current x scale, as checked in drawValues.
        setMaxVisibleValueCount(200);

        setDescription("");
        setNoDataText("");
        setAutoAdjustYRangeEnabled(true);
        setFixYLabelsEnabled(false);
        setDrawGridBackground(false);
        setDrawLegend(false);

        setBackgroundColor(backgroundColor);
        setValueTextColor(colorPrimary);

        setBorderPositions(new BarLineChartBase.BorderPosition[]{
                BarLineChartBase.BorderPosition.LEFT,
                BarLineChartBase.BorderPosition.RIGHT,
                BarLineChartBase.BorderPosition.TOP,
                BarLineChartBase.BorderPosition.BOTTOM,
        });

        XLabels xLabels = getXLabels();
        xLabels.setTextSize(20f);
        xLabels.setPosition(XLabels.XLabelPosition.BOTTOM);
        xLabels.setSpaceBetweenLabels(5);
        xLabels.setAdjustLabels(false);

        xAxisRenderer = new CenteredXAxisRenderer(this);
        yAxisRenderer = new TopAlignedYAxisRenderer(this);
        transactionMarkers = new TransactionMarkerRenderer(this);

        setHardwareAccelerated(PnlLineChart.class, true);
    }

    @Override
    protected void prepareYLabels() {
        super.prepareYLabels();
        getYLabels().decimals = 0;
    }

    @Override
    protected void drawVerticalGrid() {
        if (!mDrawVerticalGrid || mCurrentData == null) {
            return;
        }
        int xLabelsCount = mCurrentData.getXLabelCount();
        float[] pos = new float[]{0, 0};

        if (xLabelsCount > GRID_LABEL_THRESHOLD) {
            for (int i = 1; i < GRID_SEGMENTS; i++) {
                drawGridLine(pos, (int) (i * (mDeltaX / (float) GRID_SEGMENTS)));
            }
        } else {
            for (int i = 0; i < xLabelsCount; i += mXLabels.labelModulus) {
                drawGridLine(pos, i);
            }
        }
    }

    /**
     * Converts an x index to pixels and draws a full-height vertical line, reusing the caller's
     * pos array to avoid allocation; indices that map outside the content area are skipped.
     */
    private void drawGridLine(float[] pos, int index) {
        pos[0] = (float) index;
        if (mXLabels.isCenterLabelsEnabled()) {
            // With centred labels each label sits in the middle of its slot, so the line moves
            // half a slot to stay under it.
            pos[0] += 0.5;
        }
        transformPointArray(pos);
        if (pos[0] >= mOffsetLeft && pos[0] <= getWidth() - mOffsetRight) {
            mDrawCanvas.drawLine(pos[0], mOffsetTop, pos[0],
                    getHeight() - mOffsetBottom, mGridPaint);
        }
    }

    @Override
    protected void drawData() {
        super.drawData();
        // The filled path is built only from data set 0 in value coordinates, then mapped to
        // pixels so it lines up with the line the base class has already drawn.
        Path path = generateFilledPath(getDataSetByIndex(0).getEntries());
        transformPath(path);
        // The gradient runs from the top of the view to its full height, not just the content
        // area, so the colour at any point depends on pixel position rather than on the data
        // range.
        Shader gradient = new LinearGradient(0, 0, 0, getHeight(), new
                int[]{startColor, endColor}, null, Shader.TileMode.MIRROR);
        fillPaint.setShader(gradient);
        mDrawCanvas.drawPath(path, fillPaint);
    }

    @Override
    protected void drawAdditional() {
        super.drawAdditional();
        // Each x value is reported with its index and the current bottom of the y range, so the
        // markers are positioned against the axis before they are drawn.
        List<String> xValues = getDataCurrent().getXVals();
        for (int i = 0; i < xValues.size(); i++) {
            transactionMarkers.updatePoint(xValues.get(i), i, getYChartMin());
        }
        transactionMarkers.drawMarkers(mDrawCanvas, getContext());
    }

    @Override
    protected void transformPath(Path filledPath) {
        super.transformPath(filledPath);
    }

    @Override
    protected void drawValues() {
        // if values are drawn
        if (mDrawYValues && !(mCurrentData.getEntryCount() >= mMaxVisibleCount * mScaleX)) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mValuePaint.setTextAlign(Paint.Align.CENTER);

            for (int j = 0; j < mCurrentData.getDataSetCount(); j++) {
                LineDataSet dataSet = (LineDataSet) getDataSetByIndex(j);
                List<Entry> entries = dataSet.getEntries();
                float[] positions = generateTransformedValues(entries, 0);

                float minValue = Float.MAX_VALUE, maxValue = -Float.MAX_VALUE;
                int minIndex = 0, maxIndex = 0;

                // Walks the x,y pairs in positions two at a time, limited by the animation phase;
                // indices kept are offsets into positions, so the entry is index / 2.
                for (int i = 0; i < positions.length * mPhaseX; i += 2) {
                    float val = entries.get(i / 2).getVal();
                    // Strict comparison keeps the first minimum while <= below keeps the last
                    // maximum, so values 3, 1, 5, 5 give minIndex 2 for the 1 and maxIndex 6 for
                    // the second 5.
                    if (minValue > val) {
                        minValue = val;
                        minIndex = i;
                    }
                    if (maxValue <= val) {
                        maxValue = val;
                        maxIndex = i;
                    }
                }

                drawValueLabel(entries, positions, minIndex, dataSet.getCircleSize());
                drawValueLabel(entries, positions, maxIndex, dataSet.getCircleSize());
            }
        }
    }

    Rect rect = new Rect();

    /**
     * Draws the value text centred above one point, then an outer circle in the render paint and
     * an inner circle of half the radius; points outside the content area draw nothing.
     */
    private boolean drawValueLabel(List<Entry> entries, float[] positions, int index, float radius) {
        float positionX = positions[index];
        float positionY = positions[index + 1];
        float value = entries.get(index / 2).getVal();
        String valueText = formatValue(value) + (mDrawUnitInChart ? mUnit : "");

        if (isOffContentRight(positionX)) {
            return true;
        }
        if (isOffContentLeft(positionX) || isOffContentTop(positionY) || isOffContentBottom(positionY)) {
            return false;
        }

        // Fix center label
        float textX = FixPositionUtils.getFixedXPosition(this, mValuePaint, rect, positionX, valueText, true, true);
        float textY = positionY - textOffset;

        mDrawCanvas.drawText(valueText, textX, textY, mValuePaint);
        mDrawCanvas.drawCircle(positionX, positionY, radius, mRenderPaint);
        mDrawCanvas.drawCircle(positionX, positionY, radius / 2, mCirclePaintInner);
        return false;
    }

    @Override
    protected void drawHorizontalGrid() {
        int count = mYLabels.entryCount;
        float posY = mOffsetTop;
        double interval = (getHeight() - mOffsetBottom - mOffsetTop) / (count - 1);

        for (int i = 0; i < count; i++) {
            mDrawCanvas.drawLine(mOffsetLeft, posY, getWidth() - mOffsetRight, posY, mGridPaint);
            posY += interval;
        }
    }

    @Override
    protected void calcMinMax(boolean fixedValues) {
        double yMin = mCurrentData.getYMin(),
                yMax = mCurrentData.getYMax();

        double valueHeight = yMax - yMin;
        double topMargin = textOffset + textSize * 1.5;
        // Converts the pixel headroom into value units by the ratio to the content height; with
        // 40px of headroom, 400px of height and a range of 1000, yMax grows by 100.
        double offset = topMargin / (mContentRect.bottom - mContentRect.top) * valueHeight;
        yMax += Math.abs(offset);

        // (int) truncates the logarithm toward zero, so yMax 1100 gives 10^(3 - 2) = 10; yMax 0
        // uses a step of 1 to avoid log10(0).
        double magnitude = yMax == 0 ? 1 : Math.pow(10, (int) Math.log10(Math.abs(yMax)) - 2);
        yMax = Math.ceil(yMax / magnitude) * magnitude;
        yMin = Math.floor(yMin / magnitude) * magnitude;

        // maintain positive
        if (yMin < 0) {
            yMin = 0;
        }

        updateYChartMinMax(yMin, yMax);

        // The x extent is the number of x values, which drawVerticalGrid divides into quarters.
        mDeltaX = mCurrentData.getXVals().size();
    }

    @Override
    public int getGridRegionCount() {
        return GRID_SEGMENTS;
    }

    @Override
    public Rect getRect() {
        return rect;
    }

    @Override
    public void applyTransactions(ChartData data, List<Transactions> transactions) {
        // Transactions are stored before setData so the recalculation and redraw that follow
        // already see them; notifyDataSetChanged recalculates ranges and invalidate schedules the
        // redraw.
        transactionMarkers.setTransactions(transactions);
        super.setData(data);
        ZoomUtils.initialZoom(this, INITIAL_ZOOM_COUNT);
        notifyDataSetChanged();
        invalidate();
    }
}
