/*
 * Shows a list of InfoCOTData records as stacked percentage bars, with two average lines added
 * when both position groups are enabled, on a CombinedChart whose built-in drag, zoom and tap
 * highlighting are switched off. updateData stores the records, the two flags and the period,
 * clears any selection, and rebuilds the bar data and the optional line data. The x-axis formatter
 * later reads the same fields at draw time to label chosen positions with dates. A single tap is
 * matched to an entry and toggled as the current selection. The selection is reported to the
 * ChartListener with its record and pixel position, and onDraw draws it as a vertical line. A
 * period of 5 switches every x position, the bar width and the label set to a layout with wider
 * spacing.
 */
package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.futures.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.ResourceUtils;

public class COTCombinedChart extends CombinedChart implements OnChartGestureListener {
    /**
     * Records from the last updateData call; the formatter and both data builders index into this
     * list by position, so entry i always belongs to infos.get(i).
     */
    private List<InfoCOTData> infos;
    private boolean showNonCommercial;
    private boolean showCommercial;
    /**
     * When 5, entries are placed four units apart; any other value packs them one unit apart.
     */
    private int period;
    private Context context;
    private Paint linePaint;
    /**
     * Current tap selection, or null when there is none; onDraw draws a line at its pixel x, and a
     * second tap on the same x clears it.
     */
    private Highlight highlight;

    private ChartListener listener;

    public void setListener(ChartListener listener) {
        this.listener = listener;
    }

    public COTCombinedChart(Context context) {
        super(context);
        setupChart(context);
    }

