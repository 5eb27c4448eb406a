/*
 * Connects an AnalyzeActivity to its layout. The constructor looks up each view by id, casts it
 * and stores it in the activity's fields. It then attaches click listeners to the five time-range
 * labels, each calling the matching click method. The clickable views are also kept here so unbind
 * can detach their listeners and null every reference. Construction has to happen after the
 * activity's content view is set, and unbind may be called only once.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.tabbar.AnalyzeTabBar;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * Provides unbinding from an {@link AnalyzeActivity}.
 */
public class AnalyzeActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private AnalyzeActivity target;

    /**
     * Kept only so unbind can remove this label's click listener; the four fields below serve the
     * other labels the same way.
     */
    private View viewLastOneMonth;

    private View viewLastThreeMonth;

    private View viewLastHalfYear;

    private View viewLastOneYear;

    private View viewAll;

    @UiThread
    public AnalyzeActivity_ViewBinding(AnalyzeActivity target) {
        // Without an explicit source, views are searched for in the activity window's whole decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnalyzeActivity_ViewBinding(final AnalyzeActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, naming the field, when the id is missing or the view has the
        // wrong type, so a layout mismatch shows up at bind time.
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_analyze, "field 'futuresToolbar'", FuturesToolbar.class);
        target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", AnalyzeTabBar.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", AdaptiveWidthPageIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // Each label view is fetched once and then used for both the field and the click listener,
        // hence the separate find and cast steps.
        view = Utils.findRequiredView(source, R.id.tv_last_one_month, "field 'tvLastOneMonth' and method 'clickLastOneMonth'");
        target.tvLastOneMonth = Utils.castView(view, R.id.tv_last_one_month, "field 'tvLastOneMonth'", TextView.class);
        viewLastOneMonth = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
        // a range label calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLastOneMonth();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_three_month, "field 'tvLastThreeMonth' and method 'clickLastThreeMonth'");
        target.tvLastThreeMonth = Utils.castView(view, R.id.tv_last_three_month, "field 'tvLastThreeMonth'", TextView.class);
        viewLastThreeMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLastThreeMonth();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_half_year, "field 'tvLastHalfYear' and method 'clickLastHalfYear'");
        target.tvLastHalfYear = Utils.castView(view, R.id.tv_last_half_year, "field 'tvLastHalfYear'", TextView.class);
        viewLastHalfYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLastHalfYear();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_one_year, "field 'tvLastOneYear' and method 'clickLastOneYear'");
        target.tvLastOneYear = Utils.castView(view, R.id.tv_last_one_year, "field 'tvLastOneYear'", TextView.class);
        viewLastOneYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLastOneYear();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'clickAll'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAll();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalyzeActivity target = this.target;
        // A second unbind throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the check above catches any later call.
        this.target = null;

        target.futuresToolbar = null;
        target.tabBar = null;
        target.pageIndicator = null;
        target.viewPager = null;
        target.tvLastOneMonth = null;
        target.tvLastThreeMonth = null;
        target.tvLastHalfYear = null;
        target.tvLastOneYear = null;
        target.tvAll = null;

        // Removing the listeners stops the views from holding a reference back to the activity.
        viewLastOneMonth.setOnClickListener(null);
        viewLastOneMonth = null;
        viewLastThreeMonth.setOnClickListener(null);
        viewLastThreeMonth = null;
        viewLastHalfYear.setOnClickListener(null);
        viewLastHalfYear = null;
        viewLastOneYear.setOnClickListener(null);
        viewLastOneYear = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
    }
}
