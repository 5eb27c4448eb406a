/*
 * Binds the four child views of TimeCandleChartCombo by resource id into its package-private
 * fields, and clears them again on unbind.
 */
package com.quaroza.chart.widget;

import android.view.View;

import base.stock.chart.CandleIndexChart;
import base.stock.chart.TimeIndexChart;
import base.stock.common.ui.widget.quote.MarketTradeGroupLayout;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TimeCandleChartCombo_ViewBinding implements Unbinder {
    private TimeCandleChartCombo target;

    @UiThread
    public TimeCandleChartCombo_ViewBinding(TimeCandleChartCombo target) {
        // The target itself serves as the root view searched for the children.
        this(target, target);
    }

    @UiThread
    public TimeCandleChartCombo_ViewBinding(TimeCandleChartCombo target, View source) {
        this.target = target;

        // Each lookup throws if the view is absent or of another type, and the quoted field name
        // appears in that error.
        target.timeIndexChart = Utils.findRequiredViewAsType(source, R.id.layout_stock_detail_time_index_chart, "field 'timeIndexChart'", TimeIndexChart.class);
        target.candleIndexChart = Utils.findRequiredViewAsType(source, R.id.layout_stock_detail_candle_index_chart, "field 'candleIndexChart'", CandleIndexChart.class);
        target.layoutMarketTradeGroup = Utils.findRequiredViewAsType(source,
                R.id.stock_market_trade_data, "field 'layoutMarketTradeGroup'", MarketTradeGroupLayout.class);
        target.chartProgress = Utils.findRequiredView(source, R.id.progress_container_solid, "field 'chartProgress'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeCandleChartCombo target = this.target;
        // Unbinding is allowed once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // The target reference is dropped before the fields are nulled, so a repeated unbind fails
        // at the check above.
        this.target = null;

        target.timeIndexChart = null;
        target.candleIndexChart = null;
        target.layoutMarketTradeGroup = null;
        target.chartProgress = null;
    }
}
