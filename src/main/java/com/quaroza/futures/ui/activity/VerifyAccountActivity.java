/*
 * Screen where the user enters a value and confirms it. The confirm button is enabled only while
 * the input is non-empty. Confirming opens a verification dialog, and the code from it is sent
 * with the entered text through the injected presenter. The presenter answers through the
 * SendSmsView callbacks: on success the activity opens the trade-password reset screen and closes,
 * and on failure it shows the message as a toast. initToolbar and initUI use the bound view
 * fields, so they run after setContentView.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.ValidatePhoneDialog;

import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.VerifyAccountModule;
import unnamed.VerifyAccountActivityComponent;
import unnamed.SendSmsContract;
import unnamed.SmsPresenter;
import unnamed.ToastUtils;

public class VerifyAccountActivity extends FuturesBaseActivity<SmsPresenter> implements SendSmsContract.SendSmsView {

    @BindView(R.id.futures_toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the component with the app-wide component as its dependency and a module holding
        // this activity as the view, then injects this activity's fields, including the presenter.
        VerifyAccountActivityComponent.builder().setDependencies(appComponent)
                .setModule(new VerifyAccountModule(this)).build().injectVerifyAccountActivity(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_verify_account);
        this.initToolbar();
        this.initUI();
    }

    private void initToolbar() {
        this.futuresToolbar.getTvTitle().setText(R.string.user_change_phone_verify_account);
        this.futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        this.futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.top_back);
        // The left icon closes the screen. The right-text override only calls super, so it adds no
        // behaviour of its own.
        this.futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onTextRightClick() {
                super.onTextRightClick();
            }
        });
    }

    private void initUI() {
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The enabled state changes only on text edits. Typing "a" enables the button, and
                // deleting back to an empty field disables it again.
                if (TextUtils.isEmpty(VerifyAccountActivity.this.editText.getText().toString())) {
                    VerifyAccountActivity.this.btnConfirm.setEnabled(false);
                } else {
                    VerifyAccountActivity.this.btnConfirm.setEnabled(true);
                }
            }
        });
    }

    @OnClick(R.id.iv_clear_input)
    void clearInput() {
        // Setting an empty text fires afterTextChanged, which also disables the confirm button.
        this.editText.setText("");
    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        // The input text is read when the code is confirmed, not when the dialog opens. The value
        // sent is therefore whatever the field holds at that moment.
        ValidatePhoneDialog validatePhoneDialog = new ValidatePhoneDialog(this, new ValidatePhoneDialog.OnCodeConfirmListener() {
            @Override
            public void onCodeConfirmed(String code) {
                presenter.sendSms(editText.getText().toString(), code);
            }
        }, true);
        validatePhoneDialog.show();
    }

    @Override
    public void sendSmsSuccess() {
        // Finishing after the navigation removes this screen, so going back from the reset screen
        // does not return here.
        ActivityNavigator.openResetTradePwd(this);
        this.finish();
    }

    @Override
    public void sendSmsFail(String message) {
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
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }
}
