/*
 * Binds ContractDetailHintDialog's indicator image and hint text from its layout and clears them
 * again in unbind; it attaches no click handlers.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractDetailHintDialog_ViewBinding implements Unbinder {
  private ContractDetailHintDialog target;

  @UiThread
  public ContractDetailHintDialog_ViewBinding(ContractDetailHintDialog target) {
    // Searches the dialog window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailHintDialog_ViewBinding(ContractDetailHintDialog target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or refers to a view of another type.
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailHintDialog target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndicator = null;
    target.tvHint = null;
  }
}
