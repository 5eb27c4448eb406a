/*
 * Shows the same list of COT entries in two charts: a bar chart with a marker that appears on tap,
 * and a line chart. Each chart has its own period and its own pair of speculative/hedged series
 * flags. setBarData and setLineData keep the full list in infoList and write each entry's change
 * fields in place. Each then hands only the last period entries to its chart. The click handlers
 * change a period or a flag and then call the matching setter again with infoList, so they do
 * nothing until data has been set once.
 */
package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.COTCombinedSwitchWindow;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.Nullable;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;
import unnamed.DensityUtils;

public class COTCombined extends LinearLayout {

    @BindView(R.id.llayout_speculative_long) LinearLayout llayoutSpeculativeLong;
    @BindView(R.id.llayout_speculative_short) LinearLayout llayoutSpeculativeShort;
    @BindView(R.id.llayout_hedged_long) LinearLayout llayoutHedgedLong;
    @BindView(R.id.llayout_hedged_short) LinearLayout llayoutHedgedShort;

    @BindView(R.id.tv_switch_1) TextView tvSwitch1;
    @BindView(R.id.tv_speculative_trader_1) TextView tvSpeculativeTrader1;
    @BindView(R.id.tv_hedged_trader_1) TextView tvHedgedTrader1;

    @BindView(R.id.tv_switch_2) TextView tvSwitch2;
    @BindView(R.id.tv_speculative_trader_2) TextView tvSpeculativeTrader2;
    @BindView(R.id.tv_hedged_trader_2) TextView tvHedgedTrader2;

    /**
     * The bar chart reports highlight changes through the listener set in onFinishInflate, which
     * shows, places and hides this marker.
     */
    @BindView(R.id.cot_combinedChart) COTCombinedChart cotCombinedChart;
    @BindView(R.id.cot_combined_chart_marker) COTCombinedChartMarker cotCombinedChartMarker;
    @BindView(R.id.cot_combined_linechart) COTCombinedLineChart cotCombinedLineChart;

    /**
     * Series flags for the bar chart; the toggle handlers keep at least one of each pair true.
     */
    private boolean showSpeculativeTrader1 = true;
    private boolean showHedgedTrader1 = true;

    /**
     * Series flags for the line chart, kept by the same at-least-one rule as the bar chart pair.
     */
    private boolean showSpeculativeTrader2 = true;
    private boolean showHedgedTrader2 = true;

    /**
     * Number of most recent entries each chart shows; the switch window can replace the starting
     * value of 5.
     */
    private int period1 = 5;
    private int period2 = 5;

    private Context context;
    /**
     * Created on the first switch click and shared by both switches; each click replaces its
     * listener, so a choice updates only the chart whose switch opened it.
     */
    private COTCombinedSwitchWindow switchWindow;

    /**
     * Full list from the last setBarData or setLineData call; the click handlers use it to rebuild
     * a chart.
     */
    private List<InfoCOTData> infoList;

