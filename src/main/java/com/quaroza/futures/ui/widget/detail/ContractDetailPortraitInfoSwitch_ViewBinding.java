/*
 * Connects ContractDetailPortraitInfoSwitch to its layout. The two labels are stored in the
 * target's fields, and the two surrounding layouts get debouncing click listeners that call
 * clickNews and clickData. unbind clears the fields and listeners, and it can run only once.
 */
package com.quaroza.futures.ui.widget.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/** 竖屏页  合约详情  消息、资料  切换
 *
 */
public class ContractDetailPortraitInfoSwitch_ViewBinding implements Unbinder {
  private ContractDetailPortraitInfoSwitch target;

  private View newsView;
  private View dataView;

  @UiThread
  public ContractDetailPortraitInfoSwitch_ViewBinding(ContractDetailPortraitInfoSwitch target) {
    this(target, target);
  }

  @UiThread
  public ContractDetailPortraitInfoSwitch_ViewBinding(ContractDetailPortraitInfoSwitch target, View source) {
    this.target = target;

    // The labels are needed only for colouring, so they are looked up directly as TextViews with
    // no click handler.
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
    View view;
    // The layouts are never stored in the target. They are kept only here, so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.layoutNews, "method 'clickNews'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickView) {
        target.clickNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutData, "method 'clickData'");
    dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickView) {
        target.clickData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailPortraitInfoSwitch target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNews = null;
    target.tvData = null;

    newsView.setOnClickListener(null);
    newsView = null;
    dataView.setOnClickListener(null);
    dataView = null;
  }
}
