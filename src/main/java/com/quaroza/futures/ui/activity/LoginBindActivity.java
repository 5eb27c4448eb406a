/*
 * Completes a phone sign-up. The phone number comes from the intent extra "phone", and the user
 * enters a password plus, when the presenter asks for them, an image captcha and an SMS code;
 * confirm passes them all to presenter.signUp. The presenter drives the screen back through
 * SignUpView callbacks: showValidate picks which code rows are visible, showCaptcha loads the
 * captcha image, sendMsgSuccess starts the send button's countdown, and signUpSuccess closes the
 * screen. The confirm button is enabled only while every visible input is non-empty, and this is
 * rechecked on each edit and each row toggle.
 */
package com.quaroza.futures.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.CountButton;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppComponent;
import unnamed.AuthActivitiesComponent;
import unnamed.DensityUtils;
import unnamed.EditTextUtils;
import unnamed.ResourceUtils;
import unnamed.SignUpContract;
import unnamed.AuthActivitiesModule;
import unnamed.SignUpPresenter;
import unnamed.ToastUtils;

public class LoginBindActivity extends FuturesBaseActivity<SignUpPresenter>
    implements SignUpContract.SignUpView {

  @BindView(R.id.futures_toolbar)
  FuturesToolbar futuresToolbar;

  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.edt_pwd)
  EditText edtPwd;
  @BindView(R.id.iv_eye_pwd)
  ImageView ivEyePwd;

  @BindView(R.id.line_pic_check_code)
  View linePicCheckCode;
  @BindView(R.id.flayout_pic_check_code)
  FrameLayout flayoutPicCheckCode;
  @BindView(R.id.edt_pic_check_code)
  EditText edtPicCheckCode;
  @BindView(R.id.draweeView_captcha)
  SimpleDraweeView draweeViewCaptcha;

  @BindView(R.id.line_msg_check_code)
  View lineMsgCheckCode;
  @BindView(R.id.flayout_msg_check_code)
  FrameLayout flayoutMsgCheckCode;
  @BindView(R.id.edt_msg_check_code)
  EditText edtMsgCheckCode;

  @BindView(R.id.btn_send_msg_check_code)
  CountButton btnSendMsgCheckCode;

  @BindView(R.id.btn_confirm)
  Button btnConfirm;

  /**
   * Built on the first showDialog call and reused after that.
   */
  private CustomHintDialog customHintDialog;
  /**
   * Current password visibility; clickEyePwd flips it and keeps the eye icon in step.
   */
  private boolean showPwd = false;

  /**
   * Null if the intent has no "phone" extra; it is then shown blank and passed unchanged to the
   * presenter.
   */
  private String phone;

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    super.setupActivityComponent(appComponent);
    // Builds the component with a module that holds this activity as the view, then injects this
    // activity's dependencies.
    AuthActivitiesComponent.builder()
        .setDependencies(appComponent)
        .setModule(new AuthActivitiesModule(this))
        .build()
        .injectLoginBindActivity(this);
  }

  @Override
  protected void initVariables() {
    super.initVariables();
    phone = getIntent().getStringExtra("phone");
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // The layout is set before initToolbar and initUI, because both read views from it.
    setContentView(R.layout.activity_login_bind);
    initToolbar();
    initUI();
  }

  private void initToolbar() {
    futuresToolbar.getTvTitle().setText(R.string.title_login_bind);
    futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
    futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.icon_back_black);
    futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
      @Override
      public void onImageLeft1Click() {
        super.onImageLeft1Click();
        finish();
      }
    });
  }

  private void initUI() {
    tvPhone.setText(phone);

    // Recolours the button whenever it reports being enabled or disabled; the null check ignores a
    // callback that arrives after the field has been cleared.
    btnSendMsgCheckCode.setListener(isEnabled -> {
      if (btnSendMsgCheckCode == null) {
        return;
      }
      if (isEnabled) {
        btnSendMsgCheckCode.setTextColor(ResourceUtils.getColor(R.color.text_primary));
      } else {
        btnSendMsgCheckCode.setTextColor(ResourceUtils.getColor(R.color.text_tertiary));
      }
    });

    edtPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Each of the three watchers rechecks the confirm button after any edit, so typing into or
        // clearing a field updates it at once.
        updateConfirmButtonState();
      }
    });
    edtPicCheckCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        updateConfirmButtonState();
      }
    });
    edtMsgCheckCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        updateConfirmButtonState();
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guarded because the bound field may already be null when the activity is destroyed.
    if (btnSendMsgCheckCode != null) {
      btnSendMsgCheckCode.reset();
    }
  }

  @OnClick(R.id.iv_eye_pwd)
  void clickEyePwd() {
    if (showPwd) {
      showPwd = false;
      ivEyePwd.setImageResource(R.drawable.icon_login_eye_close);
    } else {
      showPwd = true;
      ivEyePwd.setImageResource(R.drawable.icon_login_eye_open);
    }
    EditTextUtils.setPasswordVisible(showPwd, edtPwd);
  }

  @OnClick(R.id.draweeView_captcha)
  void clickCaptcha() {
    // The old entry is cleared before a new image is requested, so a code typed for the previous
    // image does not stay.
    edtPicCheckCode.setText("");
    presenter.refreshCaptcha();
    MobclickAgent.onEvent(this, "click_register_captcha_switch");
  }

  @OnClick(R.id.btn_send_msg_check_code)
  void sendMsgCheckCode() {
    // The image code is sent along with the phone number; it is an empty string while the image
    // row is hidden and cleared.
    presenter.sendPhoneCode(phone, edtPicCheckCode.getText().toString());
  }

  @OnClick(R.id.btn_confirm)
  void confirm() {
    DensityUtils.hideKeyboard(edtPwd);
    // All three inputs are passed even when their rows are hidden; hiding a row clears its field,
    // so hidden codes go as "".
    presenter.signUp(phone, edtPwd.getText().toString(), edtPicCheckCode.getText().toString(),
        edtMsgCheckCode.getText().toString(), 1, null, "phone");
  }

  /**
   * Showing the row clears it, fetches a fresh captcha, moves focus to the password field and
   * disables confirm, because the empty code is now required. Hiding the row clears it and
   * recomputes the button.
   */
  private void updatePicCheckCode(boolean show) {
    if (show) {
      linePicCheckCode.setVisibility(View.VISIBLE);
      flayoutPicCheckCode.setVisibility(View.VISIBLE);
      edtPicCheckCode.setText("");
      presenter.refreshCaptcha();
      EditTextUtils.focusAndMoveCursorToEnd(edtPwd);
      btnConfirm.setEnabled(false);
    } else {
      linePicCheckCode.setVisibility(View.GONE);
      flayoutPicCheckCode.setVisibility(View.GONE);
      edtPicCheckCode.setText("");
      updateConfirmButtonState();
    }
  }

  private void updateMsgCheckCode(boolean show) {
    if (show) {
      lineMsgCheckCode.setVisibility(View.VISIBLE);
      flayoutMsgCheckCode.setVisibility(View.VISIBLE);
      // Showing the SMS row keeps any text already in it but disables confirm; the next edit
      // recomputes the button state.
      btnConfirm.setEnabled(false);
    } else {
      lineMsgCheckCode.setVisibility(View.GONE);
      flayoutMsgCheckCode.setVisibility(View.GONE);
      edtMsgCheckCode.setText("");
      updateConfirmButtonState();
    }
  }

  /**
   * A row's field counts only if the row is visible. Example: password "abc", image row visible
   * with an empty code, SMS row hidden gives true && false && true, so the button is disabled.
   */
  private void updateConfirmButtonState() {
    btnConfirm.setEnabled(!TextUtils.isEmpty(edtPwd.getText().toString())
        && (!DensityUtils.isVisible(flayoutPicCheckCode) || !TextUtils
        .isEmpty(edtPicCheckCode.getText().toString()))
        && (!DensityUtils.isVisible(flayoutMsgCheckCode) || !TextUtils
        .isEmpty(edtMsgCheckCode.getText().toString()))
    );
  }

  @Override
  public void signUpSuccess() {
    ToastUtils.showShortToastRes(R.string.toast_register_success);
    finish();
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  public void showMessage(String message) {
    ToastUtils.showShortToast(message);
  }

  @Override
  public void showDialog(String content) {
    // Later calls only replace the texts and call updateViews, so the existing dialog shows the
    // new content.
    if (customHintDialog == null) {
      customHintDialog = new CustomHintDialog(this, null);
      customHintDialog.setTexts(ResourceUtils.getString(R.string.dialog_connection_failed_title),
          content,
          null, null, ResourceUtils.getString(R.string.dialog_got_it));
    } else {
      customHintDialog.setTexts(ResourceUtils.getString(R.string.dialog_connection_failed_title),
          content,
          null, null, ResourceUtils.getString(R.string.dialog_got_it));
      customHintDialog.updateViews();
    }
    customHintDialog.show();
  }

  @Override
  public void showValidate(int verify, int smsVerify) {
    // The image row shows when either flag is 1, because sendMsgCheckCode sends the image code.
    // With verify=0 and smsVerify=1 both rows show; with verify=1 and smsVerify=0 only the image
    // row shows.
    updatePicCheckCode(verify == 1 || smsVerify == 1);
    updateMsgCheckCode(smsVerify == 1);
  }

  @Override
  public void showCaptcha(Uri uri) {
    draweeViewCaptcha.setImageURI(uri);
  }

  @Override
  public void sendMsgSuccess() {
    btnSendMsgCheckCode.startCountdown();
  }

  @Override
  public void sendMsgFail(String msg) {
    // On a failed SMS send, the image row is shown again, which clears the code and fetches a new
    // captcha.
    updatePicCheckCode(true);
  }

  @Override
  public void snsLoginSuccess(boolean needBind) {
  }

  @Override
  public void snsLoginFail(String msg) {
  }
}
