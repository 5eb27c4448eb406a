/*
 * Screen where the user types a trade password twice and submits both to the injected presenter,
 * which reports back through the view callbacks. The confirm button follows both fields: any edit
 * in either box recomputes it, so it is enabled only while both are non-empty. On success the
 * account state is set to 4 and the screen closes. The fail callback does nothing here, so any
 * message has to reach the user through showMessage.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.AccountModel;
import unnamed.AppComponent;
import unnamed.SettingTradePwdActivityComponent;
import unnamed.SetTradePwdPresenter;
import unnamed.ToastUtils;
import unnamed.SettingTradePwdModule;
import unnamed.TradePwdContract;

public class SettingTradePwdActivity extends FuturesBaseActivity<SetTradePwdPresenter> implements TradePwdContract.TradePwdView {
	@BindView(R.id.futuresToolbar)
	FuturesToolbar futuresToolbar;
	@BindView(R.id.edtSetting)
	EditText edtSetting;
	@BindView(R.id.edtConfirm)
	EditText edtConfirm;
	@BindView(R.id.btnConfirm)
	Button btnConfirm;
	@BindView(R.id.llayoutContainer)
	LinearLayout llayoutContainer;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Injects the presenter, with this activity passed to the module as its view.
        SettingTradePwdActivityComponent.builder()
                .setDependencies(appComponent)
                .setModule(new SettingTradePwdModule(this))
                .build()
                .injectSettingTradePwdActivity(this);
    }

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		setContentView(R.layout.activity_setting_trade_pwd);
		initToolbar();
		// The text watchers are added after the layout is set because they attach to its edit
		// texts.
		initUI();
	}

	private void initToolbar() {
		futuresToolbar.getTvTitle().setText(R.string.setting_trading_pw);
		futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
		futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.back);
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
		edtSetting.addTextChangedListener(new TextWatcher() {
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

	private void updateConfirmButtonState() {
		// Only emptiness is tested: "a" and "" disable the button, while "a" and "b" enable it
		// even though they differ.
		btnConfirm.setEnabled(!TextUtils.isEmpty(edtSetting.getText().toString()) && !TextUtils.isEmpty(edtConfirm.getText().toString()));
	}

	@OnClick(R.id.btnConfirm)
	void confirm() {
		// Both texts go to the presenter exactly as typed, without trimming or comparison.
		presenter.setTradePwd(edtSetting.getText().toString(), edtConfirm.getText().toString());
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
    public void settingTradePwdSuccess() {
		// The account state is stored before the screen closes, so later AccountModel checks
		// already see it.
		AccountModel.setAccountState(4);
		finish();
    }

    @Override
    public void settingTradePwdFail(String message) {
    }
}
