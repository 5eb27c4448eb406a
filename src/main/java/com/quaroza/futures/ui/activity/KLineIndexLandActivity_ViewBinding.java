/*
 * Binds the landscape index screen's tab bar, page indicator, recover link, list and pager to the
 * activity. It wires the recover link, back icon and index icon to clickRecover, clickBack and
 * clickEdt. The three clickable views are kept in fields so unbind can detach their listeners, and
 * every lookup fails at bind time if its id is missing. unbind may run once and leaves all bound
 * activity fields null.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.tabbar.KLineIndexPortTabBar;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class KLineIndexLandActivity_ViewBinding implements Unbinder {
  private KLineIndexLandActivity target;

  private View recoverView;

  private View backView;

  private View editView;

  @UiThread
  public KLineIndexLandActivity_ViewBinding(KLineIndexLandActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineIndexLandActivity_ViewBinding(final KLineIndexLandActivity target, View source) {
    this.target = target;

    View view;
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", KLineIndexPortTabBar.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", AdaptiveWidthPageIndicator.class);
    // tv_recover is both a field and a click target. It is looked up once as a plain View, then
    // cast to TextView for the field, and castView fails if it is any other type.
    view = Utils.findRequiredView(source, R.id.tv_recover, "field 'tvRecover' and method 'clickRecover'");
    target.tvRecover = Utils.castView(view, R.id.tv_recover, "field 'tvRecover'", TextView.class);
    recoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRecover();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_land, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back_land, "method 'clickBack'");
    backView = view;
    // Debouncing drops a repeat tap that lands before the main thread's next turn, so back is not
    // handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_index, "method 'clickEdt'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEdt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineIndexLandActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBar = null;
    target.pageIndicator = null;
    target.tvRecover = null;
    target.recyclerView = null;
    target.viewPager = null;

    // Removing each listener releases the activity it references before the field is cleared.
    recoverView.setOnClickListener(null);
    recoverView = null;
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
