/*
 * Connects the view fields of KLineChartSettingActivity to views found by id under a source view,
 * and makes the two tab labels call clickKLine and clickChart through debouncing click listeners.
 * The label views are also kept here so that unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class KLineChartSettingActivity_ViewBinding implements Unbinder {
  private KLineChartSettingActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View kLineView;

  private View chartView;

  @UiThread
  public KLineChartSettingActivity_ViewBinding(KLineChartSettingActivity target) {
    // Uses the window's decor view as the source, so the lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineChartSettingActivity_ViewBinding(final KLineChartSettingActivity target,
      View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar_chart_setting, "field 'futuresToolbar'", FuturesToolbar.class);
    View view;
    // The label is found as a plain view first so the same reference can be cast into the field,
    // stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_k_line, "field 'tvKLine' and method 'clickKLine'");
    target.tvKLine = Utils.castView(view, R.id.tv_k_line, "field 'tvKLine'", TextView.class);
    kLineView = view;
    // The debouncing listener forwards a tap to clickKLine; DebouncingOnClickListener ignores
    // repeat taps that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickKLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chart, "field 'tvChart' and method 'clickChart'");
    target.tvChart = Utils.castView(view, R.id.tv_chart, "field 'tvChart'", TextView.class);
    chartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickChart();
      }
    });
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", AdaptiveWidthPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineChartSettingActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.tvKLine = null;
    target.tvChart = null;
    target.pageIndicator = null;
    target.viewPager = null;

    // The click listeners are removed so the labels no longer hold the activity through them.
    kLineView.setOnClickListener(null);
    kLineView = null;
    chartView.setOnClickListener(null);
    chartView = null;
  }
}
