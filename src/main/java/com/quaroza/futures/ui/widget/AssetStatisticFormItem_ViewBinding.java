/*
 * Binds the row's key, value and line views by id into AssetStatisticFormItem's fields, and clears
 * them again on unbind.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AssetStatisticFormItem_ViewBinding implements Unbinder {
  private AssetStatisticFormItem target;

  @UiThread
  public AssetStatisticFormItem_ViewBinding(AssetStatisticFormItem target) {
    // The item is itself a View, so it serves both as the field holder and as the view root to
    // search.
    this(target, target);
  }

  @UiThread
  public AssetStatisticFormItem_ViewBinding(AssetStatisticFormItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing and, for the typed ones, if the view is not a
    // TextView.
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tvKey, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetStatisticFormItem target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
    target.line = null;
  }
}
