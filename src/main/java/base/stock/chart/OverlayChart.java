/*
 * Plots several contracts on one chart as percentage change from a common starting point, using
 * either time-series or candle data. addTimeData, addCandleData, filterTimeData and
 * filterCandleData fill timeDataList or candleDataList and set the timeMode and candleMode flags.
 * The y range pass (getMinAndMax) converts each series in the active list to percent entries for
 * the visible x window and caches them in percentDataList. Drawing then reads that cache for both
 * the line overlay and the highlight legend, so it relies on the range pass having run first.
 */
package base.stock.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Pair;

import base.stock.chart.data.BaseChartData;
import base.stock.chart.data.CandleData;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.TimeData;
import base.stock.chart.data.TimeEntry;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.data.Entry;
import com.quaroza.data.data.market.IContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ChartHighlightListener;
import unnamed.DimenUtils;
import android.support.annotation.NonNull;
import unnamed.NumberUtils;
import unnamed.PercentYAxisRenderer;
import unnamed.ResourceUtils;
import unnamed.SwitchingXAxisRenderer;

public class OverlayChart extends TimeChart implements ChartHighlightListener {

  public static final int DEFAULT_CHART_MARGIN = 20;

  public static final float DEFAULT_STROKE_WIDTH_DP = 2f;

  /**
   * Number of y labels set in initPaints and spread evenly by prepareYLabels.
   */
  public static final int DEFAULT_LABEL_COUNT = 5;
  /**
   * Up, middle and low line paints.
   */
  protected Paint upPaint2, lowPaint, midPaint;

  /**
   * Chooses whether getMinAndMax reads timeDataList; filterTimeData sets it and clears candleMode,
   * so at most one mode is on after either filter call.
   */
  private boolean timeMode = false;

  /**
   * Chooses whether getMinAndMax reads candleDataList; filterCandleData sets it and clears
   * timeMode.
   */
  private boolean candleMode = false;

  /**
   * Radius in raw pixels, not dp, for the point markers and legend dots.
   */
  private static final int CIRCLE_RADIUS = 10;

  protected List<? extends IContract> contracts;

  protected List<TimeData> timeDataList;

  protected List<CandleData> candleDataList;

  /**
   * Percent series cache: slot i matches index i of whichever source list is active, and drawing
   * code reads these slots, not the source lists.
   */
  protected List<TimeData> percentDataList;

  /**
   * Line colours in order mid, up, low; series index modulo 3 picks one, so a fourth series reuses
   * the mid paint.
   */
  private List<Paint> linePaints;

  /**
   * Two dp in pixels, used as padding around the legend text.
   */
  private float offsetPx;

  private static final String SEPARATOR = "  ";

  public OverlayChart(Context context, AttributeSet attrs) {
    super(context, attrs);

    int upColor = ContextCompat
        .getColor(context, R.color.index_chart_boll_up);
    int midColor = ContextCompat.getColor(context, R.color.index_chart_boll);
    int lowColor = ContextCompat.getColor(context, R.color.index_chart_boll_low);

    offsetPx = DimenUtils.dpToPx(context, DEFAULT_STROKE_WIDTH_DP);

    upPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    upPaint2.setStyle(Paint.Style.FILL);
    upPaint2.setColor(upColor);
    upPaint2.setStrokeWidth(limitPrice);
    upPaint2.setTextSize(stopProfitPrice);
    upPaint2.setTextAlign(Paint.Align.LEFT);

    midPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    midPaint.setStyle(Paint.Style.FILL);
    midPaint.setColor(midColor);
    midPaint.setStrokeWidth(limitPrice);
    midPaint.setTextSize(stopProfitPrice);
    midPaint.setTextAlign(Paint.Align.LEFT);

    lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    lowPaint.setStyle(Paint.Style.FILL);
    lowPaint.setColor(lowColor);
    lowPaint.setStrokeWidth(limitPrice);
    lowPaint.setTextSize(stopProfitPrice);
    lowPaint.setTextAlign(Paint.Align.LEFT);

    // Called only after the three paints exist, because initPaints adds them to linePaints and
    // would otherwise store nulls.
    initPaints(context);
  }

