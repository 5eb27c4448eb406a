/*
 * Binds the toolbar, tab indicator and pager of a PnlDiffSettingActivity layout into its fields
 * and clears them again in unbind; it attaches no click handlers.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PnlDiffSettingActivity_ViewBinding implements Unbinder {
  private PnlDiffSettingActivity target;

  @UiThread
  public PnlDiffSettingActivity_ViewBinding(PnlDiffSettingActivity target) {
    // Uses the decor view, so the activity's content view must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PnlDiffSettingActivity_ViewBinding(PnlDiffSettingActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar_pnl_diff_setting_activity, "field 'futuresToolbar'", FuturesToolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PnlDiffSettingActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
