/*
 * Shows account settings with entries for changing the login password, changing the trade password
 * and resetting the trade password, and each entry opens another screen through ActivityNavigator.
 * The two trade-password rows are shown or hidden from the account state held by AccountModel.
 * That state is rechecked on every resume, so a change made while the user was away shows when
 * they return. Changing the trade password also checks the state at tap time and shows a login
 * dialog for state 3 instead of the edit screen.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.ActivityNavigator;
import unnamed.AccountModel;
import unnamed.ApiEndpoints;
import unnamed.ResourceUtils;

public class AccountSettingActivity extends FuturesBaseActivity {

    @BindView(R.id.toolbarAccountSetting)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.llayoutContainer)
    LinearLayout llayoutContainer;
    @BindView(R.id.flayoutChangeTradePwd)
    FrameLayout flayoutChangeTradePwd;
    @BindView(R.id.flayoutResetTradePwd)
    FrameLayout flayoutResetTradePwd;

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        initToolbar();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.account_setting);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.selector_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // This runs on every resume, not only at creation, so the row visibility follows the
        // current account state.
        initTradePwd();
    }

    private void initTradePwd() {
        // Each condition sets visibility in both branches, so a row shown on an earlier resume is
        // hidden again once the state no longer matches.
        if (AccountModel.isStateOutOfRange()) {
            flayoutChangeTradePwd.setVisibility(View.VISIBLE);
        } else {
            flayoutChangeTradePwd.setVisibility(View.GONE);
        }

        // 重置交易密码: 用户状态为 -3 时显示
        if (AccountModel.loadAccountState() == -3) {
            flayoutResetTradePwd.setVisibility(View.VISIBLE);
        } else {
            flayoutResetTradePwd.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.flayoutChangeLoginPwd)
    void clickChangeLoginPwd() {
        ActivityNavigator.openHtml5(AccountSettingActivity.this, ApiEndpoints.getWebPageUrl(2), ResourceUtils.getString(R.string.change_login_pwd));
    }

    @OnClick(R.id.flayoutChangeTradePwd)
    void clickChangeTradePwd() {
        // The state is read again at tap time rather than relying on the visibility set on resume.
        // State 3 leads to a login dialog instead of the edit screen.
        if (AccountModel.loadAccountState() == 3) {
            AccountModel.showLoginDialog(this);
        } else {
            ActivityNavigator.openModifyTradePwd(AccountSettingActivity.this);
        }
    }

    @OnClick(R.id.flayoutResetTradePwd)
    void clickResetTradePwd() {
        ActivityNavigator.openVerifyAccount(AccountSettingActivity.this);
    }
}
