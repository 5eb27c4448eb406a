/*
 * Binds ModifyTradePwdActivity's toolbar, three password fields and modify button from a root
 * view. It wires the modify button and the forgot-password label to the activity's modify and
 * forget methods through debounced click listeners. The two clicked views are held here so unbind
 * can detach their listeners after clearing the activity's fields, and unbind may run only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ModifyTradePwdActivity_ViewBinding implements Unbinder {
  private ModifyTradePwdActivity target;

  private View modifyView;

  private View forgetView;

  @UiThread
  public ModifyTradePwdActivity_ViewBinding(ModifyTradePwdActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTradePwdActivity_ViewBinding(final ModifyTradePwdActivity target, View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_modify_trade_pwd, "field 'futuresToolbar'", FuturesToolbar.class);
    target.edtOld = Utils.findRequiredViewAsType(source, R.id.edtOld, "field 'edtOld'", EditText.class);
    target.edtNew = Utils.findRequiredViewAsType(source, R.id.edtNew, "field 'edtNew'", EditText.class);
    target.edtConfirm = Utils.findRequiredViewAsType(source, R.id.edtConfirm, "field 'edtConfirm'", EditText.class);
    // The button is looked up once for both the field and the click handler, and that same view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnModify, "field 'btnModify' and method 'modify'");
    target.btnModify = Utils.castView(view, R.id.btnModify, "field 'btnModify'", Button.class);
    modifyView = view;
    // Debounced, so a rapid double tap on the button calls modify once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.modify();
      }
    });
    // tvForget gets no activity field, only the click handler, so forgetView is the only reference
    // to it here.
    view = Utils.findRequiredView(source, R.id.tvForget, "method 'forget'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.forget();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyTradePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.edtOld = null;
    target.edtNew = null;
    target.edtConfirm = null;
    target.btnModify = null;

    // Removing the listeners drops their captured reference to the activity, and the stored views
    // are then nulled.
    modifyView.setOnClickListener(null);
    modifyView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