  public OverlayChart(Context context) {
    this(context, null);
  }

  @Override
  protected void initPaints(Context context) {
    timeDataList = new ArrayList<>();
    candleDataList = new ArrayList<>();
    linePaints = new ArrayList<>();
    // Only the initial capacity is 3; getMinAndMax adds a slot for each series it converts.
    percentDataList = new ArrayList<>(3);

    linePaints.add(midPaint);
    linePaints.add(upPaint2);
    linePaints.add(lowPaint);

    highlightRenderer.setDrawHighlightInfoEnabled(true);
    getYLabels().setLabelCount(DEFAULT_LABEL_COUNT);
    setDrawBorder(false);
    // init paddings
    setContentPaddingTop(DimenUtils.dpToPx(context, 25f));
    setContentPaddingBottom(DimenUtils.dpToPx(context, 15f));
    highlightRenderer.setDrawHighlightXLabelEnabled(true);
    setDragScaleEnabled(true);
    zoomable = true;

    // Percent-based y axis, matching the percentage values produced by computePercentEntries.
    yAxisRenderer = new PercentYAxisRenderer(this);
    xAxisRenderer = new SwitchingXAxisRenderer(this, this);

    setHardwareAccelerated(OverlayChart.class, true);
  }

  public List<? extends IContract> getContracts() {
    return contracts;
  }

  public void setContracts(List<? extends IContract> contracts) {
    this.contracts = contracts;
  }

  @Override
  protected void scrollToLatest() {
    // Rather than moving to the newest entry, this only calls zoom with scale factors 1 and a zero
    // origin.
    zoom(1, 1, 0f, 0f);
  }

  public void addTimeData(TimeData timeData) {
    // A null argument only switches to time mode and leaves the list unchanged.
    filterTimeData(null);
    if (timeData == null) {
      return;
    }
    for (int i = 0; i < timeDataList.size(); i++) {
      // Check if data already exists.
      if (isSameContract(timeData.getContract(), timeDataList.get(i).getContract())) {
        // Existing data for the same contract is kept unless the new data has strictly more
        // entries; equal length counts as no update.
        if (timeData.getEntries().size() <= timeDataList.get(i).getEntries().size()) {
          return;
        }
        // The longer data replaces the old entry and is set at once, then appended below.
        timeDataList.remove(i);
        setData(timeData);
      }
    }
    timeDataList.add(timeData);
    // Draw mode 6 marks a candle copy made by setCandleData, so time data also replaces that copy
    // or a CandleData as the chart's base data.
    if (getData() == null || getData().getEntries().isEmpty() ||
        getData().getDrawMode() == 6 ||
        getCurrentData() instanceof CandleData) {
      setData(timeData);
    } else {
      notifyDataSetChanged();
    }
  }

  public void addCandleData(CandleData candleData) {
    // Switches to candle mode; unlike addTimeData, a second data set for a contract already
    // present is always ignored, whatever its length.
    filterCandleData(null);
    if (candleData == null) {
      return;
    }
    for (int i = 0; i < candleDataList.size(); i++) {
      if (isSameContract(candleData.getContract(), candleDataList.get(i).getContract())) {
        return;
      }
    }
    // Alignment must happen before the add, because syncCandleXIndex walks candleDataList and
    // would otherwise renumber the new data too.
    syncCandleXIndex(candleData);
    candleDataList.add(candleData);
    // Base data is replaced only when it is empty or not a candle copy; otherwise the existing
    // base stays and the new series is just overlaid.
    if (getData() == null || getData().getEntries().isEmpty() ||
        getCurrentData().getDrawMode() != 6) {
      setCandleData(candleData);
    }
    notifyDataSetChanged();
  }

