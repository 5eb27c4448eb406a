package com.quaroza.futures.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.ui.widget.FuturesToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * Binds only fields. There are no click methods, so unbind just nulls the three fields.
 */
public class PnlDiffSettingActivity_ViewBinding implements Unbinder {
  private PnlDiffSettingActivity target;

  @UiThread
  public PnlDiffSettingActivity_ViewBinding(PnlDiffSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PnlDiffSettingActivity_ViewBinding(PnlDiffSettingActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, 2131297817, "field 'futuresToolbar'", FuturesToolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, 2131296815, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131298753, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PnlDiffSettingActivity target = this.target;
    // A second call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
