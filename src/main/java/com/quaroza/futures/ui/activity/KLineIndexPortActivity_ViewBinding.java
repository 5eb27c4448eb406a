/*
 * Uses ButterKnife to connect the activity's four view fields to the views with matching ids under
 * a source view. unbind nulls those fields again so the activity no longer holds them.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.tabbar.KLineIndexPortTabBar;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class KLineIndexPortActivity_ViewBinding implements Unbinder {
  private KLineIndexPortActivity target;

  @UiThread
  public KLineIndexPortActivity_ViewBinding(KLineIndexPortActivity target) {
    // The one-argument form looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineIndexPortActivity_ViewBinding(KLineIndexPortActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.rlayout_tab, "field 'tabBar'", KLineIndexPortTabBar.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'pageIndicator'", AdaptiveWidthPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineIndexPortActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.tabBar = null;
    target.pageIndicator = null;
    target.viewPager = null;
  }
}
