/*
 * Butter Knife binding for ChooseSymbolWindow: the constructor assigns the wheel field and wires
 * the two buttons to cancel and complete, keeping the button views so unbind can detach their
 * listeners and drop every reference.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;

import antistatic.spinnerwheel.WheelVerticalView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

/**
 * Binds the symbol wheel and the cancel and complete buttons of ChooseSymbolWindow; unbind
 * reverses every step.
 */
public class ChooseSymbolWindow_ViewBinding implements Unbinder {
  private ChooseSymbolWindow target;

  /**
   * Kept only so unbind can clear this button's listener.
   */
  private View view2131297906;

  private View view2131297907;

  @UiThread
  public ChooseSymbolWindow_ViewBinding(final ChooseSymbolWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view or it is not a WheelVerticalView, instead of leaving
    // the field null.
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", WheelVerticalView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_choose_symbol_window, "method 'cancel'");
    view2131297906 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete_choose_symbol_window, "method 'complete'");
    view2131297907 = view;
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
    ChooseSymbolWindow target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel = null;

    view2131297906.setOnClickListener(null);
    view2131297906 = null;
    view2131297907.setOnClickListener(null);
    view2131297907 = null;
  }
}
