/*
 * Looks up the FrameLayout and status TextView of a NetChangeWindow's content view and stores them
 * in its fields. unbind() nulls them again and throws if it is called a second time.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class NetChangeWindow_ViewBinding implements Unbinder {
  /**
   * This field is cleared by unbind(), and the null check there relies on it.
   */
  private NetChangeWindow target;

  @UiThread
  public NetChangeWindow_ViewBinding(NetChangeWindow target, View source) {
    this.target = target;

    // Throws if fl is missing or is not a FrameLayout, and the message names the field.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'frameLayout'", FrameLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before nulling the views makes a repeated call fail fast.
    NetChangeWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.textView = null;
  }
}