  private void syncCandleXIndex(CandleData candleData) {
    // Only applies while the base is a candle copy; equal lengths leave every x index as it is.
    if (getCurrentData() != null &&
        getCurrentData().getDrawMode() == 6) {
      if (candleData.getEntries().size() > getData().getEntries().size()) {
        // Align all candle data to the last x index of the longer data.
        int lastIndex = ((CandleEntry)candleData.getEntries()
            .get(candleData.getEntries().size() - 1)).getXIndex();
        for (CandleData data : candleDataList) {
          // Use updated X values.
          data.setXVals(candleData.getXVals());
          // Indices are rewritten backwards so that last entries line up. For example, if the new
          // data ends at x 99 and an old set has 60 entries, that set becomes 40 to 99.
          int index = lastIndex;
          for (int i = data.getEntries().size() - 1; i >= 0; i--, index--) {
            ((CandleEntry)data.getEntries().get(i)).setXIndex(index);
          }
        }
        // The longer data becomes the new base so its x values cover every series.
        setCandleData(candleData);
      } else if (candleData.getEntries().size() < getData().getEntries().size()) {
        // A shorter new series is right-aligned to the last x index of the current base instead,
        // taking the base's x values.
        int lastIndex = ((Entry) getCurrentData().getEntries().get(getCurrentData()
            .getEntries().size() - 1)).getXIndex();
        candleData.setXVals(getCurrentData().getXVals());
        int index = lastIndex;
        for (int i = candleData.getEntries().size() - 1; i >= 0; i--, index--) {
          ((CandleEntry)candleData.getEntries().get(i)).setXIndex(index);
        }
      }
    }
  }

  /**
   * Copies the given data into a TimeData with draw mode 6 and sets it as chart data.
   */
  private void setCandleData(BaseChartData chartData) {
    // The copy takes the same entry objects, so later x-index changes made through candleDataList
    // also show in the chart's base data.
    TimeData data = TimeData.newInstance(chartData.getContract(),
        chartData.getPeriod());
    data.getXVals().addAll(chartData.getXVals());
    data.getEntries().addAll(chartData.getEntries());
    data.setDrawMode(6);
    data.setXValsHigher(chartData.getXValsHigher());
    data.notifyDataChanged();
    setData(data);
  }

  /**
   * Contracts match by contract id alone, using equals on the ids.
   */
  private boolean isSameContract(IContract contractA, IContract contractB) {
    return contractA.getContractId().equals(contractB.getContractId());
  }

  public void filterCandleData(List<? extends IContract> contracts) {
    candleMode = true;
    timeMode = false;
    // A null list only switches the mode.
    if (contracts == null) {
      return;
    }

    // An empty list empties the list here; the filter loop below would drop every entry anyway.
    if (contracts.isEmpty()) {
      candleDataList.clear();
    }
    // Prepare temporary data.
    List<CandleData> tempData = new ArrayList<>(candleDataList);
    // Survivors are re-added in the order of the contracts argument, so that order decides base
    // data and colours; a contract listed twice is added twice.
    candleDataList.clear();
    // Add chart data.
    for (int i = 0; i < contracts.size(); i++) {
      for (int j = 0; j < tempData.size(); j++) {
        if (isSameContract(contracts.get(i), tempData.get(j).getContract())) {
          candleDataList.add(tempData.get(j));
        }
      }
    }
    // When nothing survives, the base data is left as it was and only a refresh is requested.
    if (!candleDataList.isEmpty()) {
      // The first data becomes the chart's base data.
      setCandleData(candleDataList.get(0));
      // Each survivor is re-aligned to the new base; the base itself has equal length, so it is
      // not changed.
      for (CandleData candleData : candleDataList) {
        syncCandleXIndex(candleData);
      }
    }
    notifyDataSetChanged();
  }

