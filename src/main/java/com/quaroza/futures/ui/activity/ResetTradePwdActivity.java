/*
 * Resets the trade password from a verification code, a new password and its confirmation. The
 * confirm button is enabled only while all three fields are non-empty, and this is rechecked after
 * every edit to any field. Confirm passes the three strings unchanged to the presenter; no
 * comparison or format check happens in this class. The presenter reports back through
 * resetTradePwdSuccess, which shows a toast and opens the main screen, or resetTradePwdFail, which
 * shows the message.
 */
package com.quaroza.futures.ui.activity;

import android.content.Context;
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

import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.ResetTradePwdModule;
import unnamed.ResetTradePwdActivityComponent;
import unnamed.ResetTradePwdContract;
import unnamed.ResetTradePwdPresenter;
import unnamed.ToastUtils;

/**
 * @describe 重置交易密码
 */

public class ResetTradePwdActivity extends FuturesBaseActivity<ResetTradePwdPresenter> implements ResetTradePwdContract.ResetTradePwdView {
    @BindView(R.id.futures_toolbar)
    FuturesToolbar futuresToolbar;


    @BindView(R.id.edt_code)
    EditText edtCode;

    @BindView(R.id.edt_new)
    EditText edtNew;

    @BindView(R.id.edt_confirm)
    EditText edtConfirm;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Injects this activity through a component whose module receives this activity as its
        // view.
        ResetTradePwdActivityComponent.builder().setDependencies(appComponent).setModule(new ResetTradePwdModule(this)).build().injectResetTradePwdActivity(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set first because initToolbar and initUI use its views.
        setContentView(R.layout.fragment_reset_trade_pwd);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.title_reset_trade_pwd);

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_back_gray);
        // The left image closes the screen, and the right text handler does nothing beyond the
        // superclass call.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener(){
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

    private void initUI(){
        // All three watchers react only after a change and call the same check, so editing any
        // field refreshes the button.
        edtCode.addTextChangedListener(new TextWatcher() {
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

        edtNew.addTextChangedListener(new TextWatcher() {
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

        edtConfirm.addTextChangedListener(new TextWatcher() {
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

    /**
     * TextUtils.isEmpty checks only length, so a field holding just spaces counts as filled. For
     * example, code "123456", new "a" and an empty confirm leaves the button disabled.
     */
    private void updateConfirmButtonState() {
        btnConfirm.setEnabled(!TextUtils.isEmpty(edtCode.getText().toString())
                && !TextUtils.isEmpty(edtNew.getText().toString())
                && !TextUtils.isEmpty(edtConfirm.getText().toString()));
    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        // New and confirm are not compared here; any mismatch has to be caught by the presenter or
        // the server.
        presenter.resetTradePwd(edtCode.getText().toString(), edtNew.getText().toString(), edtConfirm.getText().toString());
    }

    @Override
    public void resetTradePwdSuccess() {
        ToastUtils.showShortToastRes(R.string.txt_set_trade_pwd_success);
        ActivityNavigator.openMain((Context) this);
    }

    @Override
    public void resetTradePwdFail(String msg) {
        // On failure the screen stays open with the fields intact, so the user can correct them
        // and retry.
        ToastUtils.showShortToast(msg);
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
