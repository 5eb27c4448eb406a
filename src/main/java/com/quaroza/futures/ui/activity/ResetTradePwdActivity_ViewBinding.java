/*
 * Connects ResetTradePwdActivity's toolbar, three input fields and confirm button to views under a
 * given root, and sends confirm-button clicks to confirm(). unbind clears those fields and the
 * listener.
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

public class ResetTradePwdActivity_ViewBinding implements Unbinder {
  private ResetTradePwdActivity target;

  private View btnConfirmView;

  @UiThread
  public ResetTradePwdActivity_ViewBinding(ResetTradePwdActivity target) {
    // The activity's decor view is the lookup root, so every id is searched within its whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetTradePwdActivity_ViewBinding(final ResetTradePwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.edtNew = Utils.findRequiredViewAsType(source, R.id.edt_new, "field 'edtNew'", EditText.class);
    target.edtConfirm = Utils.findRequiredViewAsType(source, R.id.edt_confirm, "field 'edtConfirm'", EditText.class);
    // The confirm button is found once and kept in btnConfirmView so unbind can detach its
    // debounced click listener, which ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetTradePwdActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.edtCode = null;
    target.edtNew = null;
    target.edtConfirm = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
