/*
 * Connects a COTCombined view to its child views: each required child is looked up by id under the
 * source view, cast, and stored in a target field. Nine of them get debounced click listeners that
 * call the matching click method on the target. Those nine clickable views are also kept in this
 * object's own fields, because unbind needs them to detach the listeners after the target's fields
 * are nulled. The constructor must run before unbind, and unbind may succeed only once.
 */
package com.quaroza.futures.ui.widget.chart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class COTCombined_ViewBinding implements Unbinder {
  private COTCombined target;

  /**
   * Clickable views kept only so unbind can remove their listeners; for most of them the target
   * also holds its own reference.
   */
  private View switch1View;

  private View switch2View;

  private View speculativeTrader1View;

  private View hedgedTrader1View;

  private View speculativeTrader2View;

  private View hedgedTrader2View;

  private View markerView;

  private View longShortComparisonView;

  private View positionConditionView;

  /**
   * Uses the target itself as the root for id lookups, so the target must already contain its
   * inflated children.
   */
  @UiThread
  public COTCombined_ViewBinding(COTCombined target) {
    this(target, target);
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws an exception whose
   * message includes the quoted description.
   */
  @UiThread
  public COTCombined_ViewBinding(final COTCombined target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and stored in switch1View for unbind.
    view = Utils.findRequiredView(source, R.id.tv_switch_1, "field 'tvSwitch1' and method 'clickSwitch1'");
    target.tvSwitch1 = Utils.castView(view, R.id.tv_switch_1, "field 'tvSwitch1'", TextView.class);
    switch1View = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a burst
    // of taps reaches clickSwitch1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitch1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_2, "field 'tvSwitch2' and method 'clickSwitch2'");
    target.tvSwitch2 = Utils.castView(view, R.id.tv_switch_2, "field 'tvSwitch2'", TextView.class);
    switch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitch2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speculative_trader_1, "field 'tvSpeculativeTrader1' and method 'clickSpeculativeTrader1'");
    target.tvSpeculativeTrader1 = Utils.castView(view, R.id.tv_speculative_trader_1, "field 'tvSpeculativeTrader1'", TextView.class);
    speculativeTrader1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSpeculativeTrader1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hedged_trader_1, "field 'tvHedgedTrader1' and method 'clickHedgedTrader1'");
    target.tvHedgedTrader1 = Utils.castView(view, R.id.tv_hedged_trader_1, "field 'tvHedgedTrader1'", TextView.class);
    hedgedTrader1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHedgedTrader1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speculative_trader_2, "field 'tvSpeculativeTrader2' and method 'clickSpeculativeTrader2'");
    target.tvSpeculativeTrader2 = Utils.castView(view, R.id.tv_speculative_trader_2, "field 'tvSpeculativeTrader2'", TextView.class);
    speculativeTrader2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSpeculativeTrader2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hedged_trader_2, "field 'tvHedgedTrader2' and method 'clickHedgedTrader2'");
    target.tvHedgedTrader2 = Utils.castView(view, R.id.tv_hedged_trader_2, "field 'tvHedgedTrader2'", TextView.class);
    hedgedTrader2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHedgedTrader2();
      }
    });
    // Chart views are bound as fields only; they get no click listener and so need no stored
    // reference.
    target.cotCombinedChart = Utils.findRequiredViewAsType(source, R.id.cot_combinedChart, "field 'cotCombinedChart'", COTCombinedChart.class);
    // castView fails if the view at this id is not a COTCombinedChartMarker, even though the click
    // wiring itself would work on any view.
    view = Utils.findRequiredView(source, R.id.cot_combined_chart_marker, "field 'cotCombinedChartMarker' and method 'clickMarker'");
    target.cotCombinedChartMarker = Utils.castView(view, R.id.cot_combined_chart_marker, "field 'cotCombinedChartMarker'", COTCombinedChartMarker.class);
    markerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMarker();
      }
    });
    target.llayoutSpeculativeLong = Utils.findRequiredViewAsType(source, R.id.llayout_speculative_long, "field 'llayoutSpeculativeLong'", LinearLayout.class);
    target.llayoutSpeculativeShort = Utils.findRequiredViewAsType(source, R.id.llayout_speculative_short, "field 'llayoutSpeculativeShort'", LinearLayout.class);
    target.llayoutHedgedLong = Utils.findRequiredViewAsType(source, R.id.llayout_hedged_long, "field 'llayoutHedgedLong'", LinearLayout.class);
    target.llayoutHedgedShort = Utils.findRequiredViewAsType(source, R.id.llayout_hedged_short, "field 'llayoutHedgedShort'", LinearLayout.class);
    target.cotCombinedLineChart = Utils.findRequiredViewAsType(source, R.id.cot_combined_linechart, "field 'cotCombinedLineChart'", COTCombinedLineChart.class);
    // These two views trigger click methods but have no target field, so the stored references are
    // the only ones this object holds.
    view = Utils.findRequiredView(source, R.id.tv_long_short_comparison, "method 'clickLongShortComparison'");
    longShortComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLongShortComparison();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_condition, "method 'clickPositionCondition'");
    positionConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPositionCondition();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first makes a second call throw at the guard, instead of calling
    // setOnClickListener on views that were already nulled below.
    COTCombined target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to its child views so they are no longer reachable through the
    // target after unbinding.
    target.tvSwitch1 = null;
    target.tvSwitch2 = null;
    target.tvSpeculativeTrader1 = null;
    target.tvHedgedTrader1 = null;
    target.tvSpeculativeTrader2 = null;
    target.tvHedgedTrader2 = null;
    target.cotCombinedChart = null;
    target.cotCombinedChartMarker = null;
    target.llayoutSpeculativeLong = null;
    target.llayoutSpeculativeShort = null;
    target.llayoutHedgedLong = null;
    target.llayoutHedgedShort = null;
    target.cotCombinedLineChart = null;

    // Each listener captured the target in the constructor; removing it stops later clicks from
    // calling back into an unbound target.
    switch1View.setOnClickListener(null);
    switch1View = null;
    switch2View.setOnClickListener(null);
    switch2View = null;
    speculativeTrader1View.setOnClickListener(null);
    speculativeTrader1View = null;
    hedgedTrader1View.setOnClickListener(null);
    hedgedTrader1View = null;
    speculativeTrader2View.setOnClickListener(null);
    speculativeTrader2View = null;
    hedgedTrader2View.setOnClickListener(null);
    hedgedTrader2View = null;
    markerView.setOnClickListener(null);
    markerView = null;
    longShortComparisonView.setOnClickListener(null);
    longShortComparisonView = null;
    positionConditionView.setOnClickListener(null);
    positionConditionView = null;
  }
}
