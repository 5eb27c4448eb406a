/*
 * Binds BindPhoneActivity's widget fields to views under a root view and sends clicks on three of
 * those views to the activity's sendMsg, clickNext and clearPhone methods. The constructor looks
 * up every view and fails if a required one is missing or has the wrong type. Each clickable view
 * is kept in a field so that unbind can later detach its listener. unbind clears the activity's
 * fields and these listeners, and it may run only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.CountButton;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view2131296310;

  private View view2131296309;

  private View view2131296840;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The search root is the activity window's decor view, so the activity's layout must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCheckCode = Utils.findRequiredViewAsType(source, R.id.edt_check_code, "field 'edtCheckCode'", EditText.class);
    // One lookup serves both the countButton field and the sendMsg click handler, so the view is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_check_code, "field 'countButton' and method 'sendMsg'");
    target.countButton = Utils.castView(view, R.id.btn_check_code, "field 'countButton'", CountButton.class);
    view2131296310 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap sends only one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    // The clear icon has a click handler but no matching field, so nothing is assigned on the
    // activity for it.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'clearPhone'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.edtPhone = null;
    target.edtCheckCode = null;
    target.countButton = null;
    target.btnNext = null;

    // Each listener is detached before its view reference is dropped, so the view no longer holds
    // the activity through the anonymous listener.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
