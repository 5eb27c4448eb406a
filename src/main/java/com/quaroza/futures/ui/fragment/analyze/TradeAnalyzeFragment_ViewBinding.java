/*
 * Wires the analysis fragment's view fields and click handlers from its root view, and undoes that
 * in unbind. The constructor looks each view up by id, fails if a required one is missing, and
 * assigns it to the fragment. Two views get debouncing click listeners that call clickStatistic
 * and switchStatistic. The clickable views are kept so unbind can detach their listeners, and
 * unbind nulls every field.
 */
package com.quaroza.futures.ui.fragment.analyze;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.chart.PieChartCombo;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TradeAnalyzeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TradeAnalyzeFragment target;

  private View viewStatistic;

  private View viewSwitchStatistic;

  @UiThread
  public TradeAnalyzeFragment_ViewBinding(final TradeAnalyzeFragment target, View source) {
    this.target = target;

    View view;
    target.pieChartCombo = Utils.findRequiredViewAsType(source, R.id.pie_chart_combo, "field 'pieChartCombo'", PieChartCombo.class);
    // tv_statistic is both a field and a click target, so it is found once and then cast. The
    // description string appears in the exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_statistic, "field 'tvStatistic' and method 'clickStatistic'");
    target.tvStatistic = Utils.castView(view, R.id.tv_statistic, "field 'tvStatistic'", TextView.class);
    viewStatistic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickStatistic();
      }
    });
    target.tvStatisticSwitch = Utils.findRequiredViewAsType(source, R.id.tv_statistic_switch, "field 'tvStatisticSwitch'", TextView.class);
    target.llayoutStatistic = Utils.findRequiredViewAsType(source, R.id.llayout_statistic, "field 'llayoutStatistic'", LinearLayout.class);
    // This view is only a click target, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.llayout_switch_statistic, "method 'switchStatistic'");
    viewSwitchStatistic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchStatistic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAnalyzeFragment target = this.target;
    // A second call fails, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChartCombo = null;
    target.tvStatistic = null;
    target.tvStatisticSwitch = null;
    target.llayoutStatistic = null;

    // Removing the listeners stops later clicks from calling into a fragment whose fields are now
    // null.
    viewStatistic.setOnClickListener(null);
    viewStatistic = null;
    viewSwitchStatistic.setOnClickListener(null);
    viewSwitchStatistic = null;
  }
}
