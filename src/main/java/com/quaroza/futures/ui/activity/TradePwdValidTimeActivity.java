/*
 * Lets the user choose how many hours the trade password stays valid, from 1, 4 or 24. The choice
 * is stored as an int under "trade_pwd_valid_time" in the "account" SpUtils store. The stored
 * value is read once into both old and current fields. Each click writes a new value to storage at
 * once and moves the checked radio icon. onDestroy compares the two fields to decide whether to
 * call AccountModel.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.AccountModel;
import unnamed.Logger;
import unnamed.SpUtils;

public class TradePwdValidTimeActivity extends FuturesBaseActivity {

    @BindView(R.id.llayoutContainer_trade_pwd_valid_time_activity) LinearLayout llayoutContainer;
    @BindView(R.id.futuresToolbar_trade_pwd_valid_time_activity) FuturesToolbar futuresToolbar;
    @BindView(R.id.ivOneHour) ImageView ivOneHour;
    @BindView(R.id.ivFourHour) ImageView ivFourHour;
    @BindView(R.id.ivTwentyFourHour) ImageView ivTwentyFourHour;

    /**
     * 资金密码失效时间，单位：小时
     */
    private int oldTradePwdValidTime;
    /**
     * Latest choice; it differs from oldTradePwdValidTime only while the selection is not the one
     * read at start.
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
        setContentView(R.layout.activity_trade_pwd_valid_time);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.title_trade_pwd_valid_time);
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
        // A stored value other than 1, 4 or 24 matches no case and leaves all three icons as the
        // layout sets them.
        switch (oldTradePwdValidTime) {
            case 1:
                ivOneHour.setImageResource(R.mipmap.ic_radio_checked);
                ivFourHour.setImageResource(R.mipmap.ic_radio_normal);
                ivTwentyFourHour.setImageResource(R.mipmap.ic_radio_normal);
                break;
            case 4:
                ivOneHour.setImageResource(R.mipmap.ic_radio_normal);
                ivFourHour.setImageResource(R.mipmap.ic_radio_checked);
                ivTwentyFourHour.setImageResource(R.mipmap.ic_radio_normal);
                break;
            case 24:
                ivOneHour.setImageResource(R.mipmap.ic_radio_normal);
                ivFourHour.setImageResource(R.mipmap.ic_radio_normal);
                ivTwentyFourHour.setImageResource(R.mipmap.ic_radio_checked);
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Only the net change counts. For example, starting at 1, then choosing 4 and then 1 again
        // leaves both fields at 1, so no reset happens even though two writes were made.
        if (oldTradePwdValidTime != currentTradePwdValidTime) {
            Logger.info("onDestroy: 修改了交易密码失效时间，删除tradeToken，重置下交易密码失效时间");
            // Passes an empty string to AccountModel.setAccountNo.
            AccountModel.setAccountNo("");
        }
    }

    @OnClick(R.id.ivOneHour)
    void clickOneHour() {
        // Tapping the option that is already selected does nothing, avoiding a redundant write and
        // redraw; the other two handlers follow the same pattern.
        if (currentTradePwdValidTime != 1) {
            currentTradePwdValidTime = 1;
            ivOneHour.setImageResource(R.mipmap.ic_radio_checked);
            ivFourHour.setImageResource(R.mipmap.ic_radio_normal);
            ivTwentyFourHour.setImageResource(R.mipmap.ic_radio_normal);
            // Saved right away, so the choice persists however the screen is left, even though
            // onDestroy only acts on the difference.
            SpUtils.putInt("account", "trade_pwd_valid_time", currentTradePwdValidTime);
        }
    }

    @OnClick(R.id.ivFourHour)
    void clickFourHour() {
        if (currentTradePwdValidTime != 4) {
            currentTradePwdValidTime = 4;
            ivOneHour.setImageResource(R.mipmap.ic_radio_normal);
            ivFourHour.setImageResource(R.mipmap.ic_radio_checked);
            ivTwentyFourHour.setImageResource(R.mipmap.ic_radio_normal);
            SpUtils.putInt("account", "trade_pwd_valid_time", currentTradePwdValidTime);
        }
    }

    @OnClick(R.id.ivTwentyFourHour)
    void clickTwentyFourHour() {
        if (currentTradePwdValidTime != 24) {
            currentTradePwdValidTime = 24;
            ivOneHour.setImageResource(R.mipmap.ic_radio_normal);
            ivFourHour.setImageResource(R.mipmap.ic_radio_normal);
            ivTwentyFourHour.setImageResource(R.mipmap.ic_radio_checked);
            SpUtils.putInt("account", "trade_pwd_valid_time", currentTradePwdValidTime);
        }
    }

}
