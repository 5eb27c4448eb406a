/*
 * Collects a phone number, password and invitation code for a new account. The confirm button's
 * enabled state follows StringUtils.areNonEmpty over the phone and password text. Confirming
 * validates both through the presenter and then opens a ValidatePhoneDialog. When the dialog
 * returns a code, the entered values are stored and presenter.sendMsg is called; the presenter
 * reports back through the SendMsgView methods, and sendMsgSuccess opens the check-phone screen
 * with the stored values. Other taps clear the phone field, toggle password visibility, or open
 * web pages or the sign-up screen, and most of them log an analytics event.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.ValidatePhoneDialog;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityNavigator;
import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.SignInActivityComponent;
import unnamed.EditTextUtils;
import unnamed.PasswordValidatorPresenter;
import unnamed.ResourceUtils;
import unnamed.SendMsgContract;
import unnamed.SignInModule;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class SignInActivity extends FuturesBaseActivity<PasswordValidatorPresenter> implements SendMsgContract.SendMsgView {

    @BindView(R.id.futures_toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_invitation_code)
    EditText edtInvitationCode;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    // 是否可显示密码
    private boolean showPwd = false;

    // Values validated at confirm time and sent with the code
    private String sentPhone;
    private String sentPwd;
    private String sentInvitationCode;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // SignInModule gets this activity as the SendMsgView, so the presenter's loading, message
        // and send-result callbacks land here.
        SignInActivityComponent.builder()
                .setDependencies(appComponent)
                .setModule(new SignInModule(this))
                .build()
                .injectSignInActivity(this);
    }

    @Override
    protected void onCreateEventHandler() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before initToolbar and initEdit because both work on views from
        // activity_sign_in.
        setContentView(R.layout.activity_sign_in);
        initToolbar();
        initEdit();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.sign_in_toolbar);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_back_black);
        // The left toolbar icon is made visible and given a back arrow; tapping it closes this
        // screen and logs the return event.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
                MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_register_return");
            }
        });
    }

    /**
     * Both watchers recompute from the current text of both fields, not just the one edited. For
     * example, with phone "1" and password "", the check gets ("1", "") whichever field changed.
     */
    private void initEdit() {
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnConfirm.setEnabled(StringUtils.areNonEmpty(edtPhone.getText().toString(),
                        edtPwd.getText().toString()));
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
                btnConfirm.setEnabled(StringUtils.areNonEmpty(edtPhone.getText().toString(),
                        edtPwd.getText().toString()));
            }
        });
    }

    @OnClick(R.id.iv_clear_phone)
    void clearPhone() {
        edtPhone.setText("");
    }

    @OnClick(R.id.iv_eye)
    void clickEye() {
        // The flag and the icon are flipped together, then the new flag is applied. Starting from
        // false, the first tap shows ic_eye_open and passes true to setPasswordVisible.
        if (this.showPwd) {
            this.showPwd = false;
            ivEye.setImageResource(R.mipmap.ic_eye_closed);
        } else {
            this.showPwd = true;
            ivEye.setImageResource(R.mipmap.ic_eye_open);
        }
        EditTextUtils.setPasswordVisible(showPwd, edtPwd);
    }

    @OnClick(R.id.btn_confirm)
    void clickConfirm() {
        // Text is read at tap time into finals, so the dialog callback sends exactly these values
        // even if the fields are edited while the dialog is open.
        final String phone = edtPhone.getText().toString();
        final String pwd = edtPwd.getText().toString();
        final String invitationCode = edtInvitationCode.getText().toString();
        // && short-circuits: isValidPassword is skipped when validateMobile fails, and if either
        // returns false no dialog opens. The invitation code is not checked.
        if (presenter.validateMobile(phone) && presenter.isValidPassword(pwd)) {
            ValidatePhoneDialog dialog = new ValidatePhoneDialog(SignInActivity.this,
                    new ValidatePhoneDialog.OnCodeConfirmListener() {
                        @Override
                        public void onCodeConfirmed(String code) {
                            // The values are stored only when a code is confirmed, just before
                            // sendMsg, so sendMsgSuccess reads the values from that request; until
                            // then any earlier values remain.
                            sentPhone = phone;
                            sentPwd = pwd;
                            sentInvitationCode = invitationCode;
                            presenter.sendMsg(phone, code);
                        }
                    }, false);
            dialog.show();
        }
        // Logged on every tap, including taps that fail validation.
        MobclickAgent.onEvent(this, "click_register_button");
    }

    @OnClick(R.id.tv_byEmail)
    void clickByEmail() {
        ActivityNavigator.openHtml5(
                this,
                ApiEndpoints.getWebPageUrl(8),
                ResourceUtils.getString(R.string.sign_in_by_email));
        MobclickAgent.onEvent(this, "click_register_email");
    }

    @OnClick(R.id.tv_to_sign_up)
    void toSignUp() {
        ActivityNavigator.openSignUp(SignInActivity.this);
        MobclickAgent.onEvent(this, "cilck_register_sign_up");
    }

    @OnClick(R.id.tv_client_agreement)
    void clickClientAgreement() {
        ActivityNavigator.openHtml5(
                SignInActivity.this,
                ApiEndpoints.getWebPageUrl(1),
                ResourceUtils.getString(R.string.sign_up_client_agreement));
        MobclickAgent.onEvent(this, "click_register_user_agreement");
    }

    @Override
    public void showLoading() {
        // Loading and messages from the presenter reuse the base activity's loading dialog and
        // short toasts.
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
    public void sendMsgSuccess() {
        // The values validated at confirm time are passed on, not any later edits.
        ActivityNavigator.openCheckPhone(SignInActivity.this,
                sentPhone,
                sentPwd,
                sentInvitationCode);
    }

    @Override
    public void sendMsgFail(String message) {
        // Only the message is shown. The stored values stay as they are, and tapping confirm again
        // starts a new dialog.
        ToastUtils.showShortToast(message);
    }
}
