/*
 * Shows trade settings: a switch for the deal notification sound, a switch and percentage field
 * for the limit price deviation reminder, and rows that open further setting screens. Stored
 * values are read from the tools preferences in initUI and pushed into the views before any
 * listener is attached. Each switch writes back at once and reports an analytics event. The
 * percentage is checked as it is typed but saved only in onStop, and only when it lies between 1
 * and 99.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.ErrorLogger;
import unnamed.EditTextUtils;
import unnamed.NotifySoundPlayer;
import unnamed.ResourceUtils;
import unnamed.SpUtils;

/**
 * 交易设置
 */
public class TradeSettingActivity extends FuturesBaseActivity {

    @BindView(R.id.llayout_trade_setting_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.toolbar_trade_setting)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.switchView_deal)
    SwitchView switchViewDeal;
    @BindView(R.id.switchView_limit_price_remind)
    SwitchView switchViewLimitPriceRemind;
    @BindView(R.id.llayout_limit_price_remind)
    LinearLayout llayoutLimitPriceRemind;
    @BindView(R.id.edt_limit_price_remind)
    EditText edtLimitPriceRemind;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_trade_setting);

        // The layout must be set before both init steps, which use the bound views.
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();

        futuresToolbar.getTvTitle().setText(R.string.setting_mine_trading_settings);

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_arrow_left);

        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        // The deal sound defaults to off; the switch is set before its listener exists, so
        // restoring the stored state neither plays a sound nor writes back.
        if (SpUtils.getBoolean("tools"
                , "play_deal_notifysound"
                , false)) {
            switchViewDeal.setChecked(true);
        }

        switchViewDeal.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {
                // Turning the switch on plays the sound once as a preview and stores true, while
                // turning it off stores false; both report the new state as text.
                if (isOpen) {
                    NotifySoundPlayer.playNotifySound(TradeSettingActivity.this);

                    SpUtils.putBoolean("tools"
                            , "play_deal_notifysound"
                            , true);
                } else {
                    SpUtils.putBoolean("tools"
                            , "play_deal_notifysound"
                            , false);
                }
                AnalyticsEvents.reportEvent(ResourceUtils.getContext()
                        , "click_mine_setting_trade_other"
                        , "成交提示音"
                        , String.valueOf(isOpen));
            }
        });
        // The reminder defaults to on with a 1 percent deviation; when it is off, the switch and
        // the row keep whatever state the layout gives them.
        boolean isShowLimitPriceRemind = SpUtils.getBoolean("tools"
                , "show_limit_price_remind"
                , true);
        int limitPriceRemind = SpUtils.getInt("tools"
                , "limit_price_deviate_percent"
                , 1);
        if (isShowLimitPriceRemind) {
            switchViewLimitPriceRemind.setChecked(true);
            llayoutLimitPriceRemind.setVisibility(View.VISIBLE);
        }
        // Filled before the TextWatcher is added, so the stored value is not checked; the cursor
        // is moved to the end for editing.
        edtLimitPriceRemind.setText(limitPriceRemind + "");
        EditTextUtils.moveCursorToEnd(edtLimitPriceRemind);
        switchViewLimitPriceRemind.setOnSwitchStateChangeListener(new SwitchView
                .OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {
                // The switch and the visibility of the percentage row change together, and the
                // choice is stored at once.
                if (isOpen) {
                    SpUtils.putBoolean("tools"
                            , "show_limit_price_remind"
                            , true);

                    llayoutLimitPriceRemind.setVisibility(View.VISIBLE);
                } else {
                    SpUtils.putBoolean("tools"
                            , "show_limit_price_remind"
                            , false);

                    llayoutLimitPriceRemind.setVisibility(View.GONE);
                }
                AnalyticsEvents.reportEvent(ResourceUtils.getContext()
                        , "click_mine_setting_trade_other"
                        , "限价单偏离最新价提示"
                        , String.valueOf(isOpen));
            }
        });

        edtLimitPriceRemind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only empty text, 0 and 00 show the error, and any other text clears it; the
                // error only marks the field, while the range is applied in onStop.
                String deviatePercent = s.toString();
                if (TextUtils.isEmpty(deviatePercent)
                        || deviatePercent.equals("0")
                        || deviatePercent.equals("00")) {
                    edtLimitPriceRemind.setError(ResourceUtils.getString(R.string
                            .error_deviate_percent_must_more_than_zero), null);
                } else
                    edtLimitPriceRemind.setError(null);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Saves the percentage only if it parses and lies strictly between 0 and 100: 5 is
            // saved, while 0 or 150 leave the stored value as it was. Empty or non-numeric text
            // throws NumberFormatException, which is logged and also leaves the stored value
            // unchanged.
            int limitPrice = Integer.parseInt(edtLimitPriceRemind.getText().toString());
            if (limitPrice > 0 && limitPrice < 100) {
                SpUtils.putInt("tools"
                        , "limit_price_deviate_percent"
                        , limitPrice);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Each row from here on opens its own setting screen through ActivityNavigator.
     */
    @OnClick(R.id.llayout_confirm_dialog)
    void clickConfirmDialog() {
        ActivityNavigator.openConfirmDialogSetting(this);
    }

    @OnClick(R.id.llayout_notifysound)
    void clickNotifysound() {
        ActivityNavigator.openNotifySoundSetting(this);
    }

    @OnClick(R.id.llayout_trade_pwd_valid_time)
    void clickTradePwdValidTime() {
        ActivityNavigator.openTradePwdValidTime(this);
    }

    @OnClick(R.id.llayout_pnl_diff)
    void clickPnlDiff() {
        ActivityNavigator.openPnlDiffSetting(this);
    }

    @OnClick(R.id.llayout_pending_order_cancel_setting)
    void clickPendingOrderCancelSetting() {
        ActivityNavigator.openPendingOrderCancelSetting(this);
    }
}
