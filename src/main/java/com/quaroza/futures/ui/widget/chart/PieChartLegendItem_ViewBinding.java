/*
 * Connects PieChartLegendItem to its layout for ButterKnife. It assigns the six swatch and label
 * views by id and wires the three item containers to clickItem1, clickItem2 and clickItem3. The
 * container views are held so unbind can detach their listeners; unbind then nulls every field and
 * throws if called twice.
 */
package com.quaroza.futures.ui.widget.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PieChartLegendItem_ViewBinding implements Unbinder {
    private PieChartLegendItem target;

    private View clickItem1View;
    private View clickItem2View;
    private View clickItem3View;


    @UiThread
    public PieChartLegendItem_ViewBinding(PieChartLegendItem target) {
        this(target, target);
    }

    @UiThread
    public PieChartLegendItem_ViewBinding(PieChartLegendItem target, View source) {
        this.target = target;

        target.ivLegend1 = Utils.findRequiredViewAsType(source, R.id.iv_legend1, "field 'ivLegend1'", ImageView.class);
        target.ivLegend2 = Utils.findRequiredViewAsType(source, R.id.iv_legend2, "field 'ivLegend2'", ImageView.class);
        target.ivLegend3 = Utils.findRequiredViewAsType(source, R.id.iv_legend3, "field 'ivLegend3'", ImageView.class);
        target.tvLegend1 = Utils.findRequiredViewAsType(source, R.id.tv_legend1, "field 'tvLegend1'", TextView.class);
        target.tvLegend2 = Utils.findRequiredViewAsType(source, R.id.tv_legend2, "field 'tvLegend2'", TextView.class);
        target.tvLegend3 = Utils.findRequiredViewAsType(source, R.id.tv_legend3, "field 'tvLegend3'", TextView.class);

        // findRequiredView throws when a container id is missing, naming the method it was meant
        // for.
        View clickItem1 = Utils.findRequiredView(source, R.id.ll_item1, "method 'clickItem1'");
        clickItem1View = clickItem1;
        // DebouncingOnClickListener ignores further clicks until the one being handled is done and
        // its posted re-enable has run, so a rapid double tap calls the target once.
        clickItem1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.clickItem1(); }
        });

        View clickItem2 = Utils.findRequiredView(source, R.id.ll_item2, "method 'clickItem2'");
        clickItem2View = clickItem2;
        clickItem2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.clickItem2(); }
        });

        View clickItem3 = Utils.findRequiredView(source, R.id.ll_item3, "method 'clickItem3'");
        clickItem3View = clickItem3;
        clickItem3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.clickItem3(); }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PieChartLegendItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLegend1 = null;
        target.ivLegend2 = null;
        target.ivLegend3 = null;

        target.tvLegend1 = null;
        target.tvLegend2 = null;
        target.tvLegend3 = null;

        // Removing the listeners drops their references to the target, so the legend item is no
        // longer held through these views.
        clickItem1View.setOnClickListener(null);
        clickItem1View = null;
        clickItem2View.setOnClickListener(null);
        clickItem2View = null;
        clickItem3View.setOnClickListener(null);
        clickItem3View = null;
    }
}
