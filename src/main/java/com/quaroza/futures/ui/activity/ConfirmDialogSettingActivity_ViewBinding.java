package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * Binds six views of ConfirmDialogSettingActivity. No click handlers are bound, so unbind() only
 * clears fields.
 */
public class ConfirmDialogSettingActivity_ViewBinding implements Unbinder {
  private ConfirmDialogSettingActivity target;

  @UiThread
  public ConfirmDialogSettingActivity_ViewBinding(ConfirmDialogSettingActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialogSettingActivity_ViewBinding(ConfirmDialogSettingActivity target, View source) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(source, 2131297180, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, 2131297773, "field 'futuresToolbar'", FuturesToolbar.class);
    target.switchViewOrder = Utils.findRequiredViewAsType(source, 2131297649, "field 'switchViewOrder'", SwitchView.class);
    target.switchViewLightingOrder = Utils.findRequiredViewAsType(source, 2131297647, "field 'switchViewLightingOrder'", SwitchView.class);
    target.switchViewModify = Utils.findRequiredViewAsType(source, 2131297648, "field 'switchViewModify'", SwitchView.class);
    target.switchViewStop = Utils.findRequiredViewAsType(source, 2131297650, "field 'switchViewStop'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means a second unbind() throws rather than clearing the fields again.
    ConfirmDialogSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.switchViewOrder = null;
    target.switchViewLightingOrder = null;
    target.switchViewModify = null;
    target.switchViewStop = null;
  }
}
