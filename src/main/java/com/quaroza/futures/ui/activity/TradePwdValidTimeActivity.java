package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.AccountModel;
import unnamed.Logger;
import unnamed.SpUtils;

/**
 * Lets the user pick how many hours the trade password stays valid: 1, 4 or 24.
 */
public class TradePwdValidTimeActivity extends FuturesBaseActivity {

    @BindView(2131297339) LinearLayout llayoutContainer;
    @BindView(2131297826) FuturesToolbar futuresToolbar;
    @BindView(2131297076) ImageView ivOneHour;
    @BindView(2131297075) ImageView ivFourHour;
    @BindView(2131297077) ImageView ivTwentyFourHour;

    /**
     * 资金密码失效时间，单位：小时
     */
    private int oldTradePwdValidTime;
    /**
     * Starts equal to the stored value; if it differs on destroy, the account reset in onDestroy
     * runs.
     */
    private int currentTradePwdValidTime;


    @Override protected void initVariables() {
        super.initVariables();
        // Defaults to 1 hour when nothing has been stored yet.
        oldTradePwdValidTime = SpUtils.getInt("account", "trade_pwd_valid_time", 1);
        currentTradePwdValidTime = oldTradePwdValidTime;
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(2131427426);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(2131690909);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(2131558434);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        // A stored value other than 1, 4 or 24 leaves all three icons as inflated.
        switch (oldTradePwdValidTime) {
            case 1:
                ivOneHour.setImageResource(2131558449);
                ivFourHour.setImageResource(2131558447);
                ivTwentyFourHour.setImageResource(2131558447);
                break;
            case 4:
                ivOneHour.setImageResource(2131558447);
                ivFourHour.setImageResource(2131558449);
                ivTwentyFourHour.setImageResource(2131558447);
                break;
            case 24:
                ivOneHour.setImageResource(2131558447);
                ivFourHour.setImageResource(2131558447);
                ivTwentyFourHour.setImageResource(2131558449);
                break;
        }
    }

    /**
     * Compares only against the value when the page opened, so changing 1 to 4 and back to 1
     * causes no reset.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (oldTradePwdValidTime != currentTradePwdValidTime) {
            Logger.info("onDestroy: 修改了交易密码失效时间，删除tradeToken，重置下交易密码失效时间");
            AccountModel.setAccountNo("");
        }
    }

    @OnClick(2131297076)
    void clickOneHour() {
        // Tapping the current option does nothing; a new choice is saved at once, not on exit.
        if (currentTradePwdValidTime != 1) {
            currentTradePwdValidTime = 1;
            ivOneHour.setImageResource(2131558449);
            ivFourHour.setImageResource(2131558447);
            ivTwentyFourHour.setImageResource(2131558447);
            SpUtils.putInt("account", "trade_pwd_valid_time", currentTradePwdValidTime);
        }
    }

    @OnClick(2131297075)
    void clickFourHour() {
        if (currentTradePwdValidTime != 4) {
            currentTradePwdValidTime = 4;
            ivOneHour.setImageResource(2131558447);
            ivFourHour.setImageResource(2131558449);
            ivTwentyFourHour.setImageResource(2131558447);
            SpUtils.putInt("account", "trade_pwd_valid_time", currentTradePwdValidTime);
        }
    }

    @OnClick(2131297077)
    void clickTwentyFourHour() {
        if (currentTradePwdValidTime != 24) {
            currentTradePwdValidTime = 24;
            ivOneHour.setImageResource(2131558447);
            ivFourHour.setImageResource(2131558447);
            ivTwentyFourHour.setImageResource(2131558449);
            SpUtils.putInt("account", "trade_pwd_valid_time", currentTradePwdValidTime);
        }
    }

}
