/*
 * Shows COT position history as one or two MPAndroidChart line charts, a speculative one and a
 * hedged one, each with a tappable marker for the highlighted item. The view inflates its layout
 * and binds the children with ButterKnife in onFinishInflate. It then styles both charts and hooks
 * their highlight callbacks to place the markers. updateCharts stores the data and flags in fields
 * and picks which charts to show; for each chart it builds five data sets and applies a padded y
 * range from the running min and max. The x-axis label formatter reads those same fields when
 * labels are drawn, so labels follow the last updateCharts call.
 */
package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.futures.R;

import java.util.ArrayList;
import java.util.List;
import unnamed.ResourceUtils;

import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import android.support.annotation.Nullable;
import unnamed.Logger;

/**
 * Which chart frames and captions are visible depends on the two flags given to updateCharts.
 */
public class COTCombinedLineChart extends LinearLayout {
    @BindView(R.id.flayoutSpeculative)
    FrameLayout flayoutSpeculative;
    @BindView(R.id.flayoutHedged)
    FrameLayout flayoutHedged;
    @BindView(R.id.tvSpeculative)
    TextView tvSpeculative;
    @BindView(R.id.tvHedged)
    TextView tvHedged;
    @BindView(R.id.lineChartSpeculative)
    COTLineChart lineChartSpeculative;
    @BindView(R.id.lineChartHedged)
    COTLineChart lineChartHedged;
    @BindView(R.id.cotLineChartMarkerSpeculative)
    COTLineChartMarker cotLineChartMarkerSpeculative;
    @BindView(R.id.cotLineChartMarkerHedged)
    COTLineChartMarker cotLineChartMarkerHedged;
    /**
     * Kept for dp-to-pixel conversions and drawable lookups after construction.
     */
    private Context context;
    /**
     * Rows from the latest updateCharts call, read by buildLineData and by the x-axis label
     * formatter.
     */
    private List<InfoCOTData> cotData;
    private boolean hasSpeculative;
    private boolean hasHedged;
    /**
     * When 5, points are spaced 5 apart on the x axis and labelled with row indices 0 to 4; any
     * other value places one point per x unit.
     */
    private int spanType;
    /**
     * Running extremes over every plotted value of both charts, reset to opposite sentinels in
     * updateCharts and widened by updateMax and updateMin.
     */
    private long maxValue;
    private long minValue;

    public COTCombinedLineChart(Context context) {
        super(context);
        this.context = context;
    }

