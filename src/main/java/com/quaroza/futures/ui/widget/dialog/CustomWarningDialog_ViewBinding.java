/*
 * Binds CustomWarningDialog's message text and its left and right buttons, storing each in the
 * dialog and wiring the buttons to clickBtnLeft and clickBtnRight. The button views are also kept
 * here so unbind can detach their listeners before nulling the dialog's fields.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class CustomWarningDialog_ViewBinding implements Unbinder {
  private CustomWarningDialog target;

  private View leftView;

  private View rightView;

  @UiThread
  public CustomWarningDialog_ViewBinding(CustomWarningDialog target) {
    // Looks views up under the window's decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomWarningDialog_ViewBinding(final CustomWarningDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_warning_content, "field 'tvContent'", TextView.class);
    // Found once, cast to Button for btnLeft, then given the click listener; a missing id or a
    // view of another type throws here.
    view = Utils.findRequiredView(source, R.id.btn_warning_left, "field 'btnLeft' and method 'clickBtnLeft'");
    target.btnLeft = Utils.castView(view, R.id.btn_warning_left, "field 'btnLeft'", Button.class);
    leftView = view;
    // Debounced, so a double tap triggers one onLeft and one delayed dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_warning_right, "field 'btnRight' and method 'clickBtnRight'");
    target.btnRight = Utils.castView(view, R.id.btn_warning_right, "field 'btnRight'", Button.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomWarningDialog target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnLeft = null;
    target.btnRight = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
