/*
 * Connects PnlChartCombo's annotated view fields to the views with the matching ids, and clears
 * them again on unbind. The constructor looks up each field once from a source view, in
 * declaration order. unbind nulls the same fields and can run only once per instance, so the
 * references are held from construction until unbind.
 */
package com.quaroza.futures.ui.widget.chart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PnlChartCombo_ViewBinding implements Unbinder {
  private PnlChartCombo target;

  /**
   * Uses the target view as its own source, so the ids are searched among its own descendants.
   */
  @UiThread
  public PnlChartCombo_ViewBinding(PnlChartCombo target) {
    this(target, target);
  }

  @UiThread
  public PnlChartCombo_ViewBinding(PnlChartCombo target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field. A layout lacking any of these ids therefore fails here rather than with a later
    // null dereference.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.pnlLineChart = Utils.findRequiredViewAsType(source, R.id.pnl_line_chart, "field 'pnlLineChart'", PnlLineChart.class);
    target.llayoutWindow = Utils.findRequiredViewAsType(source, R.id.llayout_window, "field 'llayoutWindow'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvData1Title = Utils.findRequiredViewAsType(source, R.id.tv_data_1_title, "field 'tvData1Title'", TextView.class);
    target.tvData1Value = Utils.findRequiredViewAsType(source, R.id.tv_data_1_value, "field 'tvData1Value'", TextView.class);
    target.frameLayoutData2 = Utils.findRequiredViewAsType(source, R.id.frame_layout_data_2, "field 'frameLayoutData2'", FrameLayout.class);
    target.tvData2Title = Utils.findRequiredViewAsType(source, R.id.tv_data_2_title, "field 'tvData2Title'", TextView.class);
    target.tvData2Value = Utils.findRequiredViewAsType(source, R.id.tv_data_2_value, "field 'tvData2Value'", TextView.class);
    target.frameLayoutData3 = Utils.findRequiredViewAsType(source, R.id.frame_layout_data_3, "field 'frameLayoutData3'", FrameLayout.class);
    target.tvData3Title = Utils.findRequiredViewAsType(source, R.id.tv_data_3_title, "field 'tvData3Title'", TextView.class);
    target.tvData3Value = Utils.findRequiredViewAsType(source, R.id.tv_data_3_value, "field 'tvData3Value'", TextView.class);
    target.frameLayoutData4 = Utils.findRequiredViewAsType(source, R.id.frame_layout_data_4, "field 'frameLayoutData4'", FrameLayout.class);
    target.tvData4Title = Utils.findRequiredViewAsType(source, R.id.tv_data_4_title, "field 'tvData4Title'", TextView.class);
    target.tvData4Value = Utils.findRequiredViewAsType(source, R.id.tv_data_4_value, "field 'tvData4Value'", TextView.class);
    target.frameLayoutData5 = Utils.findRequiredViewAsType(source, R.id.frame_layout_data_5, "field 'frameLayoutData5'", FrameLayout.class);
    target.tvData5Title = Utils.findRequiredViewAsType(source, R.id.tv_data_5_title, "field 'tvData5Title'", TextView.class);
    target.tvData5Value = Utils.findRequiredViewAsType(source, R.id.tv_data_5_value, "field 'tvData5Value'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PnlChartCombo target = this.target;
    // Because target is cleared before the fields, a second call reaches this check and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the two lists must change together
    // when a binding is added or removed. PnlChartCombo methods that touch these fields after
    // unbind will meet null.
    target.tvName = null;
    target.pnlLineChart = null;
    target.llayoutWindow = null;
    target.tvDate = null;
    target.tvData1Title = null;
    target.tvData1Value = null;
    target.frameLayoutData2 = null;
    target.tvData2Title = null;
    target.tvData2Value = null;
    target.frameLayoutData3 = null;
    target.tvData3Title = null;
    target.tvData3Value = null;
    target.frameLayoutData4 = null;
    target.tvData4Title = null;
    target.tvData4Value = null;
    target.frameLayoutData5 = null;
    target.tvData5Title = null;
    target.tvData5Value = null;
    target.tvNoData = null;
  }
}
