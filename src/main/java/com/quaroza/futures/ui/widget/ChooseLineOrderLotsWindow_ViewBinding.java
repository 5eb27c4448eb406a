/*
 * Binds ChooseLineOrderLotsWindow's llayoutContainer field to the view with that id, and fails if
 * the view is missing or is not a LinearLayout. unbind clears the field, and a second unbind
 * throws.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class ChooseLineOrderLotsWindow_ViewBinding implements Unbinder {
  private ChooseLineOrderLotsWindow target;

  @UiThread
  public ChooseLineOrderLotsWindow_ViewBinding(ChooseLineOrderLotsWindow target, View source) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer, "field 'llayoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLineOrderLotsWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
  }
}
