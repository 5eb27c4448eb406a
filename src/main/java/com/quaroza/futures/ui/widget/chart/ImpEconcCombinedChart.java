/*
 * Plots a list of economic data entries as either lines or grouped bars in an MPAndroidChart
 * CombinedChart. Each constructor runs initChart to fix the axes, styling and gestures.
 * setChartData then stores the entry list and builds line or bar data from each entry's previous,
 * predictive and actual values. Entry i is plotted at x = i + 0.5, and the x-axis formatter labels
 * only values with a .5 fraction, so each label sits under one entry's centre. The stored entries
 * field is shared by setChartData, both data builders and that formatter.
 */
package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;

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
import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.quaroza.data.network.rest.response.info.InfoImpEconChartEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.Logger;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;

/**
 * 重要经济数据图表
 */
public class ImpEconcCombinedChart extends CombinedChart {
    private Context context;
    /**
     * Cleared by the first setChartData, so only that call scrolls the view to the last entry.
     */
    private boolean needsInitialScroll = true;

    /**
     * Set by the first setChartData and kept afterwards. The data builders and the x-axis
     * formatter read it; the formatter returns empty labels while it is null or empty.
     */
    private List<InfoImpEconChartEntry> entries;

    public ImpEconcCombinedChart(Context context) {
        super(context);
        initChart(context);
    }
    public ImpEconcCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart(context);
    }
    public ImpEconcCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChart(context);
    }

    private void initChart(Context context) {
        this.context = context;

        getDescription().setEnabled(false);
        setBackgroundColor(Color.TRANSPARENT);
        setDrawGridBackground(false);
        setDrawBarShadow(false);
        setHighlightFullBarEnabled(false);
        setNoDataText("");

        Legend legend = getLegend();
        legend.setEnabled(false);

        // Bars are rendered first and lines drawn over them.
        setDrawOrder(new DrawOrder[] {
                DrawOrder.BAR, DrawOrder.LINE
        });

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ResourceUtils.getColor(R.color.colorSilverSand));
        xAxis.setTextSize(11);
        // The axis starts at 0 and setChartData sets its maximum to the entry count, so entry i
        // occupies the unit span from i to i + 1.
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelCount(12);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Logger.d("getFormattedValue: %s", value);

                // Only values ending in exactly .5, the entry centres, get a label. For example,
                // 3.5 gives index 3 and offset 0.5 and is labelled, while 3.0 or 3.25 gives an
                // empty string. Indices at or past the list size are also left blank.
                int index = (int) value;
                float offset = value - index;

                if (offset != 0.5 || CollectionUtils.isEmpty(entries) || entries.size() <= index) {
                    return "";
                }

                // With no predecessor, or a predecessor whose date is null, the full formatted
                // date is shown.
                String previousDate = null;
                if (index - 1 >= 0) {
                    previousDate = entries.get(index - 1).getYearMonthDay();
                }

                if (previousDate == null) {
                    return entries.get(index).formatYearMonthDay();
                }

                String currentDate = entries.get(index).getYearMonthDay();
                if (currentDate == null) {
                    return "";
                }

                // The first four characters of the previous date are compared with the start of
                // this one. If they match, only month and day are shown; otherwise the full date
                // appears, so the longer form shows wherever that prefix changes.
                String prevYear = previousDate.substring(0, 4);
                if (currentDate.startsWith(prevYear)) {
                    return entries.get(index).getMonthDay();
                } else {
                    return entries.get(index).formatYearMonthDay();
                }
            }
        });

        YAxis yAxis = getAxisLeft();
        yAxis.setGridColor(ResourceUtils.getColor(R.color.colorCardDivider));
        yAxis.setGridLineWidth(1);
        yAxis.setGridDashedLine(new DashPathEffect(new float[] { 8f, 8f }, 0));
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setDrawLabels(true);
        yAxis.setTextColor(ResourceUtils.getColor(R.color.colorSilverSand));
        yAxis.setTextSize(11);
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtils.formatNumber(value, 1, 1, false);
            }
        });
        yAxis.setLabelCount(7);

        getAxisRight().setEnabled(false);

        // While the view is dragged, the y range is recomputed from the values in view.
        setAutoScaleMinMaxEnabled(true);
        setImpEconcChart(true);
        // Dragging is the only gesture left on; scaling, zoom and highlighting by tap or drag are
        // off.
        setDragEnabled(true);
        setScaleEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setHighlightPerTapEnabled(false);
        setHighlightPerDragEnabled(false);
    }


    /**
     * Rebuilds the chart: isCurveGraph picks lines over bars, and each show flag adds one series.
     * Only the first list is kept, and it is reversed in place, which also reorders the caller's
     * list. Later calls reuse the stored list and read the argument only for the axis maximum and
     * the first scroll.
     */
    public void setChartData(
            boolean isCurveGraph,
            boolean showPreviousValue,
            boolean showPredictiveValue,
            boolean showActualValue,
            List<InfoImpEconChartEntry> entries) {

        if (this.entries == null) {
            this.entries = entries;
            Collections.reverse(entries);
        }

        // With 10 entries the axis spans 0 to 10, leaving half a unit beyond the first and last
        // centres at 0.5 and 9.5.
        getXAxis().setAxisMaximum(entries.size());

        CombinedData data = new CombinedData();

        if (isCurveGraph) {
            data.setData(createLineData(showPreviousValue, showPredictiveValue, showActualValue));
        } else {
            data.setData(createBarData(showPreviousValue, showPredictiveValue, showActualValue));
        }

        ((CombinedChartRenderer) mRenderer).getSubRenderers().clear();
        setData(data);
        invalidate();

        // On the first call only, moves the viewport to the right end, where the last entry of the
        // reversed list is drawn.
        if (needsInitialScroll) {
            moveViewToX(entries.size());
            needsInitialScroll = false;
        }
        // At most six x units, that is six entries, show at once; the rest are reached by
        // dragging.
        setVisibleXRangeMaximum(6f);
    }

    /**
     * Builds one line set per enabled flag, each with one point per entry at x = i + 0.5 and the
     * value cast to float. A disabled flag leaves its list null and adds no set, so with every
     * flag off the result is an empty LineData. Lines are plain 1-width strokes with no circles,
     * fill or value text, coloured blue, yellow and red for previous, predictive and actual, all
     * on the left axis.
     */
    private LineData createLineData(
            boolean showPreviousValue,
            boolean showPredictiveValue,
            boolean showActualValue) {
        int size = entries.size();

        LineData lineData = new LineData();

        ArrayList<Entry> previousValues = showPreviousValue ? new ArrayList<>(size) : null;
        ArrayList<Entry> predictiveValues = showPredictiveValue ? new ArrayList<>(size) : null;
        ArrayList<Entry> actualValues = showActualValue ? new ArrayList<>(size) : null;

        for (int i = 0; i < size; i++) {
            if (previousValues != null) {
                previousValues.add(new Entry(i + 0.5f, (float) entries.get(i).getPreviousValue()));
            }
            if (predictiveValues != null) {
                predictiveValues.add(new Entry(i + 0.5f, (float) entries.get(i).getPredictiveValue()));
            }
            if (actualValues != null) {
                actualValues.add(new Entry(i + 0.5f, (float) entries.get(i).getActualValue()));
            }
        }

        if (previousValues != null) {
            LineDataSet set = new LineDataSet(previousValues, "折线图-前值");
            set.setDrawValues(false);
            set.setDrawCircles(false);
            set.setDrawCircleHole(false);
            set.setDrawFilled(false);
            set.setColor(ResourceUtils.getColor(R.color.colorBlue));
            set.setLineWidth(1);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(set);
        }
        if (predictiveValues != null) {
            LineDataSet set = new LineDataSet(predictiveValues, "折线图-预测值");
            set.setDrawValues(false);
            set.setDrawCircles(false);
            set.setDrawCircleHole(false);
            set.setDrawFilled(false);
            set.setColor(ResourceUtils.getColor(R.color.colorYellow));
            set.setLineWidth(1);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(set);
        }
        if (actualValues != null) {
            LineDataSet set = new LineDataSet(actualValues, "折线图-实际值");
            set.setDrawValues(false);
            set.setDrawCircles(false);
            set.setDrawCircleHole(false);
            set.setDrawFilled(false);
            set.setColor(ResourceUtils.getColor(R.color.colorRed));
            set.setLineWidth(1);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(set);
        }

        return lineData;
    }

    /**
     * Builds bar sets the same way as createLineData, then sizes the bars by how many sets were
     * added.
     */
    private BarData createBarData(
            boolean showPreviousValue,
            boolean showPredictiveValue,
            boolean showActualValue) {
        int size = entries.size();

        BarData barData = new BarData();

        ArrayList<BarEntry> previousValues = showPreviousValue ? new ArrayList<>(size) : null;
        ArrayList<BarEntry> predictiveValues = showPredictiveValue ? new ArrayList<>(size) : null;
        ArrayList<BarEntry> actualValues = showActualValue ? new ArrayList<>(size) : null;

        for (int i = 0; i < size; i++) {
            if (previousValues != null) {
                previousValues.add(new BarEntry(i + 0.5f, (float) entries.get(i).getPreviousValue()));
            }
            if (predictiveValues != null) {
                predictiveValues.add(new BarEntry(i + 0.5f, (float) entries.get(i).getPredictiveValue()));
            }
            if (actualValues != null) {
                actualValues.add(new BarEntry(i + 0.5f, (float) entries.get(i).getActualValue()));
            }
        }

        if (previousValues != null) {
            BarDataSet set = new BarDataSet(previousValues, "柱状图-前值");
            set.setDrawValues(false);
            set.setColor(ResourceUtils.getColor(R.color.colorBlue));
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            barData.addDataSet(set);
        }
        if (predictiveValues != null) {
            BarDataSet set = new BarDataSet(predictiveValues, "柱状图-预测值");
            set.setDrawValues(false);
            set.setColor(ResourceUtils.getColor(R.color.colorYellow));
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            barData.addDataSet(set);
        }
        if (actualValues != null) {
            BarDataSet set = new BarDataSet(actualValues, "柱状图-实际值");
            set.setDrawValues(false);
            set.setColor(ResourceUtils.getColor(R.color.colorRed));
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            barData.addDataSet(set);
        }

        // Width and spacing make each entry's group fill exactly one x unit: for two sets (0.36 +
        // 0.07) × 2 + 0.14 = 1.0, and for three (0.19 + 0.09) × 3 + 0.16 = 1.0. Grouping from 0
        // places group i over i to i + 1, centred at i + 0.5 where the label is. A single set
        // keeps x = i + 0.5 with width 0.83; with no sets nothing is sized.
        int drawSetCount = barData.getDataSetCount();
        if (drawSetCount == 1) {
            barData.setBarWidth(0.83f);
        } else if (drawSetCount == 2) {
            barData.setBarWidth(0.36f);
            barData.groupBars(0f, 0.14f, 0.07f);
        } else if (drawSetCount == 3) {
            barData.setBarWidth(0.19f);
            barData.groupBars(0f, 0.16f, 0.09f);
        }

        return barData;
    }
}
