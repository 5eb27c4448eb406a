/*
 * Binds the chart combo widget's child views to its fields by resource id and sends clicks on four
 * of them to the widget's click methods. The constructor looks up every view in the source view
 * and keeps a reference to each clickable view. unbind undoes all of this by clearing the fields
 * and detaching the listeners. unbind works once per binding, and a second call throws.
 */
package com.quaroza.futures.ui.widget.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.chart.ImpEconcCombinedChart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImpEconcChartCombo_ViewBinding implements Unbinder {
  private ImpEconcChartCombo target;

  /**
   * Holds the clickable view separately from the target's field, so that unbind can still detach
   * its listener after the target fields have been nulled.
   */
  private View viewSwitch;

  private View viewPrevious;

  private View viewPredictive;

  private View viewActual;

  @UiThread
  public ImpEconcChartCombo_ViewBinding(ImpEconcChartCombo target) {
    // Uses the widget itself as the root for view lookups, so all ids must be inside the widget's
    // own hierarchy.
    this(target, target);
  }

  @UiThread
  public ImpEconcChartCombo_ViewBinding(final ImpEconcChartCombo target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // handler method in that error.
    view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'clickSwitch'");
    target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    viewSwitch = view;
    // Forwards clicks to clickSwitch through ButterKnife's debouncing listener, which drops rapid
    // repeat clicks; the anonymous class captures target, so the listener keeps the widget
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitch();
      }
    });
    target.llayoutForm = Utils.findRequiredViewAsType(source, R.id.llayoutForm, "field 'llayoutForm'", LinearLayout.class);
    target.recyclerViewForm = Utils.findRequiredViewAsType(source, R.id.recyclerViewForm, "field 'recyclerViewForm'", RecyclerView.class);
    target.llayoutChart = Utils.findRequiredViewAsType(source, R.id.llayoutChart, "field 'llayoutChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPrevious, "field 'tvPrevious' and method 'clickPrevious'");
    target.tvPrevious = Utils.castView(view, R.id.tvPrevious, "field 'tvPrevious'", TextView.class);
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPredictive, "field 'tvPredictive' and method 'clickPredictive'");
    target.tvPredictive = Utils.castView(view, R.id.tvPredictive, "field 'tvPredictive'", TextView.class);
    viewPredictive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPredictive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActual, "field 'tvActual' and method 'clickActual'");
    target.tvActual = Utils.castView(view, R.id.tvActual, "field 'tvActual'", TextView.class);
    viewActual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActual();
      }
    });
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", ImpEconcCombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpEconcChartCombo target = this.target;
    // Guards against a second unbind; the target reference is the only record of whether binding
    // is still active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call hit the guard above.
    this.target = null;

    target.tvSwitch = null;
    target.llayoutForm = null;
    target.recyclerViewForm = null;
    target.llayoutChart = null;
    target.tvPrevious = null;
    target.tvPredictive = null;
    target.tvActual = null;
    target.combinedChart = null;

    // Removing each listener drops the captured target reference held by the view, and nulling the
    // view drops this binding's own reference.
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewPredictive.setOnClickListener(null);
    viewPredictive = null;
    viewActual.setOnClickListener(null);
    viewActual = null;
  }
}
