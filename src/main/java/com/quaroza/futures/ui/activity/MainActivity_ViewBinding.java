/*
 * Looks up MainActivity's container, pager and tab layout by id, failing if one is missing or has
 * the wrong type, and sets them to null in unbind; it adds no click listeners. unbind works once,
 * and a second call throws.
 */
package com.quaroza.futures.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.androidlib.widget.NoSwipeViewPager;
import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSwipeViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) {
      // The first unbind leaves target null, so a repeated call fails here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llayoutContainer = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
