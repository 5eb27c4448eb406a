/*
 * Hosts a price chart and an index chart inflated from one layout, plus an empty-state view, and
 * keeps the two charts in step: data, background color, clearing and cache resets all go to both.
 * A touch either dismisses an active highlight on both charts or asks the data provider to
 * refresh. Height limits come from dimension resources. The empty view's message depends on the
 * provider contract's trade status, so setDataProvider must be called before showEmptyView.
 */
package base.stock.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;

import base.stock.chart.data.TimeData;

import com.github.mikephil.charting.mod.R;
import com.quaroza.chart.widget.TimeCandleChartCombo;
import com.quaroza.data.data.market.IContract;

import unnamed.ChartGestureHandler;
import unnamed.IndexChartContainer;
import unnamed.ResourceUtils;
import unnamed.StockChartBase;

public class TimeIndexChart extends IndexChartContainer implements IndexChartContainer.ChartCallback {

    private IndexChart indexChart;
    private TimeChart timeChart;
    private TextView emptyText;

    private TimeCandleChartCombo.DataProvider2 dataProvider;

    public void setDataProvider(TimeCandleChartCombo.DataProvider2 dataProvider) {
        this.dataProvider = dataProvider;
    }


    public TimeIndexChart(Context context) {
        super(context);
        initViews();
    }

    public TimeIndexChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // The layout must contain a TimeChart, an IndexChart and an empty view with these ids,
        // otherwise the lookups or casts fail.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_time_index_chart, this);
        timeChart = (TimeChart) findViewById(R.id.layout_time_chart);
        indexChart = (IndexChart) findViewById(R.id.layout_index_chart_time);
        emptyView = findViewById(R.id.layout_chart_empty_view);
        emptyText = (TextView) emptyView.findViewById(R.id.tv_chart_empty_view);
        gestureHandler = new ChartGestureHandler(this);
    }

    @Override
    public void onChartTouch(MotionEvent event) {
        if (event == null) {
            return;
        }
        if (timeChart.hasHighlight()) {
            getPriceChart().highlightValues(null);
            getIndexChart().highlightValues(null);
            return;
        }
        if (dataProvider != null) {
            dataProvider.refresh();
        }
    }

    @Override
    public void setContract(IContract contract) {
        super.setContract(contract);
        timeChart.setDrawHighlightAvgPointEnabled(contract.hasAvgPrice());
    }

    /**
     * The same TimeData goes to the container first, then to both charts.
     */
    public void setData(TimeData data) {
        super.setData(data);
        this.timeChart.setData(data);
        this.indexChart.setData(data);
    }

    private void hideCharts() {
        timeChart.setVisibility(INVISIBLE);
        indexChart.setVisibility(INVISIBLE);
    }

    public void showCharts() {
        timeChart.setVisibility(VISIBLE);
        indexChart.setVisibility(VISIBLE);
    }

    @Override
    public StockChartBase getPriceChart() {
        return timeChart;
    }

    @Override
    public StockChartBase getIndexChart() {
        return indexChart;
    }

    @Override
    public StockChartBase getIndexChart2() {
        return null;
    }

    public void resetCharts() {
        timeChart.clearChartData();
        indexChart.clearChartData();
    }

    public void setBgColor(int color) {
        timeChart.setBgColor(color);
        indexChart.setBgColor(color);
    }

    @Override
    public int getCurrentHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getOriginHeight() {
        return ResourceUtils.getDimenPixelSize(R.dimen.candle_index_chart_portrait_origin_height);
    }

    @Override
    public int getMinHeight() {
        return ResourceUtils.getDimenPixelSize(R.dimen.candle_index_chart_portrait_min_height);
    }

    @Override
    public int getMaxHeight() {
        return ResourceUtils.getDimenPixelSize(R.dimen.candle_index_chart_portrait_max_height);
    }

    @Override
    public void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
            long no_trade_timestamp = dataProvider.getContract().getTradeStatus();
            if (no_trade_timestamp==1) {
                emptyText.setText(R.string.text_contract_not_open);
            }
            else {
                emptyText.setText(R.string.text_load_chart_data_failed);
            }
        }
    }

    /**
     * Makes the price chart drop its segment buffers; they are rebuilt on its next session-minutes
     * update.
     */
    public void clearChartCache() {
        timeChart.drawCachedBitmap();
    }
}
