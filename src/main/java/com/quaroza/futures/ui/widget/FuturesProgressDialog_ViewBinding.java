/*
 * Assigns the dialog's progress and tvLoading fields from its view tree, and clears them on
 * unbind. Binding throws if either id is not found.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FuturesProgressDialog_ViewBinding implements Unbinder {
  private FuturesProgressDialog target;

  @UiThread
  public FuturesProgressDialog_ViewBinding(FuturesProgressDialog target) {
    // The one-argument form searches the whole decor view of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuturesProgressDialog_ViewBinding(FuturesProgressDialog target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesProgressDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.tvLoading = null;
  }
}
