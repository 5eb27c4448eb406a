/*
 * Assigns PieChartCombo's three view fields by id when ButterKnife binds it, and clears them again
 * on unbind. findRequiredViewAsType fails at bind time if an id is missing or has the wrong type.
 * A second unbind throws because the target is already null.
 */
package com.quaroza.futures.ui.widget.chart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PieChartCombo_ViewBinding implements Unbinder {
    private PieChartCombo target;

    @UiThread
    public PieChartCombo_ViewBinding(PieChartCombo target) {
        // Using the target as the source looks up the ids among the view's own children.
        this(target, target);
    }

    @UiThread
    public PieChartCombo_ViewBinding(PieChartCombo target, View source) {
        this.target = target;

        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PieChartCombo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pieChart = null;
        target.llayoutContainer = null;
        target.tvNoData = null;
    }
}