    /**
     * The layout inflater calls this constructor for XML tags; it inflates the child layout so the
     * views exist when onFinishInflate binds them.
     */
    public COTCombined(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_cot_combined, this);
        this.context = context;
    }

    /**
     * The other two constructors only store the context and inflate no children.
     */
    public COTCombined(Context context) {
        super(context);
        this.context = context;
    }

    public COTCombined(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Binding must follow super.onFinishInflate so that every child view is in place before the
     * listener is attached.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        cotCombinedChart.setListener(new COTCombinedChart.ChartListener() {
            @Override public void onHighlightSelected(InfoCOTData infoCOTData, boolean left, int barChartWidth) {
                // The marker always takes its series flags from the bar chart, because this
                // listener serves the bar chart only.
                cotCombinedChartMarker.updateValues(showSpeculativeTrader1, showHedgedTrader1, infoCOTData);
                cotCombinedChartMarker.setVisibility(VISIBLE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The marker is placed 10dp beyond the highlighted offset, on the side the chart
                // names. For example, at density 2 with barChartWidth 300, the left margin is 20 +
                // 300 = 320px. With the right side, a measured width of 1000 and barChartWidth
                // 300, the right margin is 20 + 700 = 720px.
                if (left) {
                    lp.gravity = Gravity.LEFT;
                    lp.setMargins((int) DensityUtils.dp2px(context, 10.0F) + barChartWidth, 0, 0, 0);
                } else {
                    lp.gravity = Gravity.RIGHT;
                    lp.setMargins(0, 0, (int) DensityUtils.dp2px(context, 10.0F) + (cotCombinedChart.getMeasuredWidth() - barChartWidth), 0);
                }
                cotCombinedChartMarker.setLayoutParams(lp);
            }

            @Override public void onHighlightCleared() {
                cotCombinedChartMarker.setVisibility(GONE);
            }
        });
    }

    /**
     * The change fields are set on the caller's objects, not on copies, so setLineData sees the
     * same values. An empty list skips both loops, and the chart gets an empty list.
     */
    public void setBarData(List<InfoCOTData> infoCOTDatas) {
        this.infoList = infoCOTDatas;
        List<InfoCOTData> list = new ArrayList<>();
        // Each entry's change is computed against the entry before it
        if (infoCOTDatas.size() > period1) {
            // Because size is greater than period1, i starts at 1 or more, so i - 1 is a valid
            // index. With size 8 and period 5, entries 3 to 7 are kept, and each is compared with
            // entries 2 to 6.
            for (int i = infoCOTDatas.size() - period1; i < infoCOTDatas.size(); i++) {
                InfoCOTData current = infoCOTDatas.get(i);
                InfoCOTData last = infoCOTDatas.get(i - 1);
                current.setNonCommercialPositionChange(current.getNonCommercialLongShortPosition() - last.getNonCommercialLongShortPosition());
                current.setCommercialPositionChange(current.getCommercialLongShortPosition() - last.getCommercialLongShortPosition());
                current.setOpenInterestChange(current.getOpenInterest() - last.getOpenInterest());
                list.add(current);
            }
        } else {
            // With period1 entries or fewer, every entry is kept. The first has no predecessor, so
            // its change fields take its own absolute values.
            for (int i = 0; i < infoCOTDatas.size(); i++) {
                InfoCOTData infoCOTData = infoCOTDatas.get(i);
                if (i == 0) {
                    infoCOTData.setNonCommercialPositionChange(infoCOTData.getNonCommercialLongShortPosition());
                    infoCOTData.setCommercialPositionChange(infoCOTData.getCommercialLongShortPosition());
                    infoCOTData.setOpenInterestChange(infoCOTData.getOpenInterest());
                } else {
                    InfoCOTData last = infoCOTDatas.get(i - 1);
                    infoCOTData.setNonCommercialPositionChange(infoCOTData.getNonCommercialLongShortPosition() - last.getNonCommercialLongShortPosition());
                    infoCOTData.setCommercialPositionChange(infoCOTData.getCommercialLongShortPosition() - last.getCommercialLongShortPosition());
                    infoCOTData.setOpenInterestChange(infoCOTData.getOpenInterest() - last.getOpenInterest());
                }
                list.add(infoCOTData);
            }
        }
        // Only the window is drawn, in list order, with the current flags and period.
        cotCombinedChart.updateData(showSpeculativeTrader1, showHedgedTrader1, period1, list);
    }

    /**
     * Follows the same windowing and change rules as setBarData, but uses period2 and passes the
     * result to the line chart.
     */
    public void setLineData(List<InfoCOTData> infoCOTDatas) {
        this.infoList = infoCOTDatas;
        List<InfoCOTData> list = new ArrayList<>();
        // Each entry's change is computed against the entry before it
        if (infoCOTDatas.size() > period2) {
            for (int i = infoCOTDatas.size() - period2; i < infoCOTDatas.size(); i++) {
                InfoCOTData current = infoCOTDatas.get(i);
                InfoCOTData last = infoCOTDatas.get(i - 1);
                current.setNonCommercialPositionChange(current.getNonCommercialLongShortPosition() - last.getNonCommercialLongShortPosition());
                current.setCommercialPositionChange(current.getCommercialLongShortPosition() - last.getCommercialLongShortPosition());
                current.setOpenInterestChange(current.getOpenInterest() - last.getOpenInterest());
                list.add(current);
            }
        } else {
            for (int i = 0; i < infoCOTDatas.size(); i++) {
                InfoCOTData infoCOTData = infoCOTDatas.get(i);
                if (i == 0) {
                    infoCOTData.setNonCommercialPositionChange(infoCOTData.getNonCommercialLongShortPosition());
                    infoCOTData.setCommercialPositionChange(infoCOTData.getCommercialLongShortPosition());
                    infoCOTData.setOpenInterestChange(infoCOTData.getOpenInterest());
                } else {
                    InfoCOTData last = infoCOTDatas.get(i - 1);
                    infoCOTData.setNonCommercialPositionChange(infoCOTData.getNonCommercialLongShortPosition() - last.getNonCommercialLongShortPosition());
                    infoCOTData.setCommercialPositionChange(infoCOTData.getCommercialLongShortPosition() - last.getCommercialLongShortPosition());
                    infoCOTData.setOpenInterestChange(infoCOTData.getOpenInterest() - last.getOpenInterest());
                }
                list.add(infoCOTData);
            }
        }
        cotCombinedLineChart.updateCharts(showSpeculativeTrader2, showHedgedTrader2, period2, list);
    }

    /**
     * Opens an information dialog with the long/short comparison title, explanation and an OK
     * button; the two null arguments leave the middle texts unset.
     */
    @OnClick(R.id.tv_long_short_comparison)
    void clickLongShortComparison() {
        CustomHintDialog customHintDialog = new CustomHintDialog(context, null);
        customHintDialog.setTexts(
                ResourceUtils.getString(R.string.cot_long_short_title),
                ResourceUtils.getString(R.string.cot_long_short_explain),
                null, null,
                ResourceUtils.getString(R.string.dialog_btn_ok));
        customHintDialog.show();
    }

    /**
     * Same dialog as above, filled with the position condition texts.
     */
    @OnClick(R.id.tv_position_condition)
    void clickPositionCondition() {
        CustomHintDialog customHintDialog = new CustomHintDialog(context, null);
        customHintDialog.setTexts(
                ResourceUtils.getString(R.string.cot_position_condition_title),
                ResourceUtils.getString(R.string.cot_position_condition_explain),
                null, null,
                ResourceUtils.getString(R.string.dialog_btn_ok));
        customHintDialog.show();
    }

    @OnClick(R.id.tv_switch_1)
    void clickSwitch1() {
        // A switch before any data has been set is ignored, since there is no list to redraw.
        if (infoList == null) {
            return;
        }
        if (switchWindow == null) {
            switchWindow = new COTCombinedSwitchWindow(context);
        }
        switchWindow.setOnSwitchListener(new COTCombinedSwitchWindow.OnSwitchListener() {
            @Override public void onSwitch(int days) {
                period1 = days;
                // A value of 5 shows the five-day label; any other value shows the twenty-day
                // label.
                tvSwitch1.setText(days == 5 ? R.string.cot_five_days : R.string.cot_twenty_days);
                setBarData(infoList);
            }
        });
        // Marks the current period in the window before it is shown.
        switchWindow.setSelectedDays(period1);
        // The overload of showAsDropDown that takes a gravity exists only from API 19 on, so older
        // devices use the three-argument form. The window opens 5dp below the switch in both
        // cases.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            switchWindow.showAsDropDown(tvSwitch1, 0, (int) DensityUtils.dp2px(getContext(), 5.0F), Gravity.BOTTOM);
        } else {
            switchWindow.showAsDropDown(tvSwitch1, 0, (int) DensityUtils.dp2px(getContext(), 5.0F));
        }
    }

    /**
     * Mirrors clickSwitch1 for the line chart. It rebinds the shared window to update period2 and
     * tvSwitch2.
     */
    @OnClick(R.id.tv_switch_2)
    void clickSwitch2() {
        if (infoList == null) {
            return;
        }
        if (switchWindow == null) {
            switchWindow = new COTCombinedSwitchWindow(context);
        }
        switchWindow.setOnSwitchListener(new COTCombinedSwitchWindow.OnSwitchListener() {
            @Override public void onSwitch(int days) {
                period2 = days;
                tvSwitch2.setText(days == 5 ? R.string.cot_five_days : R.string.cot_twenty_days);
                setLineData(infoList);
            }
        });
        switchWindow.setSelectedDays(period2);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            switchWindow.showAsDropDown(tvSwitch2, 0, (int) DensityUtils.dp2px(getContext(), 5.0F), Gravity.BOTTOM);
        } else {
            switchWindow.showAsDropDown(tvSwitch2, 0, (int) DensityUtils.dp2px(getContext(), 5.0F));
        }
    }

    @OnClick(R.id.tv_speculative_trader_1)
    void clickSpeculativeTrader1() {
        if (infoList == null) {
            return;
        }
        // Turning a series off is allowed only while the other series is on, so the chart never
        // ends up with no series. Tapping the only visible series returns without redrawing.
        if (showSpeculativeTrader1) {
            if (showHedgedTrader1) {
                showSpeculativeTrader1 = false;
                TextViewUtils.setDrawableAt(tvSpeculativeTrader1, R.mipmap.ic_cot_series_off, 0);
                // For the bar chart, the long and short legend rows of the hidden series are
                // hidden as well.
                llayoutSpeculativeLong.setVisibility(GONE);
                llayoutSpeculativeShort.setVisibility(GONE);
            } else {
                return;
            }
        } else {
            showSpeculativeTrader1 = true;
            TextViewUtils.setDrawableAt(tvSpeculativeTrader1, R.mipmap.ic_cot_series_on, 0);
            llayoutSpeculativeLong.setVisibility(VISIBLE);
            llayoutSpeculativeShort.setVisibility(VISIBLE);
        }
        // Rebuilds from the full list, so the window and change fields are recomputed, not just
        // redrawn.
        setBarData(infoList);
    }

    @OnClick(R.id.tv_hedged_trader_1)
    void clickHedgedTrader1() {
        if (infoList == null) {
            return;
        }
        // Same rule as clickSpeculativeTrader1, with the roles of the two flags swapped.
        if (showHedgedTrader1) {
            if (showSpeculativeTrader1) {
                showHedgedTrader1 = false;
                TextViewUtils.setDrawableAt(tvHedgedTrader1, R.mipmap.ic_cot_series_off, 0);
                llayoutHedgedLong.setVisibility(GONE);
                llayoutHedgedShort.setVisibility(GONE);
            } else {
                return;
            }
        } else {
            showHedgedTrader1 = true;
            TextViewUtils.setDrawableAt(tvHedgedTrader1, R.mipmap.ic_cot_series_on, 0);
            llayoutHedgedLong.setVisibility(VISIBLE);
            llayoutHedgedShort.setVisibility(VISIBLE);
        }
        setBarData(infoList);
    }

    /**
     * Line chart toggles change only the icon and flag; the four legend rows belong to the bar
     * chart.
     */
    @OnClick(R.id.tv_speculative_trader_2)
    void clickSpeculativeTrader2() {
        if (infoList == null) {
            return;
        }
        if (showSpeculativeTrader2) {
            if (showHedgedTrader2) {
                showSpeculativeTrader2 = false;
                TextViewUtils.setDrawableAt(tvSpeculativeTrader2, R.mipmap.ic_cot_series_off, 0);
            } else {
                return;
            }
        } else {
            showSpeculativeTrader2 = true;
            TextViewUtils.setDrawableAt(tvSpeculativeTrader2, R.mipmap.ic_cot_series_on, 0);
        }
        setLineData(infoList);
    }

    /**
     * Mirrors clickSpeculativeTrader2 for the hedged series of the line chart.
     */
    @OnClick(R.id.tv_hedged_trader_2)
    void clickHedgedTrader2() {
        if (infoList == null) {
            return;
        }
        if (showHedgedTrader2) {
            if (showSpeculativeTrader2) {
                showHedgedTrader2 = false;
                TextViewUtils.setDrawableAt(tvHedgedTrader2, R.mipmap.ic_cot_series_off, 0);
            } else {
                return;
            }
        } else {
            showHedgedTrader2 = true;
            TextViewUtils.setDrawableAt(tvHedgedTrader2, R.mipmap.ic_cot_series_on, 0);
        }
        setLineData(infoList);
    }

    /**
     * Tapping the marker clears the chart highlight, which leads to onHighlightCleared and hides
     * the marker.
     */
    @OnClick(R.id.cot_combined_chart_marker)
    void clickMarker() {
        cotCombinedChart.clearHighlight();
    }
}
