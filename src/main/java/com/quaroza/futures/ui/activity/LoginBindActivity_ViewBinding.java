/*
 * Binds LoginBindActivity's thirteen view fields and four click handlers, and undoes both in
 * unbind. Each click target is also a field: the view is found once, cast to the field type, kept
 * here for unbind, and given a debounced listener that calls the matching activity method. The two
 * separator lines are bound as plain View with no type check. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.CountButton;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class LoginBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private LoginBindActivity target;

  /**
   * This and the three fields below hold the views that have listeners, so unbind can detach them
   * after the activity's fields are nulled.
   */
  private View viewEyePwd;

  private View viewCaptcha;

  private View viewSendMsgCheckCode;

  private View viewConfirm;

  @UiThread
  public LoginBindActivity_ViewBinding(LoginBindActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    // The description names both the field and the method, so an error for a missing id points to
    // both.
    view = Utils.findRequiredView(source, R.id.iv_eye_pwd, "field 'ivEyePwd' and method 'clickEyePwd'");
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    target.ivEyePwd = Utils.castView(view, R.id.iv_eye_pwd, "field 'ivEyePwd'", ImageView.class);
    viewEyePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEyePwd();
      }
    });
    // findRequiredView only checks that the id exists; any View type is accepted.
    target.linePicCheckCode = Utils.findRequiredView(source, R.id.line_pic_check_code, "field 'linePicCheckCode'");
    target.flayoutPicCheckCode = Utils.findRequiredViewAsType(source, R.id.flayout_pic_check_code, "field 'flayoutPicCheckCode'", FrameLayout.class);
    target.edtPicCheckCode = Utils.findRequiredViewAsType(source, R.id.edt_pic_check_code, "field 'edtPicCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.draweeView_captcha, "field 'draweeViewCaptcha' and method 'clickCaptcha'");
    target.draweeViewCaptcha = Utils.castView(view, R.id.draweeView_captcha, "field 'draweeViewCaptcha'", SimpleDraweeView.class);
    viewCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCaptcha();
      }
    });
    target.lineMsgCheckCode = Utils.findRequiredView(source, R.id.line_msg_check_code, "field 'lineMsgCheckCode'");
    target.flayoutMsgCheckCode = Utils.findRequiredViewAsType(source, R.id.flayout_msg_check_code, "field 'flayoutMsgCheckCode'", FrameLayout.class);
    target.edtMsgCheckCode = Utils.findRequiredViewAsType(source, R.id.edt_msg_check_code, "field 'edtMsgCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_msg_check_code, "field 'btnSendMsgCheckCode' and method 'sendMsgCheckCode'");
    target.btnSendMsgCheckCode = Utils.castView(view, R.id.btn_send_msg_check_code, "field 'btnSendMsgCheckCode'", CountButton.class);
    viewSendMsgCheckCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMsgCheckCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    // Debouncing drops a fast repeat tap, so a double tap does not call confirm, and so signUp,
    // twice.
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
    LoginBindActivity target = this.target;
    // A second unbind fails here, because the first call left target null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.futuresToolbar = null;
    target.tvPhone = null;
    target.edtPwd = null;
    target.ivEyePwd = null;
    target.linePicCheckCode = null;
    target.flayoutPicCheckCode = null;
    target.edtPicCheckCode = null;
    target.draweeViewCaptcha = null;
    target.lineMsgCheckCode = null;
    target.flayoutMsgCheckCode = null;
    target.edtMsgCheckCode = null;
    target.btnSendMsgCheckCode = null;
    target.btnConfirm = null;

    // The listeners are removed through the views kept here, since the activity's fields were just
    // nulled.
    viewEyePwd.setOnClickListener(null);
    viewEyePwd = null;
    viewCaptcha.setOnClickListener(null);
    viewCaptcha = null;
    viewSendMsgCheckCode.setOnClickListener(null);
    viewSendMsgCheckCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
