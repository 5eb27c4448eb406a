/*
 * Connects a PwdBox's six dot ImageView fields to their views by id. The constructor assigns them,
 * and each lookup throws if an id is missing or is not an ImageView. unbind nulls them, and a
 * second unbind throws.
 */
package com.quaroza.futures.ui.widget.keyboard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PwdBox_ViewBinding implements Unbinder {
  private PwdBox target;

  /**
   * Uses the box itself as the view source, matching ButterKnife.bind(this, this) in PwdBox.
   */
  @UiThread
  public PwdBox_ViewBinding(PwdBox target) {
    this(target, target);
  }

  @UiThread
  public PwdBox_ViewBinding(PwdBox target, View source) {
    this.target = target;

    target.ivDot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot1, "field 'ivDot1'", ImageView.class);
    target.ivDot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot2, "field 'ivDot2'", ImageView.class);
    target.ivDot3 = Utils.findRequiredViewAsType(source, R.id.iv_dot3, "field 'ivDot3'", ImageView.class);
    target.ivDot4 = Utils.findRequiredViewAsType(source, R.id.iv_dot4, "field 'ivDot4'", ImageView.class);
    target.ivDot5 = Utils.findRequiredViewAsType(source, R.id.iv_dot5, "field 'ivDot5'", ImageView.class);
    target.ivDot6 = Utils.findRequiredViewAsType(source, R.id.iv_dot6, "field 'ivDot6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdBox target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivDot1 = null;
    target.ivDot2 = null;
    target.ivDot3 = null;
    target.ivDot4 = null;
    target.ivDot5 = null;
    target.ivDot6 = null;
  }
}
