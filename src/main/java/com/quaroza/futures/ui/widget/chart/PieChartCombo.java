/*
 * Shows each symbol's trade count as a slice of a ring-shaped pie chart, with the total in the
 * centre and a tappable legend of three items per row below it. setChartData folds everything
 * after the eighth item into one extra item, then runs populatePieChart, populateLegend and
 * highlightSlice in that order. Slice i and legend entry i both take sliceColors[i], and a legend
 * tap passes the slice index back to highlightSlice. The view fields are filled by ButterKnife
 * binding, which must happen before setupPieChart or any data call.
 */
package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticAllTradesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import android.support.annotation.Nullable;
import unnamed.ResourceUtils;

/**
 * 饼图
 */
public class PieChartCombo extends FrameLayout {
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private Context context;

    /**
     * Packed ARGB colours indexed by slice position. Chart and legend both read them by index,
     * which keeps each swatch the same colour as its slice.
     */
    private final Integer[] sliceColors = new Integer[] {
            -14253212, -1929172, -9155136, -2351283, -10321532, -360092, -5787554, -6530518,
            -9539468, -8812853, -7223378, -8211969, -4349286, -1023342, -5552196, -10011977, -13022805, -15108398,
            -16615491, -16752540, -5767189, -9834322, -14816842, -16729900, -16739862, -14064897, -13611010, -10354454,
            -5635841, -3862174, -2818048, -3808859, -2300043, -4520, -16121, -291840, -1684967, -7508381, -6381922,
            -11243910, -10395295, -11652050, -2282496, -37632, -21760, -10752, -8227049, -9920712, -6501275, -1642852
    };

    /**
     * Binds and configures the chart here, because onFinishInflate runs only when the view is
     * inflated from XML.
     */
    public PieChartCombo(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pie_chart_combo, this);
        this.context = context;
        ButterKnife.bind(this, this);
        setupPieChart();
    }

    /**
     * Used from XML: the layout is inflated here, and binding and chart setup follow in
     * onFinishInflate.
     */
    public PieChartCombo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pie_chart_combo, this);
        this.context = context;
    }

    public PieChartCombo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

        setupPieChart();
    }

    private void setupPieChart() {
        // Slice values are shown as percentages of the total. A 73% hole turns the pie into a ring
        // with the centre text inside, and the rotation is fixed at 180 degrees.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0, 15, 0, 15);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setDrawCenterText(true);
        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.setHoleRadius(73f);
        pieChart.setRotationAngle(180f);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);

        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);
    }


    public void setChartData(List<TradeAssetStatisticAllTradesResponse> data) {
        // Empty or null input only shows the no-data text and leaves the chart as it was.
        if (CollectionUtils.isEmpty(data)) {
            tvNoData.setVisibility(VISIBLE);
            return;
        } else {
            tvNoData.setVisibility(GONE);
        }

        // Keeps the first eight items and sums the trades of the rest into one item labelled with
        // the "other" string. For example, 11 items become 9, with the ninth holding the trades of
        // items 8 to 10. Lists of eight or fewer pass through unchanged.
        if (data.size() > 8) {
            List<TradeAssetStatisticAllTradesResponse> newData = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                newData.add(data.get(i));
            }
            int tradesOfOtherSymbols = 0;
            for (int i = 8; i < data.size(); i++) {
                tradesOfOtherSymbols += data.get(i).getTrades();
            }
            newData.add(new TradeAssetStatisticAllTradesResponse(ResourceUtils.getString2(R.string.other), tradesOfOtherSymbols));

            data = newData;
        }

        // The chart data must exist before slice 0 is highlighted, and the legend colours follow
        // the same item order.
        populatePieChart(data);
        populateLegend(data);
        highlightSlice(0);
    }

    private void populatePieChart(List<TradeAssetStatisticAllTradesResponse> data) {
        List<PieEntry> entries = new ArrayList<>();
        // The total is summed from the same trade counts as the slices and shown under the hint in
        // the centre text.
        int total = 0;

        for (TradeAssetStatisticAllTradesResponse item : data) {
            entries.add(new PieEntry(item.getTrades()));
            total += item.getTrades();
        }
        pieChart.setCenterText(createCenterText(total));
        PieDataSet dataSet = new PieDataSet(entries, null);

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setValueLineWidth(1);

        // The full colour list is passed, so slice i gets colour i, the same index populateLegend
        // uses. Value text and value lines share those colours, and the percentages sit outside
        // their slices with a percent sign added by the formatter.
        List<Integer> colorList = Arrays.asList(sliceColors);
        dataSet.setColors(colorList);
        dataSet.setValueTextColors(colorList);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setValueTextSize(12f);
        dataSet.setValueLineColor(colorList);
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.5f);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieChart.setData(pieData);
    }

    private void populateLegend(List<TradeAssetStatisticAllTradesResponse> data) {
        llayoutContainer.removeAllViews();

        // Splits items into rows of three, and the last row keeps null slots when the count is not
        // a multiple of three. Each item is given the colour of its slice index. For example, 7
        // items give rows [0,1,2], [3,4,5] and [6,null,null].
        List<TradeAssetStatisticAllTradesResponse[]> pieChartlegendList = new ArrayList<>();

        for (int i = 0; i < data.size();) {
            TradeAssetStatisticAllTradesResponse[] pieChartLegendItem = new TradeAssetStatisticAllTradesResponse[3];
            inner: for (int j = 0; j < 3; j++) {
                if (i < data.size()) {
                    pieChartLegendItem[j] = data.get(i);
                    pieChartLegendItem[j].setColor(sliceColors[i]);
                    i++;
                } else {
                    break inner;
                }
            }
            pieChartlegendList.add(pieChartLegendItem);
        }

        // Row i gets base index i × 3, so a tap on its j-th item highlights slice 3i + j.
        for (int i = 0; i < pieChartlegendList.size(); i++) {
            PieChartLegendItem item = new PieChartLegendItem(
                    context, pieChartlegendList.get(i), i * 3, itemIndex -> highlightSlice(itemIndex));
            llayoutContainer.addView(item);
        }
    }

    /**
     * Both spans cover the whole text, so hint and total share one colour and a 14dp size.
     */
    private SpannableString createCenterText(int total) {
        String hint = ResourceUtils.getString2(R.string.contract_trade_stat);
        hint = hint + "\n" + String.valueOf(total);

        int pos1 = 0;
        int pos2 = hint.length();

        SpannableString spannable = new SpannableString(hint);
        spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.textSection)), pos1, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan((int) DensityUtils.dpToPx(context, 14f)), pos1, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    /**
     * Highlights entry sliceIndex of data set 0; a stack index of -1 marks it as not a stacked
     * value.
     */
    private void highlightSlice(int sliceIndex) {
        pieChart.highlightValue(new Highlight(sliceIndex, 0, -1));
        pieChart.invalidate();
    }
}
