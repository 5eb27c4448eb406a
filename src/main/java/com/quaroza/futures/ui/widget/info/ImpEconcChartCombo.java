/*
 * Displays indicator data either as a table or as a combined chart, selected by chartType: 0 shows
 * the table, while 1 and 2 show the chart, with 2 passed as true to setChartData. Callers store
 * data through the two setters. The switch popup reports the chosen type back through
 * onTypeSelected, which shows the matching view. Three toggles pick which series the chart draws,
 * and the click handlers never let all three be off. Toggle icons are refreshed from the flags at
 * init and after every accepted tap.
 */
package com.quaroza.futures.ui.widget.info;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.network.rest.response.info.InfoImpDataChartContent;
import com.quaroza.data.network.rest.response.info.InfoImpEconChartEntry;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.ImpEconcFormAdapter;
import com.quaroza.futures.ui.widget.ImpEconcChartSwitchWindow;
import com.quaroza.futures.ui.widget.chart.ImpEconcCombinedChart;

import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import android.support.annotation.Nullable;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;

public class ImpEconcChartCombo extends LinearLayout implements ImpEconcChartSwitchWindow.ChartTypeListener{


  @BindView(R.id.recyclerViewForm) RecyclerView recyclerViewForm;
  @BindView(R.id.llayoutForm) LinearLayout llayoutForm;

  @BindView(R.id.llayoutChart) LinearLayout llayoutChart;
  @BindView(R.id.combinedChart) ImpEconcCombinedChart combinedChart;
  @BindView(R.id.tvSwitch) TextView tvSwitch;
  @BindView(R.id.tvPrevious) TextView tvPrevious;
  @BindView(R.id.tvPredictive) TextView tvPredictive;
  @BindView(R.id.tvActual) TextView tvActual;

  private Context context;

  /**
   * Labels set in onTypeSelected name 0 as the table, 1 as the bar chart and 2 as the line chart.
   */
  private int chartType = 1;
  private boolean showPrevious = true;
  private boolean showPredictive = true;
  private boolean showActual = true;

  private ImpEconcChartSwitchWindow switchWindow;

  public ImpEconcChartCombo(Context context) {
    super(context);
    init(context);
  }

