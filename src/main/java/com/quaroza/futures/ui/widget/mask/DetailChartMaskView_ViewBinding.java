/*
 * Wires a DetailChartMaskView to its inflated children and unwires it again. The constructor fills
 * ivTarget and routes clicks on the confirm and container views to clickConfirm and
 * clickContainer. unbind detaches those listeners and nulls every reference. The listeners only
 * forward clicks, and the ready/done gate stays in the mask.
 */
package com.quaroza.futures.ui.widget.mask;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetailChartMaskView_ViewBinding implements Unbinder {
  private DetailChartMaskView target;

  private View confirmView;

  private View containerView;

  @UiThread
  public DetailChartMaskView_ViewBinding(DetailChartMaskView target) {
    // Searches the mask's own hierarchy for the bound views.
    this(target, target);
  }

  @UiThread
  public DetailChartMaskView_ViewBinding(final DetailChartMaskView target, View source) {
    this.target = target;

    View view;
    // These required lookups fail at bind time when an id is absent from the layout, instead of
    // leaving a null field behind.
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guide_detail_chart_confirm, "method 'clickConfirm'");
    confirmView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the mask's handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_detail_chart_container, "method 'clickContainer'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickContainer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailChartMaskView target = this.target;
    // A second unbind throws because the first call nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTarget = null;

    // Clearing the listeners stops clicks from reaching a mask that is no longer bound.
    confirmView.setOnClickListener(null);
    confirmView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
