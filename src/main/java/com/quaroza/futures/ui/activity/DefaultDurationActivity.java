/*
 * Lets the user pick whether line orders default to a DAY or a GTC duration, for either condition
 * orders or stop-loss orders. initVariables reads the launching intent's orderType and loads the
 * stored default from the "tools" preferences. The key depends on that type, and GTC is used when
 * nothing is stored. initViews then shows the matching title and checkmark. A tap on either option
 * saves it and reports an analytics event only when it differs from the loaded value, and every
 * tap closes the screen.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.AnalyticsEvents;
import unnamed.ResourceUtils;
import unnamed.SpUtils;

public class DefaultDurationActivity extends FuturesBaseActivity {

    @BindView(R.id.futures_toolbar_default_duration)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.iv_day)
    ImageView ivDay;
    @BindView(R.id.iv_gtc)
    ImageView ivGTC;

    /**
     * The initializer is overwritten in initVariables; a missing orderType extra leaves null,
     * which takes the stop-loss branch everywhere.
     */
    private String orderType = "CONDITION";
    /**
     * Holds the text read from preferences; anything other than DAY is shown as GTC.
     */
    private String defaultDuration;

    @Override
    protected void initVariables() {
        super.initVariables();
        orderType = getIntent().getStringExtra("orderType");
        if ("CONDITION".equals(orderType)) {
            defaultDuration = SpUtils.getString("tools", "line_order_condition_default_duration", "GTC");
        } else {
            defaultDuration = SpUtils.getString("tools", "line_order_stop_default_duration", "GTC");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_default_duration);
        initUI();
    }

    private void initUI() {
        if ("CONDITION".equals(orderType)) {
            futuresToolbar.getTvTitle().setText(R.string.condition_order);
        } else {
            futuresToolbar.getTvTitle().setText(R.string.stop_loss);
        }
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.icon_back_b);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
        // Only the current choice is given the checked icon here; the other keeps the image set by
        // the layout.
        if ("DAY".equals(defaultDuration)) {
            ivDay.setImageResource(R.drawable.icon_checked);
        } else {
            ivGTC.setImageResource(R.drawable.icon_checked);
        }
    }

    @OnClick(R.id.view_day)
    void clickDAY() {
        // Compares with the value loaded at start, so picking the option already in effect writes
        // nothing and sends no event.
        if (!"DAY".equals(defaultDuration)) {
            ivDay.setImageResource(R.drawable.icon_checked);
            if ("CONDITION".equals(orderType)) {
                SpUtils.putString("tools", "line_order_condition_default_duration", "DAY");
                // The event name depends on the order type, while the fixed label pair depends
                // only on the chosen duration; clickGTC sends a different second label.
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_conditionperiod", "\u5177\u4f53\u9009\u9879", "\u5f53\u65e5\u6709\u6548");
            } else {
                SpUtils.putString("tools", "line_order_stop_default_duration", "DAY");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_stoplossperiod", "\u5177\u4f53\u9009\u9879", "\u5f53\u65e5\u6709\u6548");
            }
        }
        // Closes the screen whether or not the choice changed.
        finish();
    }

    @OnClick(R.id.view_gtc)
    void clickGTC() {
        if (!"GTC".equals(defaultDuration)) {
            ivGTC.setImageResource(R.drawable.icon_checked);
            if ("CONDITION".equals(orderType)) {
                SpUtils.putString("tools", "line_order_condition_default_duration", "GTC");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_conditionperiod", "\u5177\u4f53\u9009\u9879", "\u64a4\u9500\u524d\u6709\u6548");
            } else {
                SpUtils.putString("tools", "line_order_stop_default_duration", "GTC");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_stoplossperiod", "\u5177\u4f53\u9009\u9879", "\u64a4\u9500\u524d\u6709\u6548");
            }
        }
        finish();
    }

}
