/*
 * Lets the user choose whether pending orders are cancelled on close-out, and set the confirmation
 * and reminder switches tied to that choice. initViews sets the layout. initToolbar then wires the
 * back icon to close the screen. initUI reads five booleans from the "setting" preferences group,
 * applies them to the switches, and registers listeners that write each change straight back. The
 * master switch also drives updateUI, which shows either the two ask rows or the two
 * reverse-remind rows and swaps the tip text, so only one pair is visible at a time.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import unnamed.SpUtils;

/**
 * 平仓自动撤销相关设置
 */
public class PendingOrderCancelSettingActivity extends FuturesBaseActivity {

    @BindView(R.id.toolbar_pending_order_cancel_setting)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.switchViewCancelPendingWhenCloseOut)
    SwitchView switchViewCancelPendingWhenCloseOut;
    @BindView(R.id.flayoutAskWhenNormalOrder)
    FrameLayout flayoutAskWhenNormalOrder;
    @BindView(R.id.switchViewAskWhenNormalOrder)
    SwitchView switchViewAskWhenNormalOrder;
    @BindView(R.id.flayoutAskWhenLightingOrder)
    FrameLayout flayoutAskWhenLightingOrder;
    @BindView(R.id.switchViewAskWhenLightingOrder)
    SwitchView switchViewAskWhenLightingOrder;
    @BindView(R.id.flayoutReverseOrderRemindNormal)
    FrameLayout flayoutReverseOrderRemindNormal;
    @BindView(R.id.switchViewReverseOrderRemindNormal)
    SwitchView switchViewReverseOrderRemindNormal;
    @BindView(R.id.flayoutReverseOrderRemindLighting)
    FrameLayout flayoutReverseOrderRemindLighting;
    @BindView(R.id.switchViewReverseOrderRemindLighting)
    SwitchView switchViewReverseOrderRemindLighting;
    @BindView(R.id.tvTips)
    TextView tvTips;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_pending_order_cancel_setting);

        // The layout must be set before initToolbar and initUI run, because both work on views
        // from that layout.
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.title_pending_order_cancel_setting);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_back_black);

        // Only the first left icon is handled; tapping it closes this screen without returning any
        // result.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        // This switch defaults to off when nothing is stored yet, while the four dependent
        // switches below default to on.
        boolean openPendingOrderCancel = SpUtils.getBoolean("setting", "cancel_order_when_close_out", false);
        switchViewCancelPendingWhenCloseOut.setOpened(openPendingOrderCancel);
        // Row visibility is set from the stored value before the listener is attached, so the
        // screen opens in the matching state without waiting for a toggle.
        updateUI(openPendingOrderCancel);
        switchViewCancelPendingWhenCloseOut.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean on) {
                // Each toggle updates the visible rows first and then saves the new value under
                // the same key read above, so reopening the screen restores it.
                updateUI(on);
                SpUtils.putBoolean("setting", "cancel_order_when_close_out", on);
            }
        });

        // Each remaining switch follows the same pattern: it is read with a default of true,
        // shown, and every change is written back under its own key. None of them calls updateUI,
        // so they never change which rows are visible.
        boolean askWhenNormalOrder = SpUtils.getBoolean("setting", "ask_when_normal_order", true);
        switchViewAskWhenNormalOrder.setOpened(askWhenNormalOrder);
        switchViewAskWhenNormalOrder.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean on) {
                SpUtils.putBoolean("setting", "ask_when_normal_order", on);
            }
        });

        boolean askWhenLightingOrder = SpUtils.getBoolean("setting", "ask_when_lighting_order", true);
        switchViewAskWhenLightingOrder.setOpened(askWhenLightingOrder);
        switchViewAskWhenLightingOrder.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean on) {
                SpUtils.putBoolean("setting", "ask_when_lighting_order", on);
            }
        });

        boolean reverseOrderRemindNormal = SpUtils.getBoolean("setting", "reverse_order_remind_normal", true);
        switchViewReverseOrderRemindNormal.setOpened(reverseOrderRemindNormal);
        switchViewReverseOrderRemindNormal.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean on) {
                SpUtils.putBoolean("setting", "reverse_order_remind_normal", on);
            }
        });

        boolean reverseOrderRemindingLighting = SpUtils.getBoolean("setting", "reverse_order_remind_lighting", true);
        switchViewReverseOrderRemindLighting.setOpened(reverseOrderRemindingLighting);
        switchViewReverseOrderRemindLighting.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean on) {
                SpUtils.putBoolean("setting", "reverse_order_remind_lighting", on);
            }
        });
    }

    /**
     * Only the rows are hidden; the dependent switches keep their stored values, so turning the
     * master switch back shows the earlier choices unchanged.
     */
    private void updateUI(boolean openPendingOrderCancel) {
        // For example, a stored true shows the normal and lightning ask rows, hides both
        // reverse-remind rows and sets the open tip; false gives the opposite layout with the
        // close tip.
        if (openPendingOrderCancel) {
            flayoutAskWhenNormalOrder.setVisibility(View.VISIBLE);
            flayoutAskWhenLightingOrder.setVisibility(View.VISIBLE);
            flayoutReverseOrderRemindNormal.setVisibility(View.GONE);
            flayoutReverseOrderRemindLighting.setVisibility(View.GONE);
            tvTips.setText(R.string.cancel_setting_tips_open);
        } else {
            flayoutAskWhenNormalOrder.setVisibility(View.GONE);
            flayoutAskWhenLightingOrder.setVisibility(View.GONE);
            flayoutReverseOrderRemindNormal.setVisibility(View.VISIBLE);
            flayoutReverseOrderRemindLighting.setVisibility(View.VISIBLE);
            tvTips.setText(R.string.cancel_setting_tips_close);
        }
    }

}
