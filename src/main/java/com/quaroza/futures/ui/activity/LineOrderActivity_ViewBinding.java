/*
 * Binds LineOrderActivity's views and routes four text views' clicks to the activity's clickLots,
 * clickBuy, clickSell and clickControl methods. Each clickable view is kept in a field of this
 * class so unbind can detach its listener. unbind then drops the activity and all view references.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.chart.widget.TimeCandleChartCombo;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortInfoBar;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortraitAskBid;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortraitChartSwitch;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class LineOrderActivity_ViewBinding implements Unbinder {
    private LineOrderActivity target;
    /**
     * Kept only so unbind can remove the click listeners, which hold a reference to the activity.
     */
    private View lotsView;
    private View buyView;
    private View sellView;
    private View controlView;

    @UiThread
    public LineOrderActivity_ViewBinding(LineOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LineOrderActivity_ViewBinding(final LineOrderActivity target, View source) {
        this.target = target;

        target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer, "field 'llayoutContainer'", LinearLayout.class);
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
        target.chartSwitch = Utils.findRequiredViewAsType(source, R.id.chartSwitch, "field 'chartSwitch'", ContractDetailPortraitChartSwitch.class);
        target.infoBar = Utils.findRequiredViewAsType(source, R.id.infoBar, "field 'infoBar'", ContractDetailPortInfoBar.class);
        target.timeCandleChartCombo = Utils.findRequiredViewAsType(source, R.id.timeCandleChartCombo, "field 'timeCandleChartCombo'", TimeCandleChartCombo.class);
        target.askBidView = Utils.findRequiredViewAsType(source, R.id.askBidView, "field 'askBidView'", ContractDetailPortraitAskBid.class);
        View view;
        // For views that carry both a field and a handler, the view is found first and then cast.
        // The description string names both, so an error message shows which binding failed.
        view = Utils.findRequiredView(source, R.id.tvLots, "field 'tvLots' and method 'clickLots'");
        target.tvLots = Utils.castView(view, R.id.tvLots, "field 'tvLots'", TextView.class);
        lotsView = view;
        // DebouncingOnClickListener suppresses a repeat click that arrives in quick succession, so
        // one fast double tap calls clickLots only once. The same applies to buy, sell and
        // control.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickLots();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'clickBuy'");
        target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickBuy();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSell, "field 'tvSell' and method 'clickSell'");
        target.tvSell = Utils.castView(view, R.id.tvSell, "field 'tvSell'", TextView.class);
        sellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickSell();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvControl, "field 'tvControl' and method 'clickControl'");
        target.tvControl = Utils.castView(view, R.id.tvControl, "field 'tvControl'", TextView.class);
        controlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickControl();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LineOrderActivity target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llayoutContainer = null;
        target.futuresToolbar = null;
        target.chartSwitch = null;
        target.infoBar = null;
        target.timeCandleChartCombo = null;
        target.askBidView = null;
        target.tvLots = null;
        target.tvBuy = null;
        target.tvSell = null;
        target.tvControl = null;

        // Listeners are detached before the view references are dropped, so the views no longer
        // point back to the activity through the handlers.
        lotsView.setOnClickListener(null);
        lotsView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        sellView.setOnClickListener(null);
        sellView = null;
        controlView.setOnClickListener(null);
        controlView = null;
    }
}