    public COTCombinedLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates the chart layout as children of this view; the fields bound in onFinishInflate
        // come from it.
        LayoutInflater.from(context).inflate(R.layout.view_basis_line_charts, this);
        this.context = context;
    }

    public COTCombinedLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before styling and listener setup, since both use the bound chart and
        // marker fields.
        ButterKnife.bind(this, this);

        styleChart(lineChartSpeculative);
        styleChart(lineChartHedged);

        // Fills the speculative marker with the tapped row and places it relative to the
        // highlight.
        lineChartSpeculative.setListener(new COTLineChart.HighlightListener() {
            @Override
            public void onHighlightSelected(InfoCOTData cotItem, boolean isLeft, int markerX) {
                cotLineChartMarkerSpeculative.updateContent(true, cotItem);
                cotLineChartMarkerSpeculative.setVisibility(VISIBLE);

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);

                // With both charts shown, the marker goes to the side away from the point: the
                // right edge with a 5 dp gap when isLeft is true, otherwise flush left.
                if (hasSpeculative && hasHedged) {
                    if (isLeft) {
                        lp.gravity = Gravity.RIGHT;
                        lp.setMargins(0, 0, (int) DensityUtils.dpToPx(context, 5), 0);
                    } else {
                        lp.gravity = Gravity.LEFT;
                        lp.setMargins((int) DensityUtils.dpToPx(context, 0), 0, 0, 0);
                    }
                } else {
                    // With one chart, the marker sits 10 dp to one side of the highlighted x, on
                    // its right when isLeft is true.
                    if (isLeft) {
                        lp.gravity = Gravity.LEFT;
                        lp.setMargins(markerX + (int) DensityUtils.dpToPx(context, 10), 0, 0, 0);
                    } else {
                        // Example: measured width 1000 px, markerX 700, 10 dp = 30 px gives a
                        // right margin of 330 px, so the marker's right edge sits 30 px left of
                        // the point.
                        lp.gravity = Gravity.RIGHT;
                        lp.setMargins(0,
                                0,
                                lineChartSpeculative.getMeasuredWidth() - markerX +
                                        (int) DensityUtils.dpToPx(context, 10),
                                0);
                    }
                }

                // Fresh params are built on each highlight, so no earlier placement carries over.
                cotLineChartMarkerSpeculative.setLayoutParams(lp);
            }

            @Override
            public void onHighlightCleared() {
                // Hidden again when the chart reports that its highlight is gone.
                cotLineChartMarkerSpeculative.setVisibility(GONE);
            }
        });

        // Same placement rules as the speculative listener, using the hedged marker and the hedged
        // chart's width; updateContent receives false here.
        lineChartHedged.setListener(new COTLineChart.HighlightListener() {
            @Override
            public void onHighlightSelected(InfoCOTData cotItem, boolean isLeft, int markerX) {
                cotLineChartMarkerHedged.updateContent(false, cotItem);
                cotLineChartMarkerHedged.setVisibility(VISIBLE);

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);

                if (hasSpeculative && hasHedged) {
                    if (isLeft) {
                        lp.gravity = Gravity.RIGHT;
                        lp.setMargins(0, 0, (int) DensityUtils.dpToPx(context, 5), 0);
                    } else {
                        lp.gravity = Gravity.LEFT;
                        lp.setMargins((int) DensityUtils.dpToPx(context, 0), 0, 0, 0);
                    }
                } else {
                    if (isLeft) {
                        lp.gravity = Gravity.LEFT;
                        lp.setMargins(markerX + (int) DensityUtils.dpToPx(context, 10), 0, 0, 0);
                    } else {
                        lp.gravity = Gravity.RIGHT;
                        lp.setMargins(0,
                                0,
                                lineChartHedged.getMeasuredWidth() - markerX +
                                        (int) DensityUtils.dpToPx(context, 10),
                                0);
                    }
                }

                cotLineChartMarkerHedged.setLayoutParams(lp);
            }

            @Override
            public void onHighlightCleared() {
                cotLineChartMarkerHedged.setVisibility(GONE);
            }
        });
    }

    /**
     * Applies the shared look and fixed axes to one chart; onFinishInflate calls it once for each
     * chart.
     */
    private void styleChart(LineChart lineChart) {

        lineChart.getDescription().setEnabled(false);
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        lineChart.setDrawGridBackground(false);
        lineChart.setNoDataText("");

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(ResourceUtils.getColor(R.color.greyDivide));
        xAxis.setAxisLineWidth(1.0f);
        // Dashes of 8 drawn, 8 skipped.
        xAxis.setAxisLineDashedLine(new DashPathEffect(new float[]{8.0f, 8.0f}, 0f));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ResourceUtils.getColor(R.color.pureGray70Update));
        xAxis.setTextSize(11f);
        // The x range is fixed at 0 to 19 so both spacings fit: 20 rows at one per unit, or five
        // rows at 0, 5, 10, 15 and 19 when spanType is 5.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(19);
        xAxis.setLabelCount(20);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Logger.d("COTCombinedLineChart getFormattedValue %s", value);

                // The value is truncated, so a tick gets a label only when it lands on one of the
                // integers listed below.
                int xAxis = (int) value;
                int index = 0;

                // 将 x 轴刻度映射为 cotData 中的下标, 其余刻度不显示
                if (hasSpeculative && hasHedged) {
                    // Both charts shown: only ticks 2 and 17 are labelled, with the first row and
                    // the last, which is index 4 for five-point spans and 19 otherwise.
                    if (spanType == 5) {
                        switch (xAxis) {
                            case 2:
                                index = 0;
                                break;
                            case 17:
                                index = 4;
                                break;
                            default:
                                return "";
                        }
                    } else {
                        switch (xAxis) {
                            case 2:
                                index = 0;
                                break;
                            case 17:
                                index = 19;
                                break;
                            default:
                                return "";
                        }
                    }
                } else {
                    // Both flags false also reach this branch. Example with spanType 5: tick 10
                    // maps to row 2, plotted at x 10; tick 18 maps to row 4, plotted at x 19.
                    if (spanType == 5) {
                        switch (xAxis) {
                            case 0:
                                index = 0;
                                break;
                            case 5:
                                index = 1;
                                break;
                            case 10:
                                index = 2;
                                break;
                            case 15:
                                index = 3;
                                break;
                            case 18:
                                index = 4;
                                break;
                            default:
                                return "";
                        }
                    } else {
                        switch (xAxis) {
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
                            case 18:
                                index = 19;
                                break;
                            default:
                                return "";
                        }
                    }
                }

                // Example: with only 3 rows, tick 15 in five-point mode asks for row 3, which
                // fails the size check and gives an empty label.
                if (CollectionUtils.isEmpty(cotData) || cotData.size() <= index) {
                    return "";
                }

                return cotData.get(index).getMonthDay();
            }
        });

        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisLineColor(ResourceUtils.getColor(R.color.greyDivide));
        yAxisLeft.setAxisLineWidth(1.0f);
        yAxisLeft.setAxisLineDashedLine(new DashPathEffect(new float[]{8.0f, 8.0f}, 0f));
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawLabels(true);
        // Two labels on the left axis; its range comes from applyAxisRange.
        yAxisLeft.setLabelCount(2);
        yAxisLeft.setTextColor(ResourceUtils.getColor(R.color.pureGray70Update));
        yAxisLeft.setTextSize(11f);
        yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates, then abbreviates by integer division: 9999 gives "9999", 25000 gives
                // "25K", 3400000 gives "3M". Every negative value is below 10000, so -50000 prints
                // in full.
                long longValue = (long) value;
                if (longValue < 10000) {
                    return "" + longValue;
                } else if (longValue < 1000000) {
                    return (int) (longValue / 1000) + "K";
                } else {
                    return (int) (longValue / 1000000) + "M";
                }
            }
        });

        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setAxisLineColor(ResourceUtils.getColor(R.color.greyDivide));
        yAxisRight.setAxisLineWidth(1.0f);
        yAxisRight.setAxisLineDashedLine(new DashPathEffect(new float[]{8.0f, 8.0f}, 0f));
        yAxisRight.setDrawAxisLine(true);
        yAxisRight.setDrawGridLines(false);
        // The right axis keeps only its dashed line; the labels are on the left.
        yAxisRight.setDrawLabels(false);

        // Auto-scaling is off so the y range set by applyAxisRange stays as set; zoom and drag are
        // off too.
        lineChart.setAutoScaleMinMaxEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        // The library's own tap and drag highlighting is disabled; markers appear through the
        // HighlightListener callbacks set in onFinishInflate.
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);

        lineChart.setHardwareAccelerationEnabled(false);
    }

    /**
     * Stores the inputs in the fields that buildLineData and the x-axis formatter read, resets the
     * extremes, drops both highlights and hides both markers before redrawing. cotData is iterated
     * in buildLineData, so it must not be null.
     */
    public void updateCharts(final boolean hasSpeculative, final boolean hasHedged, final int spanType, List<InfoCOTData> cotData) {
        this.cotData = cotData;
        this.hasSpeculative = hasSpeculative;
        this.hasHedged = hasHedged;
        this.spanType = spanType;
        this.maxValue = Long.MIN_VALUE;
        this.minValue = Long.MAX_VALUE;
        // Clearing highlights and hiding markers here keeps a marker from the earlier data on
        // screen from lingering over the new lines.
        this.lineChartSpeculative.highlight = null;
        this.lineChartHedged.highlight = null;
        this.cotLineChartMarkerSpeculative.setVisibility(GONE);
        this.cotLineChartMarkerHedged.setVisibility(GONE);

        if (hasSpeculative && !hasHedged) {
            // 只显示投机
            flayoutSpeculative.setVisibility(VISIBLE);
            flayoutHedged.setVisibility(GONE);
            tvSpeculative.setVisibility(GONE);
            tvHedged.setVisibility(GONE);
            // The pixel argument is 35 dp for whichever chart is shown alone and for the
            // speculative chart when both show, but 3 dp for the hedged chart when both show.
            lineChartSpeculative.setCotChart(true, (int) DensityUtils.dpToPx(context, 35));

            this.lineChartSpeculative.setData(buildLineData(true));
            applyAxisRange(this.lineChartSpeculative);
            this.lineChartSpeculative.invalidate();
        } else if (!hasSpeculative && hasHedged) {
            // 只显示套保
            flayoutSpeculative.setVisibility(GONE);
            flayoutHedged.setVisibility(VISIBLE);
            tvSpeculative.setVisibility(GONE);
            tvHedged.setVisibility(GONE);
            lineChartHedged.setCotChart(true, (int) DensityUtils.dpToPx(context, 35));

            this.lineChartHedged.setData(buildLineData(false));
            applyAxisRange(this.lineChartHedged);
            this.lineChartHedged.invalidate();
        } else {
            // 投机和套保都显示
            flayoutSpeculative.setVisibility(VISIBLE);
            // Also taken when both flags are false, which shows both frames and captions.
            flayoutHedged.setVisibility(VISIBLE);
            tvSpeculative.setVisibility(VISIBLE);
            tvHedged.setVisibility(VISIBLE);
            lineChartSpeculative.setCotChart(true, (int) DensityUtils.dpToPx(context, 35));
            lineChartHedged.setCotChart(true, (int) DensityUtils.dpToPx(context, 3));

            // Both data sets are built before either range is applied, so the shared min and max
            // cover both charts and the two get the same y range.
            this.lineChartSpeculative.setData(buildLineData(true));
            this.lineChartHedged.setData(buildLineData(false));
            applyAxisRange(this.lineChartSpeculative);
            applyAxisRange(this.lineChartHedged);
            this.lineChartSpeculative.invalidate();
            this.lineChartHedged.invalidate();
        }
    }

    /**
     * Builds five data sets from cotData and widens maxValue and minValue with every value. With
     * isCommercial true it reads the non-commercial fields and with false the commercial ones;
     * updateCharts passes true for the speculative chart. Each Entry carries its row as data.
     */
    private LineData buildLineData(final boolean isCommercial) {
        List<Entry> longData = new ArrayList<>();
        List<Entry> shortData = new ArrayList<>();
        List<Entry> changeData = new ArrayList<>();
        List<Entry> openInterestData = new ArrayList<>();
        List<Entry> openInterestChangeData = new ArrayList<>();

        for (int i = 0; i < cotData.size(); i++) {
            InfoCOTData data = cotData.get(i);

            // Overwrites each row's year-month-day string on every build, formatted in the
            // Asia/Hong_Kong zone from the timestamp minus 5000.
            data.setYearMonthDay(DateUtils.formatInZone(data.getTimestamp() - 5000, "yyyy/MM/dd", "Asia/Hong_Kong"));

            long longValue, shortValue, changeValue, openInterestValue, openInterestChangeValue;
            if (isCommercial) {
                longValue = data.getNonCommercialLong();
                shortValue = data.getNonCommercialShort();
                changeValue = data.getNonCommercialPositionChange();
            } else {
                longValue = data.getCommercialLong();
                shortValue = data.getCommercialShort();
                changeValue = data.getCommercialPositionChange();
            }
            // Open interest and its change are the same for both charts; only the long, short and
            // change series differ.
            openInterestValue = data.getOpenInterest();
            openInterestChangeValue = data.getOpenInterestChange();

            if (spanType == 5) {
                // 每个数据点在 x 轴上间隔 5, 最大为 19
                int x = i * 5;

                // Example: i = 4 gives 20, clamped to 19; any rows from index 4 onward all land at
                // x 19.
                if (x > 19) {
                    x = 19;
                }

                longData.add(new Entry(x, longValue, data));
                shortData.add(new Entry(x, shortValue, data));
                changeData.add(new Entry(x, changeValue, data));
                openInterestData.add(new Entry(x, openInterestValue, data));
                openInterestChangeData.add(new Entry(x, openInterestChangeValue, data));
            } else {
                // One point per unit, so 20 rows fill the range from 0 to 19.
                int x = i;
                longData.add(new Entry(x, longValue, data));
                shortData.add(new Entry(x, shortValue, data));
                changeData.add(new Entry(x, changeValue, data));
                openInterestData.add(new Entry(x, openInterestValue, data));
                openInterestChangeData.add(new Entry(x, openInterestChangeValue, data));
            }

            // Every series feeds the shared extremes, so the y range spans all five lines of every
            // chart built since the reset.
            updateMax(longValue, shortValue, changeValue, openInterestValue, openInterestChangeValue);
            updateMin(longValue, shortValue, changeValue, openInterestValue, openInterestChangeValue);
        }


        // Long and short are filled areas with zero-width lines; they are added first, so the
        // three lines are drawn over them.
        LineDataSet longLineDataSet = new LineDataSet(longData, "多头持仓");
        longLineDataSet.setLineWidth(0f);
        longLineDataSet.setDrawCircles(false);
        longLineDataSet.setDrawCircleHole(false);
        longLineDataSet.setDrawValues(false);
        longLineDataSet.setDrawFilled(true);
        longLineDataSet.setColor(ResourceUtils.getColor(R.color.futureRed));
        // Fill drawables are used from SDK 18 on; older devices get a plain fill colour instead.
        if (Utils.getSDKInt() >= 18) {
            longLineDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.basis_fill_area_red));
        } else {
            longLineDataSet.setFillColor(ResourceUtils.getColor(R.color.futureRed));
        }

        LineDataSet shortLineDataSet = new LineDataSet(shortData, "空头持仓");
        shortLineDataSet.setLineWidth(0f);
        shortLineDataSet.setDrawCircles(false);
        shortLineDataSet.setDrawCircleHole(false);
        shortLineDataSet.setDrawValues(false);
        shortLineDataSet.setDrawFilled(true);
        shortLineDataSet.setColor(ResourceUtils.getColor(R.color.futureGreen));
        if (Utils.getSDKInt() >= 18) {
            shortLineDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.basis_fill_area_green));
        } else {
            shortLineDataSet.setFillColor(ResourceUtils.getColor(R.color.futureGreen));
        }


        LineDataSet changeLineDataSet = new LineDataSet(changeData, "净持仓变化");
        changeLineDataSet.setLineWidth(1f);
        changeLineDataSet.setCircleRadius(3f);
        changeLineDataSet.setDrawCircleHole(false);
        changeLineDataSet.setColor(ResourceUtils.getColor(R.color.pureGray70));
        changeLineDataSet.setCircleColor(ResourceUtils.getColor(R.color.pureGray70));
        changeLineDataSet.setDrawValues(false);

        LineDataSet openInterestData2 = new LineDataSet(openInterestData, "未平仓合约");
        openInterestData2.setLineWidth(1f);
        openInterestData2.setCircleRadius(3f);
        openInterestData2.setDrawCircleHole(false);
        openInterestData2.setColor(ResourceUtils.getColor(R.color.cotPink));
        openInterestData2.setCircleColor(ResourceUtils.getColor(R.color.cotPink));
        openInterestData2.setDrawValues(false);

        LineDataSet openInterestChangeData2 = new LineDataSet(openInterestChangeData, "未平仓净变化");
        openInterestChangeData2.setLineWidth(1f);
        openInterestChangeData2.setCircleRadius(3f);
        openInterestChangeData2.setDrawCircleHole(false);
        openInterestChangeData2.setColor(ResourceUtils.getColor(R.color.pinkRed));
        openInterestChangeData2.setCircleColor(ResourceUtils.getColor(R.color.pinkRed));
        openInterestChangeData2.setDrawValues(false);

        // Order: long, short, net change, open interest, open interest change.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(longLineDataSet);
        dataSets.add(shortLineDataSet);
        dataSets.add(changeLineDataSet);
        dataSets.add(openInterestData2);
        dataSets.add(openInterestChangeData2);

        return new LineData(dataSets);
    }

    /**
     * Folds any number of values into the running maximum; updateMin does the same for the
     * minimum.
     */
    private void updateMax(long... values) {
        for (long i : values) {
            maxValue = Math.max(maxValue, i);
        }
    }

    private void updateMin(long... values) {
        for (long i : values) {
            minValue = Math.min(minValue, i);
        }
    }

    /**
     * Pads the left axis by 10% of the value range at each end, truncated to a long. Example: min
     * 1000 and max 21000 give range 20000 and padding 2000, so the axis runs from -1000 to 23000.
     * Equal min and max give no padding.
     */
    private void applyAxisRange(LineChart lineChart) {
        YAxis leftAxis = lineChart.getAxisLeft();

        // With no values seen, the sentinels are untouched, so the axis falls back to its own range.
        if (maxValue < minValue) {
            leftAxis.resetAxisMinimum();
            leftAxis.resetAxisMaximum();
            return;
        }

        long range = maxValue - minValue;
        long graphOffset = (long) (range * 0.10);

        leftAxis.setAxisMinimum(minValue - graphOffset);
        leftAxis.setAxisMaximum(maxValue + graphOffset);
    }

    /**
     * A tap on a marker clears the highlight of the chart it belongs to.
     */
    @OnClick({R.id.cotLineChartMarkerSpeculative})
    void clickSpeculativeMarker() {
        lineChartSpeculative.clearHighlight();
    }

    @OnClick({R.id.cotLineChartMarkerHedged})
    void clickHedgedMarker() {
        lineChartHedged.clearHighlight();
    }
}