  public void filterTimeData(List<? extends IContract> contracts) {
    timeMode = true;
    candleMode = false;
    // A null list only switches the mode.
    if (contracts == null) {
      return;
    }

    // Same filtering as filterCandleData, but time series need no x-index alignment.
    if (contracts.isEmpty()) {
      timeDataList.clear();
    }
    // Prepare temporary data.
    List<TimeData> tempData = new ArrayList<>(timeDataList);
    timeDataList.clear();
    // Add chart data.
    for (int i = 0; i < contracts.size(); i++) {
      for (int j = 0; j < tempData.size(); j++) {
        if (isSameContract(contracts.get(i), tempData.get(j).getContract())) {
          timeDataList.add(tempData.get(j));
        }
      }
    }
    if (!timeDataList.isEmpty()) {
      // The first data becomes the chart's base data.
      setData(timeDataList.get(0));
    }
    notifyDataSetChanged();
  }

  private BaseChartData getCurrentData() {
    return (BaseChartData) mCurrentData;
  }

  @Override
  protected void calcMinMaxRange(Pair<Double, Double> rangeY, boolean overlay) {
    // Both parameters are ignored; the range always comes from the percent values of the visible
    // window.
    Pair<Float, Float> minMax = getMinAndMax();
    updateYChartMinMax(minMax.first, minMax.second);
    onYRangeUpdated();
  }

  public Pair<Float, Float> getMinAndMax() {
    // Visible x index range, first and last, used to pick each series' window and its base value.
    Pair<Integer, Integer> indexRange = getIndexBoundary();
    int startIndex = indexRange.first;
    int endIndex = indexRange.second;
    float yMin = Float.MAX_VALUE;
    float yMax = -Float.MAX_VALUE;
    if (timeMode) {
      // A size mismatch means the source list changed, so all cached percent slots are dropped and
      // rebuilt in order.
      if (timeDataList.size() != percentDataList.size()) {
        percentDataList.clear();
      }
      for (int i = 0; i < timeDataList.size(); i++) {
        List<TimeEntry> percentEntries = computePercentEntries(startIndex, endIndex, i, timeDataList.get(i));
        for (Entry entry : percentEntries) {
          yMin = Math.min(yMin, entry.getVal());
          yMax = Math.max(yMax, entry.getVal());
        }
      }
    }
    if (candleMode) {
      if (candleDataList.size() != percentDataList.size()) {
        percentDataList.clear();
      }
      for (int i = 0; i < candleDataList.size(); i++) {
        List<TimeEntry> percentEntries = computePercentEntries(startIndex, endIndex, i, candleDataList.get(i));
        for (Entry entry : percentEntries) {
          yMin = Math.min(yMin, entry.getVal());
          yMax = Math.max(yMax, entry.getVal());
        }
      }
    }
    // Only when both extremes are exactly 0, such as when every visible value equals its base, is
    // a fixed range of minus to plus 5 percent used. With no entries at all the extremes stay at
    // the float limits.
    if (yMax == 0 && yMin == 0) {
      // Fall back to a fixed range when all values are zero.
      yMax = 5f;
      yMin = -5f;
    }
    return new Pair<>(yMin, yMax);
  }

  @NonNull
  private List<TimeEntry> computePercentEntries(int startVisibleX,
                                                int endVisibleX,
                                                int i,
                                                BaseChartData chartData) {
    List<Entry> entries = chartData.getEntries();
    if (entries.isEmpty()) {
      return Collections.emptyList();
    }
    // Turns the chart x index into a position in this series. If the window starts at x 15 and the
    // series starts at x 10, the base is entries[5].
    startVisibleX -= entries.get(0).getXIndex();
    // The series begins after the window ends, so it has nothing visible.
    if (endVisibleX < entries.get(0).getXIndex()) {
      return Collections.emptyList();
    }
    // A window start before the series start, or past its end, falls back to the series' first
    // entry as base.
    if (startVisibleX >= entries.size() || startVisibleX < 0) {
      startVisibleX = 0;
    }
    // Every visible point is measured against this value: a base of 50 and a value of 55 gives (55
    // - 50) / 50 * 100 = 10 percent.
    float baseValue = entries.get(startVisibleX).getVal();
    List<TimeEntry> list = new ArrayList<>();
    // With position 0 as base, the base point itself is skipped and output starts at position 1.
    int start = startVisibleX == 0 ? 1 : startVisibleX;
    // The upper bound converts the window end to a series position the same way as the start and
    // also stays within the series.
    for (int j = start; j <= endVisibleX - entries.get(0).getXIndex() && j < entries.size(); j++) {
      Entry entry = entries.get(j);
      list.add(new TimeEntry((entry.getVal() - baseValue) / baseValue * 100, entry.getXIndex()));
    }
    TimeData data;
    // Slot i is reused when it exists; otherwise a new TimeData is appended, so calls must come in
    // index order from 0.
    if (i < percentDataList.size()) {
      data = percentDataList.get(i);
    } else {
      data = TimeData.newInstance(chartData.getContract(),
          ChartPeriod.dayK);
      percentDataList.add(data);
    }
    data.setContract(chartData.getContract());
    data.setEntries(list, 0.0);
    return list;
  }

