/*
 * Binds COTCombinedLineChart's view fields to views looked up by id in a source view and routes
 * clicks on the two markers to the chart's click methods; unbind reverses all of it. The
 * ButterKnife lookup helpers throw when a view is missing or has the wrong type, naming the field
 * from the description string.
 */
package com.quaroza.futures.ui.widget.chart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class COTCombinedLineChart_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private COTCombinedLineChart target;

    /**
     * Marker views kept so unbind can detach their click listeners.
     */
    private View speculativeMarkerView;
    private View hedgedMarkerView;

    @UiThread
    public COTCombinedLineChart_ViewBinding(COTCombinedLineChart target) {
        // Looks views up within the target itself.
        this(target, target);
    }

    @UiThread
    public COTCombinedLineChart_ViewBinding(final COTCombinedLineChart target, View source) {
        this.target = target;

        View view;
        target.flayoutSpeculative = Utils.findRequiredViewAsType(source, R.id.flayoutSpeculative, "field 'flayoutSpeculative'", FrameLayout.class);
        target.flayoutHedged = Utils.findRequiredViewAsType(source, R.id.flayoutHedged, "field 'flayoutHedged'", FrameLayout.class);
        target.tvSpeculative = Utils.findRequiredViewAsType(source, R.id.tvSpeculative, "field 'tvSpeculative'", TextView.class);
        target.tvHedged = Utils.findRequiredViewAsType(source, R.id.tvHedged, "field 'tvHedged'", TextView.class);
        target.lineChartSpeculative = Utils.findRequiredViewAsType(source, R.id.lineChartSpeculative, "field 'lineChartSpeculative'", COTLineChart.class);
        target.lineChartHedged = Utils.findRequiredViewAsType(source, R.id.lineChartHedged, "field 'lineChartHedged'", COTLineChart.class);
        // The marker's view is looked up once and used for both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.cotLineChartMarkerSpeculative, "field 'cotLineChartMarkerSpeculative' and method 'clickSpeculativeMarker'");
        target.cotLineChartMarkerSpeculative = Utils.castView(view, R.id.cotLineChartMarkerSpeculative, "field 'cotLineChartMarkerSpeculative'", COTLineChartMarker.class);
        speculativeMarkerView = view;
        // ButterKnife's debouncing listener, so rapid repeat taps run the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSpeculativeMarker();
            }
        });
        view = Utils.findRequiredView(source, R.id.cotLineChartMarkerHedged, "field 'cotLineChartMarkerHedged' and method 'clickHedgedMarker'");
        target.cotLineChartMarkerHedged = Utils.castView(view, R.id.cotLineChartMarkerHedged, "field 'cotLineChartMarkerHedged'", COTLineChartMarker.class);
        hedgedMarkerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickHedgedMarker();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        COTCombinedLineChart target = this.target;
        // Unbinding twice throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.flayoutSpeculative = null;
        target.flayoutHedged = null;
        target.tvSpeculative = null;
        target.tvHedged = null;
        target.lineChartSpeculative = null;
        target.lineChartHedged = null;
        target.cotLineChartMarkerSpeculative = null;
        target.cotLineChartMarkerHedged = null;

        // Listeners are removed so the marker views no longer call into the released target.
        speculativeMarkerView.setOnClickListener(null);
        speculativeMarkerView = null;
        hedgedMarkerView.setOnClickListener(null);
        hedgedMarkerView = null;
    }
}
