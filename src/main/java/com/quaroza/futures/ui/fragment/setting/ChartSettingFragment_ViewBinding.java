/*
 * Connects the chart settings fragment to its layout. It looks up the four switches by id, assigns
 * them to the fragment's fields and hooks the display-setting row to clickDisplaySetting. The row
 * view is kept in a field so that unbind can remove its click listener as well as clear the switch
 * fields. Construction fails if an id is missing or the view has the wrong type.
 */
package com.quaroza.futures.ui.fragment.setting;

import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ChartSettingFragment_ViewBinding implements Unbinder {
  private ChartSettingFragment target;

  private View displaySettingView;

  @UiThread
  public ChartSettingFragment_ViewBinding(final ChartSettingFragment target, View source) {
    this.target = target;

    View view;
    target.switchViewTrend = Utils.findRequiredViewAsType(source, R.id.sviewTrend, "field 'switchViewTrend'", SwitchView.class);
    target.switchViewTime = Utils.findRequiredViewAsType(source, R.id.sviewTime, "field 'switchViewTime'", SwitchView.class);
    target.switchViewPositionLine = Utils.findRequiredViewAsType(source, R.id.sviewPositionLine, "field 'switchViewPositionLine'", SwitchView.class);
    target.switchViewProcessingLine = Utils.findRequiredViewAsType(source, R.id.sviewProcessingLine, "field 'switchViewProcessingLine'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.item_title_display_setting, "method 'clickDisplaySetting'");
    displaySettingView = view;
    // Butterknife's debouncing listener ignores a click that follows another too quickly, so a
    // double tap opens the display settings once.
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
    ChartSettingFragment target = this.target;
    // unbind can run only once. This null check makes a second call throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchViewTrend = null;
    target.switchViewTime = null;
    target.switchViewPositionLine = null;
    target.switchViewProcessingLine = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the row no
    // longer calls into it after unbinding.
    displaySettingView.setOnClickListener(null);
    displaySettingView = null;
  }
}
