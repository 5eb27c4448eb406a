/*
 * Binds the option container into BottomSelectWindow and routes clicks on the cancel view to its
 * cancel method. It keeps that view so unbind can detach the listener.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BottomSelectWindow_ViewBinding implements Unbinder {
  private BottomSelectWindow target;

  private View viewCancel;

  @UiThread
  public BottomSelectWindow_ViewBinding(BottomSelectWindow target, View source) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer, "field 'llayoutContainer'", LinearLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'cancel'");
    viewCancel = view;
    // The debouncing listener drops clicks that follow another click too closely, so one tap runs
    // cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSelectWindow target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llayoutContainer = null;

    // Removing the listener drops the view's reference back to the window.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
