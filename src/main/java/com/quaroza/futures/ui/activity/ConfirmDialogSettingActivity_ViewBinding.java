/*
 * Binds ConfirmDialogSettingActivity's container, toolbar and four SwitchView fields from the
 * layout, and clears them again in unbind. No click handlers are bound here, so the activity sets
 * the switch listeners itself.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ConfirmDialogSettingActivity_ViewBinding implements Unbinder {
  private ConfirmDialogSettingActivity target;

  @UiThread
  public ConfirmDialogSettingActivity_ViewBinding(ConfirmDialogSettingActivity target) {
    // Looks the views up from the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialogSettingActivity_ViewBinding(ConfirmDialogSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that message.
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer_confirm_dialog_setting_activity, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar_confirm_dialog_setting_activity, "field 'futuresToolbar'", FuturesToolbar.class);
    target.switchViewOrder = Utils.findRequiredViewAsType(source, R.id.switchViewOrder, "field 'switchViewOrder'", SwitchView.class);
    target.switchViewLightingOrder = Utils.findRequiredViewAsType(source, R.id.switchViewLightingOrder, "field 'switchViewLightingOrder'", SwitchView.class);
    target.switchViewModify = Utils.findRequiredViewAsType(source, R.id.switchViewModify, "field 'switchViewModify'", SwitchView.class);
    target.switchViewStop = Utils.findRequiredViewAsType(source, R.id.switchViewStop, "field 'switchViewStop'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialogSettingActivity target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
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
