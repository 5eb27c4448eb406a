/*
 * Lets the user edit the lighting-order lot presets (one default and four common values) and two
 * reminder switches, and saves them only when the toolbar's right text action is tapped. initUI
 * reads the stored values into the fields and switches. The switch listeners only update in-memory
 * flags. The save handler checks and parses the five fields, writes everything to SpUtils, reports
 * an analytics event, and closes the screen. If the default lot count differs from the value read
 * at start, it first opens LightingOrderActivity.
 */
package com.quaroza.futures.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import unnamed.ErrorLogger;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.ToastUtils;

public class LightingOrderSettingActivity extends FuturesBaseActivity {

    @BindView(R.id.futuresToolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.edtDefault)
    EditText       edtDefault;
    @BindView(R.id.edtCommon1)
    EditText       edtCommon1;
    @BindView(R.id.edtCommon2)
    EditText       edtCommon2;
    @BindView(R.id.edtCommon3)
    EditText       edtCommon3;
    @BindView(R.id.edtCommon4)
    EditText       edtCommon4;
    @BindView(R.id.switchViewDialog)
    SwitchView     switchViewDialog;
    @BindView(R.id.switchViewMessage)
    SwitchView     switchViewMessage;

    /**
     * Default lot count as read from storage in initUI; the save handler compares the new default
     * against it to decide whether to start LightingOrderActivity.
     */
    private int     initDefaultLots;
    /**
     * Working copies of the two switch states. Switch changes only touch these fields, so nothing
     * is persisted unless the user taps save.
     */
    private boolean showLightingOrderDialog;
    private boolean showLightingOrderMessage;

    /**
     * Inflates the layout before initToolbar and initUI, because both use the bound views and
     * those belong to that layout.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_setting_lighting_order);
        initToolbar();
        initUI();
    }

    /**
     * Sets the title, a back icon that finishes without saving, and a blue "save" text action that
     * runs the validation and persistence below.
     */
    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.lighting_order_setting);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.icon_back_black);
        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionRight().setText(R.string.save);
        futuresToolbar.getTvActionRight().setTextColor(ResourceUtils.getColor(R.color.blue_4A));
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            // Saving goes through three gates in order: no field may be empty, all five must parse
            // as int, and none may be zero. Only when all pass are values written and the screen
            // closed.
            @Override
            public void onTextRightClick() {
                super.onTextRightClick();

                // An empty field shows the can_not_be_empty toast at the else branch, and nothing
                // is written.
                if (!TextUtils.isEmpty(edtDefault.getText().toString())
                    && !TextUtils.isEmpty(edtCommon1.getText().toString())
                    && !TextUtils.isEmpty(edtCommon2.getText().toString())
                    && !TextUtils.isEmpty(edtCommon3.getText().toString())
                    && !TextUtils.isEmpty(edtCommon4.getText().toString())) {
                    try {
                        int i_default = Integer.parseInt(edtDefault.getText().toString());
                        int i_common1 = Integer.parseInt(edtCommon1.getText().toString());
                        int i_common2 = Integer.parseInt(edtCommon2.getText().toString());
                        int i_common3 = Integer.parseInt(edtCommon3.getText().toString());
                        int i_common4 = Integer.parseInt(edtCommon4.getText().toString());
                        // A zero in any field (for example "0" or "00") shows a toast and keeps
                        // the screen open with nothing stored. Non-zero values of either sign pass
                        // this check.
                        if (i_default == 0 || i_common1 == 0 || i_common2 == 0 || i_common3 == 0 || i_common4 == 0) {
                            ToastUtils.showShortToastRes(R.string.can_not_be_zero);
                        } else {
                            // Lot values go to the "setting" store and the switch flags to the
                            // "tools" store. initUI reads from the same stores and keys, so the
                            // two must stay in step.
                            SpUtils.putInt("setting", "lighting_order_default", i_default);
                            SpUtils.putInt("setting", "lighting_order_common1", i_common1);
                            SpUtils.putInt("setting", "lighting_order_common2", i_common2);
                            SpUtils.putInt("setting", "lighting_order_common3", i_common3);
                            SpUtils.putInt("setting", "lighting_order_common4", i_common4);
                            SpUtils.putBoolean("tools", "show_lighting_order_detail_dialog", showLightingOrderDialog);
                            SpUtils.putBoolean("tools", "show_lighting_order_message_remind", showLightingOrderMessage);
                            // The analytics payload carries only the default lot count and the two
                            // switch states, all as strings. The four common values are not sent.
                            Map<String, String> map = new HashMap<>();
                            map.put("默认手数", String.valueOf(i_default));
                            map.put("闪电下单确认弹框开关", String.valueOf(showLightingOrderDialog));
                            map.put("闪电下单消息提醒", String.valueOf(showLightingOrderMessage));
                            MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_trade_lightning_setting_success", map);

                            // reopen the lighting order screen when the default lots changed
                            if (initDefaultLots != i_default) {
                                startActivity(new Intent(LightingOrderSettingActivity.this, LightingOrderActivity.class));
                            }
                            finish();
                        }
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    }
                } else {
                    ToastUtils.showShortToastRes(R.string.can_not_be_empty);

                }
            }
        });
    }

    private void initUI() {
        // Fallbacks when nothing is stored are 1 for the default and 1, 6, 9, 10 for the four
        // common slots.
        initDefaultLots = SpUtils.getInt("setting", "lighting_order_default", 1);
        edtDefault.setText("" + initDefaultLots);
        edtCommon1.setText("" + SpUtils.getInt("setting", "lighting_order_common1", 1));
        edtCommon2.setText("" + SpUtils.getInt("setting", "lighting_order_common2", 6));
        edtCommon3.setText("" + SpUtils.getInt("setting", "lighting_order_common3", 9));
        edtCommon4.setText("" + SpUtils.getInt("setting", "lighting_order_common4", 10));

        // Both switches default to on. The state is set only when the flag is true; otherwise the
        // widget keeps whatever state it starts with.
        showLightingOrderDialog = SpUtils.getBoolean("tools", "show_lighting_order_detail_dialog", true);
        if (showLightingOrderDialog) {
            switchViewDialog.setSwitchState(true);
        }
        switchViewDialog.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isChecked) {
                showLightingOrderDialog = isChecked;
            }
        });

        showLightingOrderMessage = SpUtils.getBoolean("tools", "show_lighting_order_message_remind", true);
        if (showLightingOrderMessage) {
            switchViewMessage.setSwitchState(true);
        }
        switchViewMessage.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isChecked) {
                showLightingOrderMessage = isChecked;
            }
        });
    }

}
