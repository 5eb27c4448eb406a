/*
 * Binds a ChooseDateWindow to its inflated layout. The four wheel views are assigned to its fields
 * by id and type, and the cancel and complete buttons call its cancel and complete methods through
 * debouncing click listeners. The buttons have no field on the window, so they are kept only here,
 * where unbind can detach their listeners. unbind clears the wheel fields and the listeners, and a
 * second call throws.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;

import antistatic.spinnerwheel.WheelVerticalView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class ChooseDateWindow_ViewBinding implements Unbinder {
  private ChooseDateWindow target;

  private View cancelView;
  private View completeView;

  @UiThread
  public ChooseDateWindow_ViewBinding(final ChooseDateWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and type-checks in one step; it throws if the id is missing
    // or the view is not a WheelVerticalView.
    target.wheelType = Utils.findRequiredViewAsType(source, R.id.wheelType, "field 'wheelType'", WheelVerticalView.class);
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheelYear, "field 'wheelYear'", WheelVerticalView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheelMonth, "field 'wheelMonth'", WheelVerticalView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheelDay, "field 'wheelDay'", WheelVerticalView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_choose_date_window, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'complete'");
    // Kept only so unbind can remove this listener later.
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDateWindow target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelType = null;
    target.wheelYear = null;
    target.wheelMonth = null;
    target.wheelDay = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
