/*
 * Connects ContractDetailPortraitChartSwitch to its layout. Each of the six buttons and the arc
 * image is found by id in the source view and stored directly in the target's package-private
 * fields. Each button also gets a click listener that forwards to the matching click method.
 * unbind undoes this by clearing the fields and removing the listeners, and it can run only once.
 */
package com.quaroza.futures.ui.widget.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * 合约详情的图表切换
 */
public class ContractDetailPortraitChartSwitch_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private ContractDetailPortraitChartSwitch target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View btn0View;
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;
  private View btnMoreView;

  @UiThread
  public ContractDetailPortraitChartSwitch_ViewBinding(ContractDetailPortraitChartSwitch target) {
    // The switch searches its own children, so it acts as both the target and the source.
    this(target, target);
  }

  @UiThread
  public ContractDetailPortraitChartSwitch_ViewBinding(ContractDetailPortraitChartSwitch target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description if the id is not in the
    // layout. castView does the same if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.tvTab0, "field 'btn0' and method 'clickTab0'");
    target.btn0 = Utils.castView(view, R.id.tvTab0, "field 'btn0'", Button.class);
    btn0View = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap leads to a
    // single clickTab0 call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickView) {
        target.clickTab0();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab1, "field 'btn1' and method 'clickTab1'");
    target.btn1 = Utils.castView(view, R.id.tvTab1, "field 'btn1'", Button.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickView) {
        target.clickTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "field 'btn2' and method 'clickTab2'");
    target.btn2 = Utils.castView(view, R.id.tvTab2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickView) {
        target.clickTab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab3, "field 'btn3' and method 'clickTab3'");
    target.btn3 = Utils.castView(view, R.id.tvTab3, "field 'btn3'", Button.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickView) {
        target.clickTab3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab4, "field 'btn4' and method 'clickTab4'");
    target.btn4 = Utils.castView(view, R.id.tvTab4, "field 'btn4'", Button.class);
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickView) {
        target.clickTab4();
      }
    });
    // The arc image has no click handler, so it is looked up directly as an ImageView and not kept
    // for unbind.
    target.ivArc = Utils.findRequiredViewAsType(source, R.id.ivArc, "field 'ivArc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvTabMore, "field 'btnMore' and method 'clickMore'");
    target.btnMore = Utils.castView(view, R.id.tvTabMore, "field 'btnMore'", Button.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickView) {
        target.clickMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailPortraitChartSwitch target = this.target;
    // Throws on a second call instead of failing on the fields that have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn0 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.ivArc = null;
    target.btnMore = null;

    // Removing the listeners drops the views' references to the old target, since each listener
    // calls a method on it.
    btn0View.setOnClickListener(null);
    btn0View = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
  }
}
