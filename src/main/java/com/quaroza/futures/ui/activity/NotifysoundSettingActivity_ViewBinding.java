/*
 * Finds the sound-settings screen's container, toolbar and three SwitchView instances in a view
 * tree and assigns them to the activity. unbind nulls all five fields and throws when the binding
 * has already been cleared. No listeners are registered here, because the activity attaches the
 * switch listeners itself.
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

public class NotifysoundSettingActivity_ViewBinding implements Unbinder {
  private NotifysoundSettingActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must have run first.
   */
  @UiThread
  public NotifysoundSettingActivity_ViewBinding(NotifysoundSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifysoundSettingActivity_ViewBinding(NotifysoundSettingActivity target, View source) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container_notifysound_setting, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_notifysound_setting, "field 'futuresToolbar'", FuturesToolbar.class);
    // Each switch lookup is typed. A layout that puts another view class under switchview_order,
    // switchview_modify or switchview_deal makes the lookup throw an exception naming that field.
    target.switchViewOrder = Utils.findRequiredViewAsType(source, R.id.switchview_order, "field 'switchViewOrder'", SwitchView.class);
    target.switchViewModify = Utils.findRequiredViewAsType(source, R.id.switchview_modify, "field 'switchViewModify'", SwitchView.class);
    target.switchViewDeal = Utils.findRequiredViewAsType(source, R.id.switchview_deal, "field 'switchViewDeal'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifysoundSettingActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated call fails at this
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    // Only the activity's fields are nulled here. The listeners that the activity set on the
    // switches are not removed by this method.
    target.switchViewOrder = null;
    target.switchViewModify = null;
    target.switchViewDeal = null;
  }
}
