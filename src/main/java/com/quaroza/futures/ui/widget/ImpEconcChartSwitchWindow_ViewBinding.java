/*
 * Binds the chart-switch popup to its layout. Each of the three labels is found in source, cast to
 * TextView and stored in the target's field. The same view gets a click listener that calls the
 * matching click method on the target. unbind clears the three fields and listeners; it may run
 * only once, after the constructor.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ImpEconcChartSwitchWindow_ViewBinding implements Unbinder {
  private ImpEconcChartSwitchWindow target;

  private View view2131298123;

  private View view2131298122;

  private View view2131298124;

  @UiThread
  public ImpEconcChartSwitchWindow_ViewBinding(final ImpEconcChartSwitchWindow target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, and castView throws if the view found is not a
    // TextView, so the layout must provide all three labels as text views.
    view = Utils.findRequiredView(source, R.id.tv_ie_form, "field 'tvForm' and method 'clickForm'");
    target.tvForm = Utils.castView(view, R.id.tv_ie_form, "field 'tvForm'", TextView.class);
    view2131298123 = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not run
    // clickForm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ie_bar_chart, "field 'tvBarChart' and method 'clickBarChart'");
    target.tvBarChart = Utils.castView(view, R.id.tv_ie_bar_chart, "field 'tvBarChart'", TextView.class);
    view2131298122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBarChart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ie_line_chart, "field 'tvLineChart' and method 'clickLineChart'");
    target.tvLineChart = Utils.castView(view, R.id.tv_ie_line_chart, "field 'tvLineChart'", TextView.class);
    view2131298124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLineChart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpEconcChartSwitchWindow target = this.target;
    // Because target is set to null right after this check, a second call to unbind stops here
    // with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForm = null;
    target.tvBarChart = null;
    target.tvLineChart = null;

    view2131298123.setOnClickListener(null);
    view2131298123 = null;
    view2131298122.setOnClickListener(null);
    view2131298122 = null;
    view2131298124.setOnClickListener(null);
    view2131298124 = null;
  }
}