    public COTCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupChart(context);
    }

    public COTCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupChart(context);
    }

    /**
     * 初始化图表设置
     */
    private void setupChart(Context context) {
        this.context = context;

        // Paint for the 3 px selection line drawn in onDraw.
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ResourceUtils.getColor(R.color.line_touch_primary_color));
        linePaint.setStrokeWidth(3f);

        getDescription().setEnabled(false);
        setBackgroundColor(Color.TRANSPARENT);
        setDrawGridBackground(false);
        setDrawBarShadow(false);
        setHighlightFullBarEnabled(false);
        setNoDataText("");

        // 图例
        Legend lenged = getLegend();
        lenged.setEnabled(false);

        // 绘制顺序
        setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        // X轴
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // x轴axisLine
        xAxis.setAxisLineColor(ResourceUtils.getColor(R.color.chart_axis_line_color));
        xAxis.setAxisLineWidth(1);
        // Dashes and gaps are both 8 px, starting at phase 0.
        xAxis.setAxisLineDashedLine(new DashPathEffect(new float[]{8f, 8f}, 0f));
        xAxis.setDrawAxisLine(true);

        xAxis.setDrawGridLines(false);// 不需要
        xAxis.setDrawLabels(true); // 需要x轴标签显示
        xAxis.setTextColor(ResourceUtils.getColor(R.color.text_primary_color));
        xAxis.setTextSize(11f);

        // The axis spans 0 to 20, so up to 20 one-unit slots, or five slots four units wide when
        // period is 5, fill the width.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(20f);// 目前最大为20条
        xAxis.setLabelCount(20);
        // Maps an axis position back to a record index, and any position not listed returns an
        // empty label, so at most five dates appear. With period 5 the bars sit at x = i*4+2,
        // which is 2, 6, 10, 14 and 18, and these give indices 0 to 4. Otherwise the value at x =
        // 5 reads infos.get(5). The value is truncated to int first.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int valueNum = (int) value;
                int index = 19;
                if (period == 5) {
                    switch (valueNum) {
                        case 2:
                            index = 0;
                            break;
                        case 6:
                            index = 1;
                            break;
                        case 10:
                            index = 2;
                            break;
                        case 14:
                            index = 3;
                            break;
                        case 18:
                            index = 4;
                            break;
                        default:
                            return "";
                    }
                } else {
                    switch (valueNum) {
                        case 0:
                            index = 0;
                            break;
                        case 5:
                            index = 5;
                            break;
                        case 10:
                            index = 10;
                            break;
                        case 15:
                            index = 15;
                            break;
                        case 19:
                            index = 19;
                            break;
                        default:
                            return "";
                    }
                }
                // An empty list, or one shorter than the chosen index, gives an empty label
                // instead of an index error.
                if (CollectionUtils.isEmpty(infos) || infos.size() <= index) {
                    return "";
                }
                return infos.get(index).getMonthDay();
            }
        });

        // The left axis is hidden but is still the axis every data set here depends on; its
        // minimum is pinned at 0 and its maximum is left to the data.
        YAxis yAxisLeft = getAxisLeft();
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawLabels(false);
        yAxisLeft.setAxisMinimum(0f);

        getAxisRight().setEnabled(false);
        setAutoScaleMinMaxEnabled(false);

        // Built-in drag, zoom and highlight handling are all off; taps reach onChartSingleTapped
        // through the gesture listener set below, which tracks the selection itself.
        setDragEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setHighlightPerTapEnabled(false);
        setHighlightPerDragEnabled(false);
        setOnChartGestureListener(this);
        setHardwareAccelerationEnabled(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line runs from the top of the view to the bottom of the content area at the selected
        // entry's pixel x.
        if (highlight != null) {
            canvas.drawLine(highlight.getXPx(), 0f, highlight.getXPx(), getContentRect().bottom, linePaint);
        }
    }

    /**
     * Call this on every change of records, flags or period, because the formatter reads these
     * fields at draw time. Any selection is cleared and the listener is told before the new data
     * is built. The line layer is added only when both groups are shown, and with neither flag set
     * the bar set gets no entries.
     */
    public void updateData(boolean showNonCommercial, boolean showCommercial, int period, List<InfoCOTData> infos) {
        this.infos = infos;
        this.showNonCommercial = showNonCommercial;
        this.showCommercial = showCommercial;
        this.period = period;
        highlight = null;
        if (listener != null) {
            listener.onHighlightCleared();
        }
        CombinedData data = new CombinedData();
        data.setData(createBarData());
        if (showNonCommercial && showCommercial) {
            data.setData(createLineData());
        }
        ((CombinedChartRenderer) mRenderer).getSubRenderers().clear();
        setData(data);
        invalidate();
    }

    /**
     * Builds one stacked BarEntry per record, each value a percentage of that record's total, so a
     * stack sums to 100, or all values are zero when the total is zero. As a side effect it writes
     * a formatted date into every record.
     */
    private BarData createBarData() {
        List<BarEntry> entries = new ArrayList<>();
        BarData barData = new BarData();
        for (int i = 0; i < infos.size(); i++) {
            InfoCOTData data = infos.get(i);
            // The timestamp is reduced by 5000 before formatting in Hong Kong time, the same shift
            // the marker applies to its date row.
            data.setYearMonthDay(DateUtils.formatInZone(data.getTimestamp() - 5000, "yyyy/MM/dd", "Asia/Hong_Kong"));
            if (showNonCommercial && !showCommercial) {
                // 投机单
                float nonCommercialLong = data.getNonCommercialLong();
                float nonCommercialShort = data.getNonCommercialShort();
                float total = nonCommercialLong + nonCommercialShort;
                // For example, long 300 and short 100 make a total of 400, giving 75 and 25.
                float nonCommercialLongP = total == 0 ? 0 : nonCommercialLong * 100 / total;
                float nonCommercialShortP = total == 0 ? 0 : nonCommercialShort * 100 / total;
                if (period == 5) {
                    // With period 5, i = 0 to 4 lands at 2, 6, 10, 14 and 18, matching the
                    // formatter's cases; otherwise i + 0.5 centres the bar in slot i.
                    entries.add(new BarEntry(i * 4 + 2, new float[]{nonCommercialLongP, nonCommercialShortP}, data));
                } else {
                    entries.add(new BarEntry(i + 0.5f, new float[]{nonCommercialLongP, nonCommercialShortP}, data));
                }
            } else if (!showNonCommercial && showCommercial) {
                // 套保单
                float commercialLong = data.getCommercialLong();
                float commercialShort = data.getCommercialShort();
                float total = commercialLong + commercialShort;
                float nonCommercialLongP = total == 0 ? 0 : commercialLong * 100 / total;
                float nonCommercialShortP = total == 0 ? 0 : commercialShort * 100 / total;
                if (period == 5) {
                    entries.add(new BarEntry(i * 4 + 2, new float[]{nonCommercialLongP, nonCommercialShortP}, data));
                } else {
                    entries.add(new BarEntry(i + 0.5f, new float[]{nonCommercialLongP, nonCommercialShortP}, data));
                }
            } else if (showNonCommercial && showCommercial) {
                // 全部显示
                float nonCommercialLong = data.getNonCommercialLong();
                float nonCommercialShort = data.getNonCommercialShort();
                float commercialLong = data.getCommercialLong();
                float commercialShort = data.getCommercialShort();
                // The total covers all four counts, so each share is of all positions: 100, 300,
                // 200 and 400 give 10, 30, 20 and 40.
                float total = nonCommercialLong + nonCommercialShort + commercialLong + commercialShort;
                float nonCommercialLongP = total == 0 ? 0 : nonCommercialLong * 100 / total;
                float nonCommercialShortP = total == 0 ? 0 : nonCommercialShort * 100 / total;
                float commercialLongP = total == 0 ? 0 : commercialLong * 100 / total;
                float commercialShortP = total == 0 ? 0 : commercialShort * 100 / total;
                if (period == 5) {
                    // Stack order is both longs, then both shorts; the four colours set below
                    // follow the same order.
                    entries.add(new BarEntry(i * 4 + 2, new float[]{nonCommercialLongP, commercialLongP, nonCommercialShortP, commercialShortP}, data));
                } else {
                    entries.add(new BarEntry(i + 0.5f, new float[]{nonCommercialLongP, commercialLongP, nonCommercialShortP, commercialShortP}, data));
                }
            }
        }

        BarDataSet set1;
        set1 = new BarDataSet(entries, "多空柱状图");
        if (showNonCommercial && !showCommercial) {
            // 只显示投机单
            set1.setColors(new int[]{
                    ResourceUtils.getColor(R.color.bar_cot_long), ResourceUtils.getColor(R.color.bar_cot_short)
            });
        } else if (!showNonCommercial && showCommercial) {
            // 只显示套保单
            set1.setColors(new int[]{
                    ResourceUtils.getColor(R.color.bar_cot_long_commercial), ResourceUtils.getColor(R.color.bar_cot_short_commercial)
            });
        } else if (showNonCommercial && showCommercial) {
            // 全部
            set1.setColors(
                    ResourceUtils.getColor(R.color.bar_cot_long), ResourceUtils.getColor(R.color.bar_cot_long_commercial),
                    ResourceUtils.getColor(R.color.bar_cot_short), ResourceUtils.getColor(R.color.bar_cot_short_commercial)
            );
        }
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);
        // Width 1 leaves a gap of 3 between bars placed four units apart; 0.82 leaves 0.18 between
        // one-unit slots.
        if (period == 5) {
            barData.setBarWidth(1f);
        } else {
            barData.setBarWidth(0.82f);
        }
        barData.addDataSet(set1);

        return barData;
    }

    /**
     * Builds two lines from the mean of the two groups' long counts and of their short counts.
     * Each point is scaled as a percentage of 110% of the largest mean, so the highest point sits
     * near 90.9 rather than at the top.
     */
    private LineData createLineData() {
        List<Entry> lineEntriesBull = new ArrayList<>();
        List<Entry> lineEntriesBear = new ArrayList<>();

        // The first pass finds the largest mean among both the long and the short means of every
        // record.
        long maxTotal = 0;
        for (int i = 0; i < infos.size(); i++) {
            InfoCOTData data = infos.get(i);
            long nonCommercialLong = data.getNonCommercialLong();
            long nonCommercialShort = data.getNonCommercialShort();
            long commercialLong = data.getCommercialLong();
            long commercialShort = data.getCommercialShort();
            // Long division drops any half, so 5 and 6 give a mean of 5.
            long avgLong = (nonCommercialLong + commercialLong) / 2;
            long avgShort = (nonCommercialShort + commercialShort) / 2;
            maxTotal = Math.max(maxTotal, avgLong);
            maxTotal = Math.max(maxTotal, avgShort);
        }
        // For example, a largest mean of 1000 becomes 1100, so that point plots at 1000*100/1100,
        // about 90.9.
        maxTotal = (long) (maxTotal * 1.1);

        for (int i = 0; i < infos.size(); i++) {
            InfoCOTData data = infos.get(i);
            long nonCommercialLong = data.getNonCommercialLong();
            long nonCommercialShort = data.getNonCommercialShort();
            long commercialLong = data.getCommercialLong();
            long commercialShort = data.getCommercialShort();
            // The halving happens in long arithmetic before widening to float, matching the first
            // pass.
            float avgLong = (nonCommercialLong + commercialLong) / 2;
            float avgShort = (nonCommercialShort + commercialShort) / 2;
            // A zero maximum, from an empty list or all-zero counts, puts every point at zero
            // instead of dividing by zero.
            float avgLongP = maxTotal == 0 ? 0 : avgLong * 100 / maxTotal;
            float avgShortP = maxTotal == 0 ? 0 : avgShort * 100 / maxTotal;
            // These are the same x positions as the bars, so each point sits over its bar.
            if (period == 5) {
                lineEntriesBull.add(new Entry(i * 4 + 2, avgLongP, data));
                lineEntriesBear.add(new Entry(i * 4 + 2, avgShortP, data));
            } else {
                lineEntriesBull.add(new Entry(i + 0.5f, avgLongP, data));
                lineEntriesBear.add(new Entry(i + 0.5f, avgShortP, data));
            }
        }
        LineDataSet bullLineDataSet = new LineDataSet(lineEntriesBull, "多头-均线");
        bullLineDataSet.setLineWidth(1f);
        bullLineDataSet.setCircleRadius(3f);
        bullLineDataSet.setDrawCircleHole(false);
        bullLineDataSet.setColor(ResourceUtils.getColor(R.color.cot_bull_line));
        bullLineDataSet.setCircleColor(ResourceUtils.getColor(R.color.cot_bull_line));
        bullLineDataSet.setDrawValues(false);
        bullLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.line_touch_primary_color));

        LineDataSet bearLineDataSet = new LineDataSet(lineEntriesBear, "空头-均线");
        bearLineDataSet.setLineWidth(1f);
        bearLineDataSet.setCircleRadius(3f);
        bearLineDataSet.setDrawCircleHole(false);
        bearLineDataSet.setColor(ResourceUtils.getColor(R.color.cot_bear_line));
        bearLineDataSet.setCircleColor(ResourceUtils.getColor(R.color.cot_bear_line));
        bearLineDataSet.setDrawValues(false);
        bearLineDataSet.setHighLightColor(ResourceUtils.getColor(R.color.line_touch_primary_color));

        List<ILineDataSet> lineDatas = new ArrayList<>();
        lineDatas.add(bullLineDataSet);
        lineDatas.add(bearLineDataSet);
        LineData lineData = new LineData(lineDatas);
        return lineData;
    }

    /**
     * No current selection is needed; the listener is told even when none existed.
     */
    public void clearHighlight() {
        highlight = null;
        if (listener != null) {
            listener.onHighlightCleared();
        }
        invalidate();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        int action = me.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // Null means no entry was found for the touch point, and the tap changes nothing.
            Highlight h = getHighlightByTouchPoint(me.getX(), me.getY());
            if (h == null) {
                return;
            }
            // A tap at the same entry x as the current selection deselects it.
            if (highlight != null && highlight.getX() == h.getX()) {
                highlight = null;
                if (listener != null) {
                    listener.onHighlightCleared();
                }
            } else {
                highlight = h;
                if (listener != null) {
                    // The entry carries its InfoCOTData as data, set when the bars and lines were
                    // built.
                    Entry e = mData.getEntryForHighlight(highlight);
                    if (e != null) {
                        int width = getMeasuredWidth();
                        // isLeft is true when the line's pixel x is at or left of half the
                        // measured width, halved as an int: a width of 1081 compares against 540.
                        listener.onHighlightSelected(
                                (InfoCOTData) e.getData(),
                                highlight.getXPx() <= width / 2,
                                (int) highlight.getXPx()
                        );
                    }
                }
            }
            invalidate();
        }
    }

    /**
     * The remaining gesture callbacks are required by the interface and do nothing.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }

    /**
     * onHighlightSelected receives the record, a side flag and the line's pixel x;
     * onHighlightCleared fires on deselection, on clearHighlight and on every updateData.
     */
    public interface ChartListener {
        // infoCOT 根据十字线位置计算得到的视图中央往左为true，往右为false
        void onHighlightSelected(InfoCOTData infoCOT, boolean isLeft, int lineX);

        void onHighlightCleared();
    }
}
