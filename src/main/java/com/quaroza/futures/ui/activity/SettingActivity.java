/*
 * Settings menu screen with a back button and rows that open account, trade, personal and about
 * screens, plus a logout that asks for confirmation first. The account and trade rows act only for
 * a signed-in user, because a false result from AccountModel.ensureSignedIn ends the click. Each
 * row reports an analytics event after it navigates. The trade row is visible only while
 * AccountModel.isStateOutOfRange() is true, and this is checked only when the views are built.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import unnamed.AccountModel;
import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.PushModel;
import unnamed.ResourceUtils;
import unnamed.XiaonengHelper;

public class SettingActivity extends FuturesBaseActivity {
    private static final String TAG = "SettingActivity";

    @BindView(R.id.futuresToolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.flayout_trade_setting)
    FrameLayout flayoutTradeSetting;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.setting_setting);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        // Evaluated once in initViews, so the row's visibility is set only when the views are
        // built.
        if (!AccountModel.isStateOutOfRange()) {
            flayoutTradeSetting.setVisibility(View.GONE);
        } else {
            flayoutTradeSetting.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.flayout_account_setting)
    void clickAccountSetting() {
        // The row does nothing unless ensureSignedIn returns true.
        if(!AccountModel.ensureSignedIn(this)) {
            return;
        }
    	ActivityNavigator.openAccountSetting(SettingActivity.this);
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_list", "设置列表", "账号设置");
    }

    @OnClick(R.id.flayout_trade_setting)
    void clickTradeSetting() {
        if(!AccountModel.ensureSignedIn(this)) {
            return;
        }
        ActivityNavigator.openTradeSetting(this);
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_list", "设置列表", "交易设置");
    }

    @OnClick(R.id.flayout_personal_setting)
    void clickPersonalSetting() {
    	ActivityNavigator.openPersonalSetting(SettingActivity.this);
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_list", "设置列表", "个性设置");
    }

    @OnClick(R.id.flayout_about_ft)
    void clickAboutFt() {
    	ActivityNavigator.openAboutFlyingTiger(this);
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_list", "设置列表", "关于蓝鲸");
    }

    @OnClick(R.id.tvLogout)
    void clickLogout() {

        // Only onRight logs out and records the two quit events; the other two callbacks do
        // nothing here.
        CustomHintDialog dialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                logout();
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_mine_setting_quit");
                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_mine_setting_quit_success");
            }

            @Override
            public void onCenter() {

            }
        });
        // No title and no fifth text are given; the hint and the cancel and exit labels are
        // passed.
        dialog.setTexts(null,ResourceUtils.getString(R.string.setting_login_out_hint), ResourceUtils.getString(R.string.setting_cancel),ResourceUtils.getString(R.string.setting_exit), null);
        dialog.show();
        
    }

    private void logout() {
    	// Runs first, before any sign-out step below.
    	AccountModel.refreshAccessToken();

   	 	//注销删除第三方授权
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, null);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.SINA, null);

        // The push token is unregistered before AccountModel.logout clears the account; the helper
        // session then ends and openGuideNewTask leaves this screen.
        PushModel.unregisterDeviceToken(this);
        AccountModel.logout();
        XiaonengHelper.logoutXiaoneng();
        ActivityNavigator.openGuideNewTask(this);
    }

}
