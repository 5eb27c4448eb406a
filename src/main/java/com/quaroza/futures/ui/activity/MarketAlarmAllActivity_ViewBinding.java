/*
 * Binds MarketAlarmAllActivity's toolbar, list and empty label from a root view into the
 * activity's fields, and clears those fields again in unbind. No click handlers are bound, so
 * unbind has no listeners to remove.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MarketAlarmAllActivity_ViewBinding implements Unbinder {
  private MarketAlarmAllActivity target;

  @UiThread
  public MarketAlarmAllActivity_ViewBinding(MarketAlarmAllActivity target) {
    // Searches the window's decor view, so the content layout must be set before this runs, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketAlarmAllActivity_ViewBinding(MarketAlarmAllActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_market_alarm_all, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAlarmAllActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
