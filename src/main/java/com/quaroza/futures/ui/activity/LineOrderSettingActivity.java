/*
 * Settings screen for line orders. Three switches write their value to SpUtils as soon as they
 * change and report an analytics event. Tapping the price and duration titles opens separate
 * screens through ActivityNavigator with a "CONDITION" or "STOP" argument. On each resume, the
 * four default price and duration labels are re-read from storage and mapped to display strings,
 * so choices made on those other screens show on return. Two titles show fixed hint dialogs, and
 * the explain title shows a reused explanation dialog.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.LineOrderExplainDialog;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.ResourceUtils;
import unnamed.SpUtils;

public class LineOrderSettingActivity extends FuturesBaseActivity {

    @BindView(R.id.futuresToolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tvConditionDefaultPrice)
    TextView tvConditionDefaultPrice;
    @BindView(R.id.tvStopDefaultPrice)
    TextView tvStopDefaultPrice;
    @BindView(R.id.tvConditionDefaultDuration)
    TextView tvConditionDefaultDuration;
    @BindView(R.id.tvStopDefaultDuration)
    TextView tvStopDefaultDuration;
    @BindView(R.id.switchStopLots)
    SwitchView switchStopLots;
    @BindView(R.id.switchModifyCondition)
    SwitchView switchModifyCondition;
    @BindView(R.id.switchModifyStop)
    SwitchView switchModifyStop;

    /**
     * Created on the first explain tap and reused on later taps.
     */
    private LineOrderExplainDialog lineOrderExplainDialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_setting_line_order);
        initToolbar();
        initUI();
    }

    /**
     * Only a back action is set up. There is no save button, because every switch here persists on
     * change.
     */
    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.drawline_order_setting);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.icon_back_black);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {

        // All three flags default to false when nothing is stored yet.
        boolean isStopLotsPosition = SpUtils.getBoolean("tools", "line_order_stop_default_lots_is_position", false);
        boolean conditionOrderAgencyPrice = SpUtils.getBoolean("tools", "line_order_modify_condition_order_agency_price", false);
        boolean stopOrderAgencyPrice = SpUtils.getBoolean("tools", "line_order_modify_stop_order_agency_price", false);


        if (isStopLotsPosition) {
            switchStopLots.setSwitchState(true);
        } else {
            switchStopLots.setSwitchState(false);
        }
        // Writes straight to the "tools" store on each change and reports the new state with an
        // event key shared by all three switches.
        switchStopLots.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isChecked) {
                SpUtils.putBoolean("tools", "line_order_stop_default_lots_is_position", isChecked);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting", "止损单手数默认为全部持仓开关", String.valueOf(isChecked));
            }
        });
        // the stored agency price flags are the inverse of the switch states
        if (!conditionOrderAgencyPrice) {
            switchModifyCondition.setSwitchState(true);
        } else {
            switchModifyCondition.setSwitchState(false);
        }
        switchModifyCondition.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isChecked) {
                // Stores the inverse of the switch. For example, turning the switch on writes
                // false, and the next initUI turns false back into "on".
                SpUtils.putBoolean("tools", "line_order_modify_condition_order_agency_price", !isChecked);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting", "修改条件单时弹出委托价弹窗开关", String.valueOf(isChecked));
            }
        });
        if (!stopOrderAgencyPrice) {
            switchModifyStop.setSwitchState(true);
        } else {
            switchModifyStop.setSwitchState(false);
        }
        switchModifyStop.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isChecked) {
                // Same inversion as the condition switch: switch on means false is stored under
                // the stop-order key.
                SpUtils.putBoolean("tools", "line_order_modify_stop_order_agency_price", !isChecked);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting", "修改止损单时弹出委托价弹窗开关", String.valueOf(isChecked));
            }
        });

    }

    /**
     * Runs on resume rather than once in initViews, so labels pick up values written by the
     * default price and duration screens opened from this one.
     */
    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        updateSetting();
    }

    private void updateSetting() {

        // Fallbacks: the condition price defaults to LINE_PRICE, the stop price to MARKET, and
        // both durations to GTC.
        String defaultConditionPrice = SpUtils.getString("tools", "line_order_condition_default_price", "LINE_PRICE");
        String defaultStopPrice = SpUtils.getString("tools", "line_order_stop_default_price", "MARKET");
        String defaultConditionDuration = SpUtils.getString("tools", "line_order_condition_default_duration", "GTC");
        String defaultStopDuration = SpUtils.getString("tools", "line_order_stop_default_duration", "GTC");

        tvConditionDefaultPrice.setText(getDefaultPriceText(defaultConditionPrice));
        tvStopDefaultPrice.setText(getDefaultPriceText(defaultStopPrice));
        tvConditionDefaultDuration.setText(getDefaultDurationText(defaultConditionDuration));
        tvStopDefaultDuration.setText(getDefaultDurationText(defaultStopDuration));

    }

    /**
     * Maps a stored price code to its label. Any code not listed keeps the initial market-price
     * text, so an unknown value shows as market price.
     */
    private String getDefaultPriceText(String price) {
        String priceText = ResourceUtils.getString(R.string.market_price);
        switch (price) {
            case "MARKET":
                priceText = ResourceUtils.getString(R.string.market_price);
                break;
            case "LINE_PRICE":
                priceText = ResourceUtils.getString(R.string.detail_line_price);
                break;
            case "ONE_DIFF":
                priceText = ResourceUtils.getString(R.string.line_order_one_dff);
                break;
            case "TWO_DIFF":
                priceText = ResourceUtils.getString(R.string.line_order_two_dff);
                break;
            case "THREE_DIFF":
                priceText = ResourceUtils.getString(R.string.line_order_three_dff);
                break;


        }
        return priceText;
    }

    /**
     * Maps DAY or GTC to its label. Any other code keeps the initial expiry_today text.
     */
    private String getDefaultDurationText(String duration) {
        String priceDuration = ResourceUtils.getString(R.string.expiry_today);
        switch (duration) {
            case "DAY":
                priceDuration = ResourceUtils.getString(R.string.expiry_today);
                break;
            case "GTC":
                priceDuration = ResourceUtils.getString(R.string.good_till_cancelled);
                break;
        }
        return priceDuration;
    }


    @OnClick(R.id.tvExplain)
    void clickExplain() {
        if (lineOrderExplainDialog == null) {
            lineOrderExplainDialog = new LineOrderExplainDialog(this, false);
        }
        lineOrderExplainDialog.show();

        MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting");
    }

    /**
     * The "CONDITION" and "STOP" arguments tell the opened screen which order type's default to
     * edit; the same pair is used for durations below.
     */
    @OnClick(R.id.tvConditionPriceTitle)
    void clickConditionDefaultPrice() {
        ActivityNavigator.openDefaultAgencyPrice(this, "CONDITION");
    }

    @OnClick(R.id.tvStopPriceTitle)
    void clickStopDefaultPrice() {
        ActivityNavigator.openDefaultAgencyPrice(this, "STOP");
    }

    @OnClick(R.id.tvConditionDurationTitle)
    void clickConditionDefaultDuration() {
        ActivityNavigator.openDefaultDuration(this, "CONDITION");
    }

    @OnClick(R.id.tvStopDurationTitle)
    void clickStopDefaultDuration() {
        ActivityNavigator.openDefaultDuration(this, "STOP");
    }

    @OnClick(R.id.tvModifyConditionOrderTitle)
    void clickModifyConditionOrder() {
        // A new hint dialog is built on every tap, with only a message and an OK button filled in.
        CustomHintDialog dialog = new CustomHintDialog(this, null);
        dialog.setTexts(null, ResourceUtils.getString(R.string.lineorder_hint_condition), null, null, ResourceUtils.getString(R.string.dialog_ok));
        dialog.show();
    }

    @OnClick(R.id.tvModifyStopOrderTitle)
    void clickModifyStopOrder() {
        CustomHintDialog dialog = new CustomHintDialog(this, null);
        dialog.setTexts(null, ResourceUtils.getString(R.string.lineorder_hint_stop), null, null, ResourceUtils.getString(R.string.dialog_ok));
        dialog.show();
    }


}
