/*
 * Settings page with four switches that control whether the trend and time charts show tick detail
 * and whether position and pending-order lines are drawn. Each switch is loaded from a boolean in
 * the "tools" preference group. Each change writes the new value back under the same key and
 * reports an analytics event with the state as text. A separate row opens the chart display
 * settings screen.
 */
package com.quaroza.futures.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.SwitchView;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.BaseFragment;
import android.support.annotation.Nullable;
import unnamed.ResourceUtils;
import unnamed.SpUtils;

/**
 * 图表设置页
 *
 */
public class ChartSettingFragment extends BaseFragment {

    /**
     * The view binding class assigns these by id, so the fields stay package-visible and are null
     * after unbind.
     */
    @BindView(R.id.sviewTrend)
    SwitchView switchViewTrend;
    @BindView(R.id.sviewTime)
    SwitchView switchViewTime;
    @BindView(R.id.sviewPositionLine)
    SwitchView switchViewPositionLine;
    @BindView(R.id.sviewProcessingLine)
    SwitchView switchViewProcessingLine;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = createContentView(this, inflater, R.layout.page_settings_chart, container);
        hidePnl();
        return v;
    }

    /**
     * Runs from onCreateView after createContentView has bound the switches. The defaults differ
     * per key: trend tick is off and time tick is on when nothing has been stored.
     */
    private void hidePnl() {

        boolean trendShowTick = SpUtils.getBoolean("tools", "trend_chart_show_tick", false);
        boolean timeShowTick = SpUtils.getBoolean("tools", "time_chart_show_tick", true);

        // The saved state is restored before any listener is attached, so restoring the UI cannot
        // write preferences or send events even if setChecked notifies listeners.
        if (trendShowTick) {
            switchViewTrend.setChecked(true);
        } else {
            switchViewTrend.setChecked(false);
        }

        if (timeShowTick) {
            switchViewTime.setChecked(true);
        } else {
            switchViewTime.setChecked(false);
        }

        // The keys written here must match the ones read above, or the switch would lose its state
        // between visits.
        switchViewTrend.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    SpUtils.putBoolean("tools", "trend_chart_show_tick", true);
                } else {
                    SpUtils.putBoolean("tools", "trend_chart_show_tick", false);
                }
                // The event carries the switch's label and "true" or "false" from
                // String.valueOf(isOn).
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_setting_chart_trend", "趋势明细开关", String.valueOf(isOn));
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
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_setting_chart_tick", "分时明细开关", String.valueOf(isOn));
            }
        });

        //是否展示持仓线和委托线
        boolean positionShowChart = SpUtils.getBoolean("tools", "chart_show_position_chart", true);
        // Unlike the trend tick switch, both line switches default to on when no value has been
        // stored yet.
        boolean processingShowChart = SpUtils.getBoolean("tools", "chart_show_processing_chart", true);

        if (positionShowChart) {
            switchViewPositionLine.setChecked(true);
        } else {
            switchViewPositionLine.setChecked(false);
        }
        if (processingShowChart) {
            switchViewProcessingLine.setChecked(true);
        } else {
            switchViewProcessingLine.setChecked(false);
        }

        // Same write-then-report pattern as the tick switches. The event names use "position" and
        // "pending" for these two.
        switchViewPositionLine.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    SpUtils.putBoolean("tools", "chart_show_position_chart", true);
                } else {
                    SpUtils.putBoolean("tools", "chart_show_position_chart", false);
                }
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_setting_chart_position", "展示持仓线开关", String.valueOf(isOn));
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
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_setting_chart_pending", "展示委托线开关", String.valueOf(isOn));
            }
        });

    }


    /**
     * Reached through the binding class's debouncing click listener, so taps that come in quick
     * succession are dropped.
     */
    @OnClick(R.id.item_title_display_setting)
    void clickDisplaySetting() {
        ActivityNavigator.openChartDisplaySetting(getContext());
    }
}
