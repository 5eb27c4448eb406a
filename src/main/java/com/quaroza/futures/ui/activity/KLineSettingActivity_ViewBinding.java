/*
 * Connects KLineSettingActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields, then wires the two setting rows to the activity's click
 * handlers. unbind reverses this by clearing the activity fields and the row listeners, and it can
 * run only once per binding.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class KLineSettingActivity_ViewBinding implements Unbinder {
  private KLineSettingActivity target;

  private View viewHeightSetting;

  private View viewDisplaySetting;

  @UiThread
  public KLineSettingActivity_ViewBinding(KLineSettingActivity target) {
    // The window's decor view is used as the root, so every id is searched for across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineSettingActivity_ViewBinding(final KLineSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvHeightSetting = Utils.findRequiredViewAsType(source, R.id.tvHeightSetting, "field 'tvHeightSetting'", TextView.class);
    target.switchViewTrend = Utils.findRequiredViewAsType(source, R.id.switchViewTrend, "field 'switchViewTrend'", SwitchView.class);
    target.switchViewTime = Utils.findRequiredViewAsType(source, R.id.switchViewTime, "field 'switchViewTime'", SwitchView.class);
    target.switchViewSecondChart = Utils.findRequiredViewAsType(source, R.id.switchViewSecondChart, "field 'switchViewSecondChart'", SwitchView.class);
    target.switchViewPositionLine = Utils.findRequiredViewAsType(source, R.id.switchViewPositionLine, "field 'switchViewPositionLine'", SwitchView.class);
    target.switchViewProcessingLine = Utils.findRequiredViewAsType(source, R.id.switchViewProcessingLine, "field 'switchViewProcessingLine'", SwitchView.class);
    // The row view is kept in a field so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.rlayoutHeightSetting, "method 'clickHeightSetting'");
    viewHeightSetting = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHeightSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayoutDisplaySetting, "method 'clickDisplaySetting'");
    viewDisplaySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDisplaySetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity even
    // though the fields are cleared through the local copy.
    this.target = null;

    target.futuresToolbar = null;
    target.tvHeightSetting = null;
    target.switchViewTrend = null;
    target.switchViewTime = null;
    target.switchViewSecondChart = null;
    target.switchViewPositionLine = null;
    target.switchViewProcessingLine = null;

    viewHeightSetting.setOnClickListener(null);
    viewHeightSetting = null;
    viewDisplaySetting.setOnClickListener(null);
    viewDisplaySetting = null;
  }
}
