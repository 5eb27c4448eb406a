/*
 * Lets the user pick the default price used for line orders of one kind, chosen by the "orderType"
 * extra: "CONDITION" or anything else, which is treated as stop. The choice is kept in the "tools"
 * preference store, under one key per kind. initVariables reads the stored value, falling back to
 * LINE_PRICE for condition and MARKET otherwise. initUI sets the titles and texts for the kind and
 * checks the radio image matching the stored value. Each of the five row clicks stores its own
 * value and reports an analytics event when the value differs from the current one, then closes
 * the screen.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.AnalyticsEvents;
import unnamed.ResourceUtils;
import unnamed.SpUtils;

public class DefaultAgencyPriceActivity extends FuturesBaseActivity {

    @BindView(R.id.content_default_agency_price_futures_toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.content_default_agency_iv_market)
    ImageView ivMarket;
    @BindView(R.id.content_default_agency_iv_line)
    ImageView ivLine;
    @BindView(R.id.content_default_agency_iv_one_diff)
    ImageView ivOneDiff;
    @BindView(R.id.content_default_agency_iv_two_diff)
    ImageView ivTwoDiff;
    @BindView(R.id.content_default_agency_iv_three_diff)
    ImageView ivThreeDiff;
    @BindView(R.id.content_default_agency_tv_one_diff)
    TextView tvOneDiff;
    @BindView(R.id.content_default_agency_tv_two_diff)
    TextView tvTwoDiff;
    @BindView(R.id.content_default_agency_tv_three_diff)
    TextView tvThreeDiff;
    @BindView(R.id.content_default_agency_tv_tips)
    TextView tvTips;

    /**
     * The initial value is always overwritten from the intent. If the extra is missing it becomes
     * null, and every check treats it as the stop kind.
     */
    private String orderType = "CONDITION";

    private String defaultPrice;//MARKET市价,LINE_PRICE画线价,ONE_DIFF条件价±1个最小变动单位,TWO_DIFF条件价±2个最小变动单位,THREE_DIFF条件价±3个最小变动单位

    @Override
    protected void initVariables() {
        super.initVariables();
        orderType = getIntent().getStringExtra("orderType");
        // Putting the constant first makes a null orderType fall to the else branch instead of
        // throwing.
        if ("CONDITION".equals(orderType)) {
            // The preference keys read here are the same ones the click handlers write, so the
            // screen opens showing the last saved choice.
            defaultPrice = SpUtils.getString("tools", "line_order_condition_default_price", "LINE_PRICE");
        } else {
            defaultPrice = SpUtils.getString("tools", "line_order_stop_default_price", "MARKET");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_default_agency_price);
        initUI();
    }

    private void initUI() {
        if ("CONDITION".equals(orderType)) {
            futuresToolbar.getTvTitle().setText(R.string.title_default_condition_price);
            tvOneDiff.setText(R.string.agency_price_condition_one);
            tvTwoDiff.setText(R.string.agency_price_condition_two);
            tvThreeDiff.setText(R.string.agency_price_condition_three);
            tvTips.setText(R.string.default_condition_price_tips);
        } else {
            futuresToolbar.getTvTitle().setText(R.string.title_default_stop_price);
            tvOneDiff.setText(R.string.agency_price_stop_one);
            tvTwoDiff.setText(R.string.agency_price_stop_two);
            tvThreeDiff.setText(R.string.agency_price_stop_three);
            tvTips.setText(R.string.default_stop_price_tips);
        }
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
        // Maps the stored string to a row index, for example "TWO_DIFF" to 3, which checks
        // ivTwoDiff below. Any unrecognised value gives -1.
        int type = 0;
        switch (defaultPrice){
            case "MARKET":
                type = 0;
                break;
            case "LINE_PRICE":
                type = 1;
                break;
            case "ONE_DIFF":
                type = 2;
                break;
            case "TWO_DIFF":
                type = 3;
                break;
            case "THREE_DIFF":
                type = 4;
                break;
            default:
                type = -1;
                break;
        }
        // Has no case for -1, so an unknown stored value leaves every radio image as the layout
        // set it.
        switch (type){
            case 0:
                ivMarket.setImageResource(R.mipmap.ic_radio_checked);
                break;
            case 1:
                ivLine.setImageResource(R.mipmap.ic_radio_checked);
                break;
            case 2:
                ivOneDiff.setImageResource(R.mipmap.ic_radio_checked);
                break;
            case 3:
                ivTwoDiff.setImageResource(R.mipmap.ic_radio_checked);
                break;
            case 4:
                ivThreeDiff.setImageResource(R.mipmap.ic_radio_checked);
                break;
        }
    }

    @OnClick(R.id.content_default_agency_llayout_market)
    void clickMarket() {
        // Picking the row that is already current writes nothing and reports nothing; the screen
        // still closes.
        if (!"MARKET".equals(defaultPrice)) {
            // Only the new row is marked; the previous mark stays, since the screen closes right
            // after.
            ivMarket.setImageResource(R.mipmap.ic_radio_checked);
            if ("CONDITION".equals(orderType)) {
                SpUtils.putString("tools", "line_order_condition_default_price", "MARKET");
                // The event name depends on the order kind, while the two labels name the option
                // picked, and the same labels are used for both kinds.
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_condition", "\u5177\u4f53\u9009\u9879", "\u5e02\u4ef7");
            } else {
                SpUtils.putString("tools", "line_order_stop_default_price", "MARKET");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_stoploss", "\u5177\u4f53\u9009\u9879", "\u5e02\u4ef7");
            }
        }
        // Closes the screen whether or not anything changed; the caller sees the new value through
        // the preference store.
        finish();
    }

    @OnClick(R.id.content_default_agency_llayout_line)
    void clickLine() {
        // Same flow as clickMarket, storing LINE_PRICE.
        if (!"LINE_PRICE".equals(defaultPrice)) {
            ivLine.setImageResource(R.mipmap.ic_radio_checked);
            if ("CONDITION".equals(orderType)) {
                SpUtils.putString("tools", "line_order_condition_default_price", "LINE_PRICE");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_condition", "\u5177\u4f53\u9009\u9879", "\u753b\u7ebf\u4ef7");
            } else {
                SpUtils.putString("tools", "line_order_stop_default_price", "LINE_PRICE");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_stoploss", "\u5177\u4f53\u9009\u9879", "\u753b\u7ebf\u4ef7");
            }
        }
        // Closes on every click, changed or not.
        finish();
    }

    @OnClick(R.id.content_default_agency_llayout_one_diff)
    void clickOneDiff() {
        // Same flow, storing ONE_DIFF; this row's text differs between the condition and stop
        // kinds, as set in initUI.
        if (!"ONE_DIFF".equals(defaultPrice)) {
            ivOneDiff.setImageResource(R.mipmap.ic_radio_checked);
            if ("CONDITION".equals(orderType)) {
                SpUtils.putString("tools", "line_order_condition_default_price", "ONE_DIFF");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_condition", "\u5177\u4f53\u9009\u9879", "\u6761\u4ef6\u4ef7\u00b11\u4e2a\u6700\u5c0f\u53d8\u52a8\u5355\u4f4d");
            } else {
                SpUtils.putString("tools", "line_order_stop_default_price", "ONE_DIFF");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_stoploss", "\u5177\u4f53\u9009\u9879", "\u6761\u4ef6\u4ef7\u00b11\u4e2a\u6700\u5c0f\u53d8\u52a8\u5355\u4f4d");
            }
        }
        finish();
    }

    @OnClick(R.id.content_default_agency_llayout_two_diff)
    void clickTwoDiff() {
        // Same flow, storing TWO_DIFF.
        if (!"TWO_DIFF".equals(defaultPrice)) {
            ivTwoDiff.setImageResource(R.mipmap.ic_radio_checked);
            if ("CONDITION".equals(orderType)) {
                SpUtils.putString("tools", "line_order_condition_default_price", "TWO_DIFF");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_condition", "\u5177\u4f53\u9009\u9879", "\u6761\u4ef6\u4ef7\u00b12\u4e2a\u6700\u5c0f\u53d8\u52a8\u5355\u4f4d");
            } else {
                SpUtils.putString("tools", "line_order_stop_default_price", "TWO_DIFF");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_stoploss", "\u5177\u4f53\u9009\u9879", "\u6761\u4ef6\u4ef7\u00b12\u4e2a\u6700\u5c0f\u53d8\u52a8\u5355\u4f4d");
            }
        }
        finish();
    }

    @OnClick(R.id.content_default_agency_llayout_three_diff)
    void clickThreeDiff() {
        // Same flow, storing THREE_DIFF; as with the other rows, the analytics label repeats the
        // option picked.
        if (!"THREE_DIFF".equals(defaultPrice)) {
            ivThreeDiff.setImageResource(R.mipmap.ic_radio_checked);
            if ("CONDITION".equals(orderType)) {
                SpUtils.putString("tools", "line_order_condition_default_price", "THREE_DIFF");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_condition", "\u5177\u4f53\u9009\u9879", "\u6761\u4ef6\u4ef7\u00b13\u4e2a\u6700\u5c0f\u53d8\u52a8\u5355\u4f4d");
            } else {
                SpUtils.putString("tools", "line_order_stop_default_price", "THREE_DIFF");
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_setting_stoploss", "\u5177\u4f53\u9009\u9879", "\u6761\u4ef6\u4ef7\u00b13\u4e2a\u6700\u5c0f\u53d8\u52a8\u5355\u4f4d");
            }
        }
        // Closing here ends every selection path; this screen has no confirm step.
        finish();
    }


}
