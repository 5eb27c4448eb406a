/*
 * Binds ChartDisplaySettingActivity's toolbar and RecyclerView fields to views under a root view,
 * and clears them again on unbind.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ChartDisplaySettingActivity_ViewBinding implements Unbinder {
  private ChartDisplaySettingActivity target;

  @UiThread
  public ChartDisplaySettingActivity_ViewBinding(ChartDisplaySettingActivity target) {
    // Searches the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartDisplaySettingActivity_ViewBinding(ChartDisplaySettingActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.activity_chart_display_setting_futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_chart_display_setting_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartDisplaySettingActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.recyclerView = null;
  }
}
