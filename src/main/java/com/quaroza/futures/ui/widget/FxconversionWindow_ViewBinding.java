/*
 * Connects a currency-conversion popup to its layout. The constructor finds the two vertical
 * wheels and the cancel and complete buttons inside source, stores the wheels on the target, and
 * sends button clicks to the target's cancel and complete methods. unbind undoes this; it may run
 * only after the constructor, and only once.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;

import antistatic.spinnerwheel.WheelVerticalView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FxconversionWindow_ViewBinding implements Unbinder {
  private FxconversionWindow target;

  private View view2131298080;

  private View view2131298082;

  @UiThread
  public FxconversionWindow_ViewBinding(final FxconversionWindow target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception if source has no view with that id, so the layout
    // must contain all four views before binding.
    target.wheelFxFrom = Utils.findRequiredViewAsType(source, R.id.wheel_fx_from, "field 'wheelFxFrom'", WheelVerticalView.class);
    target.wheelFxTo = Utils.findRequiredViewAsType(source, R.id.wheel_fx_to, "field 'wheelFxTo'", WheelVerticalView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'complete'");
    view2131298082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FxconversionWindow target = this.target;
    // Because target is cleared right after this check, any second call to unbind stops here with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelFxFrom = null;
    target.wheelFxTo = null;

    view2131298080.setOnClickListener(null);
    view2131298080 = null;
    view2131298082.setOnClickListener(null);
    view2131298082 = null;
  }
}
