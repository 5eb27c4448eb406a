/*
 * Connects the views of DefaultAgencyPriceActivity's layout to its fields and routes taps on five
 * row views to its click methods. The constructor looks up each view by id under a root view and
 * stores it in the activity. For each clickable row it attaches a listener that forwards to the
 * matching activity method, and it keeps the row view here. unbind() reverses this by clearing the
 * activity's fields and detaching every listener, and it may run only once per binding.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class DefaultAgencyPriceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value marks the binding as already cleared.
     */
    private DefaultAgencyPriceActivity target;

    /**
     * Clickable row views are kept only so unbind() can detach their listeners.
     */
    private View viewMarket;
    private View viewLine;
    private View viewOneDiff;
    private View viewTwoDiff;
    private View viewThreeDiff;

    @UiThread
    public DefaultAgencyPriceActivity_ViewBinding(DefaultAgencyPriceActivity target) {
        // Binds against the window's decor view, so the content view must be set before this runs
        // or the lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DefaultAgencyPriceActivity_ViewBinding(final DefaultAgencyPriceActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing from the
        // layout or the view is not of the given type, so the layout and the field must change
        // together.
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_default_agency_price, "field 'futuresToolbar'", FuturesToolbar.class);
        target.ivMarket = Utils.findRequiredViewAsType(source, R.id.iv_market, "field 'ivMarket'", ImageView.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.ivOneDiff = Utils.findRequiredViewAsType(source, R.id.iv_one_diff, "field 'ivOneDiff'", ImageView.class);
        target.ivTwoDiff = Utils.findRequiredViewAsType(source, R.id.iv_two_diff, "field 'ivTwoDiff'", ImageView.class);
        target.ivThreeDiff = Utils.findRequiredViewAsType(source, R.id.iv_three_diff, "field 'ivThreeDiff'", ImageView.class);
        target.tvOneDiff = Utils.findRequiredViewAsType(source, R.id.tv_one_diff, "field 'tvOneDiff'", TextView.class);
        target.tvTwoDiff = Utils.findRequiredViewAsType(source, R.id.tv_two_diff, "field 'tvTwoDiff'", TextView.class);
        target.tvThreeDiff = Utils.findRequiredViewAsType(source, R.id.tv_three_diff, "field 'tvThreeDiff'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // The row view is stored before its listener is set, so unbind() can reach it later.
        view = Utils.findRequiredView(source, R.id.view_market, "method 'clickMarket'");
        viewMarket = view;
        // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap reaches
        // clickMarket once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMarket();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_line, "method 'clickLine'");
        viewLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLine();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_one_diff, "method 'clickOneDiff'");
        viewOneDiff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOneDiff();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_two_diff, "method 'clickTwoDiff'");
        viewTwoDiff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTwoDiff();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_three_diff, "method 'clickThreeDiff'");
        viewThreeDiff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickThreeDiff();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field and then clears it first, so a second unbind() hits the null check and
        // throws instead of clearing twice.
        DefaultAgencyPriceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.futuresToolbar = null;
        target.ivMarket = null;
        target.ivLine = null;
        target.ivOneDiff = null;
        target.ivTwoDiff = null;
        target.ivThreeDiff = null;
        target.tvOneDiff = null;
        target.tvTwoDiff = null;
        target.tvThreeDiff = null;
        target.tvTips = null;

        // Removing the listeners drops the anonymous classes, which hold the activity, from views
        // that may outlive it.
        viewMarket.setOnClickListener(null);
        viewMarket = null;
        viewLine.setOnClickListener(null);
        viewLine = null;
        viewOneDiff.setOnClickListener(null);
        viewOneDiff = null;
        viewTwoDiff.setOnClickListener(null);
        viewTwoDiff = null;
        viewThreeDiff.setOnClickListener(null);
        viewThreeDiff = null;
    }
}