  public ImpEconcChartCombo(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ImpEconcChartCombo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private List<InfoImpDataChartContent> chartContents;
  private List<InfoImpEconChartEntry> chartEntries;

  /**
   * Storing the lists redraws nothing; the data appears only when showForm, showChart or
   * onTypeSelected runs.
   */
  public void setChartContents(List<InfoImpDataChartContent> chartContents) {
    this.chartContents = chartContents;
  }

  public void setChartEntries(List<InfoImpEconChartEntry> chartEntries) {
    this.chartEntries = chartEntries;
  }

  private void init(Context context) {
    this.context = context;
    LayoutInflater.from(context).inflate(R.layout.view_imp_econc_chart_combo, this);
    ButterKnife.bind(this, this);
    updateToggleLabels();
  }

  /**
   * 指标行情数据页、显示
   */
  public void showForm() {
    // Runs only in table mode with non-empty contents; otherwise visibility is untouched. Each
    // call builds a new adapter and layout manager.
    if (chartType != 0) {
      return;
    }
    if (CollectionUtils.isEmpty(chartContents)) {
      return;
    }
    llayoutForm.setVisibility(VISIBLE);
    llayoutChart.setVisibility(GONE);

    ImpEconcFormAdapter adapter = new ImpEconcFormAdapter(context);
    recyclerViewForm.setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    recyclerViewForm.setAdapter(adapter);
    adapter.setDirectly(chartContents);
  }

  /**
   * 重制图表
   */
  public void showChart() {
    // Runs only for types 1 and 2 with non-empty entries. It passes the current toggle flags so a
    // toggle tap redraws with its new value.
    if (chartType == 0) {
      return;
    }
    if (CollectionUtils.isEmpty(chartEntries)) {
      return;
    }
    llayoutForm.setVisibility(GONE);
    llayoutChart.setVisibility(VISIBLE);
    combinedChart
        .setChartData(chartType == 2, showPrevious, showPredictive, showActual, chartEntries);
  }

  private void updateToggleLabels() {
    TextViewUtils.setDrawableAt(tvPrevious,
        showPrevious ? R.mipmap.ico_btn_select_previous : R.mipmap.ico_btn_unselect_previous, 0);
    TextViewUtils.setDrawableAt(tvPredictive,
        showPredictive ? R.mipmap.ico_btn_select_predictive : R.mipmap.ico_btn_unselect_predictive,
        0);
    TextViewUtils.setDrawableAt(tvActual,
        showActual ? R.mipmap.ico_btn_select_actual : R.mipmap.ico_btn_unselect_actual, 0);
  }

  @OnClick(R.id.tvSwitch)
  void clickSwitch() {
    // The popup is created once and reused, with setType run first so it shows the current type.
    // The horizontal offset centres the popup under tvSwitch: a 300 px menu under a 100 px button
    // gives -(300-100)/2 = -100. The gravity overload of showAsDropDown exists only from API 19,
    // so older devices use the three-argument form.
    if (switchWindow == null) {
      switchWindow = new ImpEconcChartSwitchWindow(getContext());
      switchWindow.setListener(this);
    }
    switchWindow.setType(chartType);
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      switchWindow.showAsDropDown(tvSwitch, -(
              switchWindow.getMenuWidth() - tvSwitch.getWidth()) / 2,
              ((int) DensityUtils.dpToPx(getContext(), 5f)));
    } else {
      switchWindow.showAsDropDown(tvSwitch, -(switchWindow.getMenuWidth() -
                      tvSwitch.getWidth()) / 2,
              (int) DensityUtils.dpToPx(getContext(), 5f), Gravity.BOTTOM);
    }

    // Reports the type that was active when the popup opened, not the one picked afterwards;
    // values outside 0 to 2 send nothing.
    switch (chartType) {
      case 0:
        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(),"click_information_data_details_chart","图标类型","表格");
        break;
      case 1:
        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(),"click_information_data_details_chart","图标类型","柱状图");
        break;
      case 2:
        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(),"click_information_data_details_chart","图标类型","折线图");
        break;
    }
  }

  /**
   * A series cannot be turned off while it is the only one on. For example, with only previous on,
   * tapping previous returns without changing anything. An accepted tap refreshes the icons and
   * calls showChart, which does nothing in table mode.
   */
  @OnClick(R.id.tvPrevious)
  void clickPrevious() {
    if (showPrevious) {
      if (showPredictive || showActual) {
        showPrevious = false;
      } else {
        return;
      }
    } else {
      showPrevious = true;
    }
    updateToggleLabels();

    showChart();
  }
  /**
   * Applies the same rule as clickPrevious: predictive turns off only while previous or actual
   * stays on.
   */
  @OnClick(R.id.tvPredictive)
  void clickPredictive() {
    if (showPredictive) {
      if (showPrevious || showActual) {
        showPredictive = false;
      } else {
        return;
      }
    } else {
      showPredictive = true;
    }

    updateToggleLabels();
    showChart();
  }

  /**
   * Applies the same rule: actual turns off only while previous or predictive stays on.
   */
  @OnClick(R.id.tvActual)
  void clickActual() {
    if (showActual) {
      if (showPrevious || showPredictive) {
        showActual = false;
      } else {
        return;
      }
    } else {
      showActual = true;
    }
    updateToggleLabels();
    showChart();
  }

  /**
   * Stores the type first so showForm and showChart pass their mode checks. Values outside 0 to 2
   * are stored but change neither the label nor the view.
   */
  @Override public void onTypeSelected(int type) {
    chartType = type;

    switch (chartType) {
      case 0:
        tvSwitch.setText(R.string.str_graph_form);
        showForm();
        break;
      case 1:
        tvSwitch.setText(R.string.str_graph_bar_chart);
        showChart();
        break;
      case 2:
        tvSwitch.setText(R.string.str_graph_line_chart);
        showChart();
        break;
    }
  }

}
