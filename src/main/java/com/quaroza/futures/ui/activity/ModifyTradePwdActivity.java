/*
 * Screen for changing the trade password using old, new and confirm fields. A text watcher on each
 * field re-evaluates whether the modify button is enabled. The button sends the three strings to
 * the injected presenter, whose callbacks drive the loading dialog, toast messages and closing the
 * screen on success. The forgotten-password label leads to account verification instead.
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

import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.ModifyTradePwdActivityComponent;
import unnamed.TradePwdModifyContract;
import unnamed.ModifyTradePwdModule;
import unnamed.ModifyTradePwdPresenter;
import unnamed.ToastUtils;

public class ModifyTradePwdActivity extends FuturesBaseActivity<ModifyTradePwdPresenter> implements TradePwdModifyContract.TradePwdModifyView {

    @BindView(R.id.toolbar_modify_trade_pwd)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.edtOld)
    EditText edtOld;

    @BindView(R.id.edtNew)
    EditText edtNew;

    @BindView(R.id.edtConfirm)
    EditText edtConfirm;

    @BindView(R.id.btnModify)
    Button btnModify;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        ModifyTradePwdActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ModifyTradePwdModule(this))
                .build()
                .injectModifyTradePwdActivity(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before initToolbar and initUI because both use views from it.
        setContentView(R.layout.activity_modify_trade_pwd);
        initToolbar();

        initUI();
    }

    private void initToolbar() {
        // TitleView
        futuresToolbar.getTvTitle().setText(R.string.futures_modify_trade_password);

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.im_back_white_24dp);
        // The left image closes the screen.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {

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
        // All three fields share one rule: after any edit, updateConfirmButtonState re-checks all
        // three, so clearing any one field disables the button again. Only afterTextChanged does
        // work; the other two callbacks exist because TextWatcher requires them.
        edtOld.addTextChangedListener(new TextWatcher() {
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
     * The button is enabled only when all three fields hold at least one character. For example,
     * old "a", new "b" and confirm "" leaves it disabled. Whitespace counts as text, since
     * TextUtils.isEmpty checks only length. The method runs only from the watchers, so until the
     * first edit the button keeps the state set by the layout.
     */
    private void updateConfirmButtonState() {
        btnModify.setEnabled(!TextUtils.isEmpty(edtOld.getText().toString())
                && !TextUtils.isEmpty(edtNew.getText().toString())
                && !TextUtils.isEmpty(edtConfirm.getText().toString()));
    }

    @OnClick(R.id.btnModify)
    void modify() {
        // The three strings are passed exactly as typed. This activity does not compare new with
        // confirm or check their length.
        presenter.modifyPassword(edtOld.getText().toString(),
                edtNew.getText().toString(),
                edtConfirm.getText().toString());
    }

    @OnClick(R.id.tvForget)
    void forget() {
        // Navigates to account verification without finishing this screen.
        ActivityNavigator.openVerifyAccount(this);
    }

    @Override
    public void modifyTradePwdSuccess() {
        // Closes the screen once the presenter reports success. A failure leaves it open with the
        // typed values.
        finish();
    }

    @Override
    public void modifyTradePwdFail(String errMsg) {
    }

    @Override
    public void showLoading() {
        // Loading uses the base activity's dialog, and messages use a short toast.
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
