/*
 * Connects TradeRecordActivity's view fields to views in its layout and routes taps on the date
 * and symbol labels to chooseDate and chooseSymbol. Construction looks up each required view by id
 * under a root, by default the window's decor view, and fails if a view is missing or of the wrong
 * type. unbind then clears those fields and detaches the listeners, and it can run only once.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.tabbar.TradeRecordTabBar;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TradeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target marks the binding as cleared.
   */
  private TradeRecordActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View dateClickView;
  private View symbolClickView;

  @UiThread
  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    // Uses the decor view as the root, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecordActivity_ViewBinding(final TradeRecordActivity target, View view) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(view, R.id.llayout_trade_record_container, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_trade_record, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tabBar = Utils.findRequiredViewAsType(view, R.id.tabbar, "field 'tabBar'", TradeRecordTabBar.class);
    target.pageIndicator = Utils.findRequiredViewAsType(view, R.id.page_indicator, "field 'pageIndicator'", AdaptiveWidthPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // tv_date is both a field and a click target: it is found once, cast to TextView, and given a
    // debounced listener that ignores rapid repeat taps.
    View view1 = Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate' and method 'chooseDate'");
    target.tvDate = Utils.castView(view1, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseDate();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.tv_symbol, "field 'tvSymbol' and method 'chooseSymbol'");
    target.tvSymbol = Utils.castView(view2, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    symbolClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseSymbol();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.tabBar = null;
    target.pageIndicator = null;
    target.viewPager = null;
    target.tvDate = null;
    target.tvSymbol = null;

    // Listeners are removed so that the views no longer call into the released activity.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    symbolClickView.setOnClickListener(null);
    symbolClickView = null;
  }
}
