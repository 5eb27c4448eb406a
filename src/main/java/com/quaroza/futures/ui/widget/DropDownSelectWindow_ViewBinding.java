/*
 * Binds and clears the popup's single view field. The constructor looks up llayout_container in
 * the given view and casts it to LinearLayout, and unbind sets the field back to null.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class DropDownSelectWindow_ViewBinding implements Unbinder {
  private DropDownSelectWindow target;

  @UiThread
  public DropDownSelectWindow_ViewBinding(DropDownSelectWindow target, View source) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropDownSelectWindow target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
  }
}
