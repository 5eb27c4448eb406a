/*
 * Binds the mask popup's layout_mask view to clickMask. The constructor finds the view in source,
 * keeps it here and sets a debounced click listener that calls the target. unbind may run only
 * once; it removes that listener and drops both references.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class LightingOrderMaskWindow_ViewBinding implements Unbinder {
  private LightingOrderMaskWindow target;

  private View view2131297268;

  @UiThread
  public LightingOrderMaskWindow_ViewBinding(final LightingOrderMaskWindow target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.layout_mask, "method 'clickMask'");
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMask();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LightingOrderMaskWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297268.setOnClickListener(null);
    view2131297268 = null;
  }
}
