/*
 * Collects a phone number and an SMS code to bind a phone. An injected presenter does the network
 * work and reports back through the view methods here. Sending a code first opens a validation
 * dialog, and the dialog's result goes to the presenter with the phone number; success starts the
 * send button's countdown. Next validates the pair, and a successful reply opens either the
 * account-opening web page or the login-bind screen and then closes this one.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.response.account.SignExistPhoneResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.CountButton;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.ValidatePhoneDialog;

import unnamed.ActivityNavigator;
import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.BindPhoneModule;
import unnamed.DaggerBindPhoneComponent;
import unnamed.DensityUtils;
import unnamed.PhoneContract;
import unnamed.PhoneVerifyPresenter;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class BindPhoneActivity extends FuturesBaseActivity<PhoneVerifyPresenter> implements PhoneContract.PhoneView {

    @BindView(R.id.toolbar_bind_phone)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_check_code)
    EditText edtCheckCode;
    @BindView(R.id.btn_send_msg)
    CountButton countButton;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // The module receives this activity, and inject fills in the presenter that the click
        // handlers use.
        DaggerBindPhoneComponent
                .builder()
                .setAppComponent(appComponent)
                .setBindPhoneModule(new BindPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        initToolbar();
        initUI();
    }

    private void  initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.title_bind_phone);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers run the same check, so the button reflects both fields whichever
                // one changed. For example, clearing the phone disables Next even when a code is
                // typed.
                btnNext.setEnabled(StringUtils.bothNonEmpty(edtPhone.getText().toString(), edtCheckCode.getText().toString()));
            }
        });
        edtCheckCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnNext.setEnabled(StringUtils.bothNonEmpty(edtPhone.getText().toString(), edtCheckCode.getText().toString()));
            }
        });
        // Recolors the send button on each state change. The null check guards callbacks that
        // arrive after onDestroy has cleared the field.
        countButton.setListener((enabled) -> {
            if (countButton == null) {
                return;
            }
            if (enabled) {
                countButton.setTextColor(ResourceUtils.getColor(R.color.text_send_code_counting));
            } else {
                countButton.setTextColor(ResourceUtils.getColor(R.color.icon_default));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countButton != null) {
            // Resets the button, then drops the field, so the listener's null check turns any
            // later callback into a no-op.
            countButton.reset();
            countButton = null;
        }
    }

    @OnClick(R.id.iv_clear_phone)
    void clearPhone() {
        edtPhone.setText("");
    }

    @OnClick(R.id.btn_send_msg)
    void sendMsg() {
        // The phone field is read when the dialog returns its code, not when the dialog opens.
        ValidatePhoneDialog validatePhoneDialog = new ValidatePhoneDialog(this,
                (checkCode) -> presenter.sendMsgCode(edtPhone.getText().toString(), checkCode),
                false);
        validatePhoneDialog.show();
    }

    @OnClick(R.id.btn_next)
    void clickNext() {
        DensityUtils.hideKeyboard(edtCheckCode);
        // Phone and code are sent exactly as typed.
        presenter.validatePhone(edtPhone.getText().toString(), edtCheckCode.getText().toString());
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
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
    public void sendMsgSuccess() {
        showMessage(ResourceUtils.getString(R.string.toast_code_sent));
        // The countdown starts only after the presenter reports a successful send.
        countButton.startCountdown();
    }

    @Override
    public void sendMsgFail(String msg) {

    }

    @Override
    public void validatePhoneSuccess(SignExistPhoneResponse phoneResponse) {
        // A null response leaves the screen open with no feedback.
        if (phoneResponse != null) {
            int exist = phoneResponse.getExist();
            // exist 0 opens the account-opening web page with the phone added to the base URL as a
            // further query parameter using &. Any other value opens the login-bind screen with
            // the phone.
            if (exist == 0) {
                ActivityNavigator.openHtml5(this,
                        ApiEndpoints.getWebPageUrl(0) + "&phone=" + edtPhone.getText().toString(),
                        ResourceUtils.getString(R.string.open_account_title));
            } else {
                ActivityNavigator.openLoginBind(this, edtPhone.getText().toString());
            }
            // Closes this screen after either navigation, so going back does not return here.
            finish();
        }
    }

    @Override
    public void validatePhoneFail(String msg) {

    }
}
