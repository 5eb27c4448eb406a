/*
 * Shows the K-line chart settings. Five switches mirror boolean preferences in the "tools" store,
 * a text field shows the chart height percentage, and two rows open further setting screens. Each
 * switch is first set from the stored value and then given a listener that writes every change
 * straight back, so there is no separate save step. The height text is refreshed in onResume
 * rather than once at setup, so a value changed while another screen was in front shows up on
 * return.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import unnamed.SpUtils;
import unnamed.ActivityNavigator;

/**
 * K线设置
 */
public class KLineSettingActivity extends FuturesBaseActivity {

    /**
     * These fields are filled from the layout by KLineSettingActivity_ViewBinding and set back to
     * null when it unbinds.
     */
    @BindView(R.id.futuresToolbar)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.tvHeightSetting)
    TextView tvHeightSetting;

    @BindView(R.id.switchViewTrend)
    SwitchView switchViewTrend;

    @BindView(R.id.switchViewTime)
    SwitchView switchViewTime;

    @BindView(R.id.switchViewSecondChart)
    SwitchView switchViewSecondChart;

    @BindView(R.id.switchViewPositionLine)
    SwitchView switchViewPositionLine;

    @BindView(R.id.switchViewProcessingLine)
    SwitchView switchViewProcessingLine;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before initToolbar and initUI run, because both use the bound
        // views.
        setContentView(R.layout.activity_kline_setting);
        initToolbar();
        initUI();
    }

    private void initToolbar() {

        futuresToolbar.getTvTitle().setText(R.string.futures_setting_k_line);

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.icon_back);
        // The only action handled here is the left image, which closes the screen.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {

        // The defaults differ: the trend switch starts on and the time switch starts off until the
        // user first changes them.
        boolean trend_tick = SpUtils.getBoolean("tools", "trend_chart_show_tick", true);
        boolean time_tick = SpUtils.getBoolean("tools", "time_chart_show_tick", false);

        if (trend_tick) {
            switchViewTrend.setChecked(true);
        } else {
            switchViewTrend.setChecked(false);
        }

        if (time_tick) {
            switchViewTime.setChecked(true);
        } else {
            switchViewTime.setChecked(false);
        }

        // Initial states are applied above before any listener is attached, so a callback that
        // setChecked might trigger finds no listener yet.
        switchViewTrend.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn){
                    // This writes the same key that is read in initUI, so the key strings in the
                    // read and the write must match exactly.
                    SpUtils.putBoolean("tools", "trend_chart_show_tick", true);
                } else {
                    SpUtils.putBoolean("tools", "trend_chart_show_tick", false);
                }
            }
        });

        switchViewTime.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    SpUtils.putBoolean("tools", "time_chart_show_tick", true);
                } else {
                    SpUtils.putBoolean("tools", "time_chart_show_tick", false);
                }
            }
        });

        // The second chart is off by default, unlike the position and processing lines below,
        // which default to on.
        boolean showSecondChart = SpUtils.getBoolean("tools", "chart_show_second_chart", false);
        if (showSecondChart) {
            switchViewSecondChart.setChecked(true);
        } else {
            switchViewSecondChart.setChecked(false);
        }
        switchViewSecondChart.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    SpUtils.putBoolean("tools", "chart_show_second_chart", true);
                } else {
                    SpUtils.putBoolean("tools", "chart_show_second_chart", false);
                }
            }
        });

        boolean showPositionChart = SpUtils.getBoolean("tools", "chart_show_position_chart", true);
        boolean showProcessingChart = SpUtils.getBoolean("tools", "chart_show_processing_chart", true);

        if (showPositionChart) {
            switchViewPositionLine.setChecked(true);
        } else {
            switchViewPositionLine.setChecked(false);
        }

        if (showProcessingChart) {
            switchViewProcessingLine.setChecked(true);
        } else {
            switchViewProcessingLine.setChecked(false);
        }

        // Each listener writes only its own key, so toggling one switch leaves the other stored
        // values untouched.
        switchViewPositionLine.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    SpUtils.putBoolean("tools", "chart_show_position_chart", true);
                } else {
                    SpUtils.putBoolean("tools", "chart_show_position_chart", false);
                }
            }
        });
        switchViewProcessingLine.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    SpUtils.putBoolean("tools", "chart_show_processing_chart", true);
                } else {
                    SpUtils.putBoolean("tools", "chart_show_processing_chart", false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The text is reread on every resume, not only at creation, so it always reflects the
        // currently stored height.
        updateKLineSetting();
    }

    private void updateKLineSetting() {
        // The value is 100 when nothing is stored yet. A stored 80, for example, is shown as
        // "80%".
        int height_setting = SpUtils.getInt("tools", "chart_height_setting", 100);
        tvHeightSetting.setText(height_setting + "%");
    }

    /**
     * The row click reaches this method through the debouncing listener that
     * KLineSettingActivity_ViewBinding attaches.
     */
    @OnClick(R.id.rlayoutHeightSetting)
    void clickHeightSetting() {
        ActivityNavigator.openKLineHeightSetting(this);
    }

    @OnClick(R.id.rlayoutDisplaySetting)
    void clickDisplaySetting() {
        ActivityNavigator.openChartDisplaySetting(this);
    }

}