  protected void expandYRange(double min, double max) {
    super.updateYChartMinMax(min, max);
    if (zoomable) {
      // Grows the y span by the margin's share of the content height. With a 60 px margin and 600
      // px content height the factor is 1.1, that is 10 percent more span.
      float expand = (float) DimenUtils.dpToPx((float) DEFAULT_CHART_MARGIN) / mContentRect.height() + 1;
      mDeltaY *= expand;
    }
  }

  /**
   * Draws from the cached percent series, not the raw data, so it shows what the last getMinAndMax
   * call computed.
   */
  @Override
  protected void drawMainContent() {
    for (int i = 0; i < percentDataList.size(); i++) {
      BaseChartData data = percentDataList.get(i);
      drawOverlay(data, i);
    }
  }

  protected void drawOverlay(BaseChartData chartData, int index) {
    List<Entry> dataEntries = chartData.getEntries();
    if (dataEntries.size() <= 0) {
      return;
    }
    // Draw overlay.
    Pair<Integer, Integer> range = getIndexBoundary();
    int firstX = range.first;
    int lastX = range.second;
    drawLineSegments(index, dataEntries, firstX, lastX);
  }

  /**
   * Builds a flat array of x0, y0, x1, y1 quads in chart units for Canvas.drawLines, then converts
   * them to pixels.
   */
  private void drawLineSegments(int colorOffset, List<Entry> entries, int firstX, int lastX) {
    if (entries == null || entries.size() <= 0) {
      return;
    }
    Entry entry;
    // Sized for one segment per visible x index; the slot for entry j sits at j * 4.
    float[] buffer = new float[(lastX - firstX + 1) * 4];
    int k = 0;
    // Each visible entry after the first gives a segment from the previous value at x - 0.5 to its
    // own value at x + 0.5. Slots that are not written stay zero.
    for (int j = 0; j < entries.size(); j++) {
      entry = entries.get(j);
      int xIndex = entry.getXIndex();
      if (xIndex >= firstX && xIndex <= lastX && !Double.isNaN(entry.getVal())) {
        k = j * 4;
        if (j > 0 && k >= 0) {
          Entry pre = entries.get(j - 1);
          buffer[k] = xIndex - 0.5f;
          buffer[k + 1] = pre.getVal();
          buffer[k + 2] = xIndex + 0.5f;
          buffer[k + 3] = entry.getVal();
        }
      }
    }
    // Converts chart coordinates in place to screen pixels before drawing.
    transformPointArray(buffer);
    int start = getLineStartOffset(buffer);
    // Colour is the series index modulo 3, so it matches the circles drawn for the same series in
    // drawHighlightInfo.
    Paint paint = linePaints.get(colorOffset % linePaints.size());
    mDrawCanvas.drawLines(buffer, start, buffer.length - start, paint);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override
  protected void prepareYLabels() {
    super.prepareYLabels();
    double min = getYChartMin();
    double max = getYChartMax();
    this.mYLabels.magnitude  = 1f;
    // Decimal places shrink as max grows: max 5 gives log10(500), which truncates to 2, so 1
    // decimal; max 0.5 gives 2 decimals.
    int digit = (int) Math.log10(max / 0.01d);
    this.mYLabels.decimals = 3 - digit;
    this.mYLabels.volumeMode = false;
    int labelCount = this.mYLabels.getLabelCount();
    this.mYLabels.entryCount = labelCount;
    double range = max - min;
    // Labels are spaced evenly from min to max. For min -5, max 5 and 5 labels the step is 2.5,
    // giving -5, -2.5, 0, 2.5, 5.
    if(labelCount != 0 && !(range <= 0d)) {
      // The existing label array is reused when it is large enough; only the first labelCount
      // slots are written.
      if(this.mYLabels.entries.length < labelCount) {
        this.mYLabels.entries = new float[labelCount];
      }
      double step = range / (double)(labelCount - 1);
      for(int i = 0; i < labelCount; i++) {
        this.mYLabels.entries[i] = (float)min;
        min += step;
      }

    } else {
      // With no labels, or a zero or negative range, the label array is emptied.
      this.mYLabels.entries = new float[0];
      this.mYLabels.entryCount = 0;
    }
  }

  @Override
  protected void drawVerticalGrid() {
    // Only display mode 3 gets the base class grid; every other mode uses the simple vertical
    // grid.
    if (displayMode == 3) {
      super.drawVerticalGrid();
    } else {
      drawSimpleVerticalGrid();
    }
  }

  @Override
  public LinkedHashMap<String, Pair<String, Integer>> getHighlightEntries(int xIndex) {
    // Always empty; highlight text for this chart comes from drawHighlightInfo instead.
    return new LinkedHashMap<>();
  }

  private int getMinXLabelCount() {
    // Stays at Integer.MAX_VALUE when both lists are empty, so the min in drawHighlights then
    // picks the visible end index.
    int count = Integer.MAX_VALUE;
    if (!timeDataList.isEmpty()) {
      count = Math.min(timeDataList.get(0).getXLabelCount() - 1, count);
    }
    if (!candleDataList.isEmpty()) {
      count = Math.min(candleDataList.get(0).getXLabelCount() - 1, count);
    }
    return count;
  }

  @Override
  protected void drawHighlights() {
    super.drawHighlights();
    int startIndex;
    // A touched highlight wins; otherwise the legend shows the lower of the last visible index and
    // the first series' label count minus one, such as 79 for a window ending at 120 with 80
    // labels.
    if (hasHighlight()) {
      startIndex = mIndicesToHighlight[0].getXIndex();
    } else if (getData() == null || (getData().getEntries().isEmpty())
        && candleDataList.isEmpty()) {
      return;
    } else {
      startIndex = Math.min(getIndexBoundary().second, getMinXLabelCount());
    }
    drawHighlightInfo(startIndex);
  }

  private void drawHighlightInfo(int startIndex) {
    boolean onLeft;
    float xOffset;
    float yOffset;
    // The 0.5 offset puts the point in the middle of the column; after the transform, pos[0] is
    // its screen x.
    float xAxis = startIndex + 0.5f;
    float yAxis = 0;
    float[] pos = new float[] {xAxis, yAxis};
    Rect textRect = new Rect();
    transformPointArray(pos);
    List<String> entries = new ArrayList<>();
    Integer beginIndex = getIndexBoundary().first;
    // Position of the highlighted column relative to the first visible index, since the percent
    // series start at the window.
    int index = startIndex - beginIndex;
    for (int i = 0; i < percentDataList.size(); i++) {
      TimeData timeData = percentDataList.get(i);
      StringBuilder sb = new StringBuilder();
      if (!timeData.getEntries().isEmpty()) {
        int firstIndex = ((TimeEntry)timeData.getEntries().get(0)).getXIndex();
        // A series that starts later than the window is shifted by its later start; position 0 or
        // less is skipped.
        int chartIndex = index - (firstIndex - beginIndex);
        float HV;
        if (firstIndex > beginIndex) {
          if (chartIndex <= 0 || chartIndex >= timeData.getEntries().size()) {
            continue;
          }
          HV = ((TimeEntry)timeData.getEntries().get(chartIndex)).getVal();
        } else {
          if (index >= timeData.getEntries().size() || index < 0) {
            continue;
          }
          HV = ((TimeEntry)timeData.getEntries().get(index)).getVal();
        }
        // Chinese and Hong Kong contracts are labelled by their Chinese name, others by symbol.
        if (timeData.getContract().isCn() || timeData.getContract().isHk()) {
          sb.append(timeData.getContract().getNameCN())
              .append(SEPARATOR);
        } else {
          sb.append(timeData.getContract().getSymbol()).append(SEPARATOR);
        }
        sb.append(NumberUtils.formatTwoDecimals(HV, false)).append("%");
        entries.add(sb.toString());
        // Marks the series value at the highlighted column with a circle, shifted half a column
        // when x labels are centred.
        float[] posIndex = new float[] {index + beginIndex, HV};
        if (mXLabels.isCenterLabelsEnabled()) {
          posIndex[0] += 0.5f;
        }
        transformPointArray(posIndex);
        mDrawCanvas.drawCircle(posIndex[0], posIndex[1],
            CIRCLE_RADIUS, linePaints.get(i % linePaints.size()));
      }
    }
    // The legend goes on the side opposite the highlight: a highlight right of centre puts it at
    // the left.
    onLeft = pos[0] > (mContentRect.left + mContentRect.right) / 2;
    // Width is measured on the bracketed, comma-joined list, which only estimates the total width
    // of the items drawn one by one.
    String text = Arrays.toString(entries.toArray());
    upPaint2.getTextBounds(text, 0, text.length(), textRect);
    if (onLeft) {
      xOffset = mContentRect.left + offsetPx + DEFAULT_CHART_MARGIN;
    } else {
      // Right alignment leaves room for the text width, padding, margin and four radii per item
      // for the dots.
      xOffset = mContentRect.right + textRect.left - textRect.right - offsetPx - CIRCLE_RADIUS
          * entries.size() * 4 - DEFAULT_CHART_MARGIN;
    }
    // textRect.top is the negative ascent, so subtracting it puts the top of the text just below
    // the content top.
    yOffset = mContentRect.top - textRect.top + offsetPx;
    // Each legend item is a dot in its series colour followed by its text, moving right after each
    // item.
    for (int i = 0; i < entries.size(); i++) {
      Paint paint = linePaints.get(i % linePaints.size());
      // Draw circle.
      mDrawCanvas.drawCircle(xOffset, yOffset - CIRCLE_RADIUS, CIRCLE_RADIUS, paint);
      xOffset += CIRCLE_RADIUS * 2;
      // Draw text.
      mDrawCanvas.drawText(entries.get(i), xOffset,
          yOffset, paint);
      // The advance is the width of the label, the separator and the radius value written as
      // digits, which leaves a gap before the next dot.
      xOffset += upPaint2.measureText(entries.get(i) + SEPARATOR + CIRCLE_RADIUS);
    }
  }

  /**
   * Left empty, so a draw mode change triggers nothing in this chart.
   */
  @Override
  protected void onDrawModeChanged(int drawMode) {

  }

  @Override
  public boolean isRealtime() {
    return false;
  }

  @Override
  public int getXlabelMargin() {
    return ResourceUtils.getDimenPixelSize(R.dimen.candle_xlabel_margin_landscape);
  }

  @Override
  protected void updateDragScale() {
    // Drag scaling is on only in display mode 3 with zooming allowed; every other case turns it
    // off.
    if (displayMode == 3 &&
        zoomable) {
      setDragScaleEnabled(true);
    } else {
      setDragScaleEnabled(false);
    }
  }

  @Override
  public float getMinScaleX() {
    return 1;
  }

  @Override
  protected void onNearEdge() {
    super.onNearEdge();
  }
}
