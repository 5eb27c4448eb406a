/*
 * Binds SignInActivity's annotated fields and click handlers. Six views are looked up under a root
 * view and written into the activity's fields, and six views get debounced listeners that call the
 * activity's click methods. iv_eye and btn_confirm each serve as both a field and a click target,
 * so each needs only one lookup. The clickable views are kept here so unbind can clear their
 * listeners. Unbind nulls the target first, so calling it twice throws.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View ivEyeView;

  private View btnConfirmView;

  private View clearPhoneView;

  private View clickByEmailView;

  private View toSignUpView;

  private View clientAgreementView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitation_code, "field 'edtInvitationCode'", EditText.class);
    View view;
    // The view is found once, cast to ImageView for the ivEye field, and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'clickEye'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEye();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'clickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap on confirm does not open
    // two code dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm();
      }
    });
    // iv_clear_phone and the three text links have no activity field, so this class holds the only
    // references used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'clearPhone'");
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_byEmail, "method 'clickByEmail'");
    clickByEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickByEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_sign_up, "method 'toSignUp'");
    toSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_agreement, "method 'clickClientAgreement'");
    clientAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClientAgreement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.edtPhone = null;
    target.edtPwd = null;
    target.edtInvitationCode = null;
    target.ivEye = null;
    target.btnConfirm = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable after unbinding.
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    clickByEmailView.setOnClickListener(null);
    clickByEmailView = null;
    toSignUpView.setOnClickListener(null);
    toSignUpView = null;
    clientAgreementView.setOnClickListener(null);
    clientAgreementView = null;
  }
}
