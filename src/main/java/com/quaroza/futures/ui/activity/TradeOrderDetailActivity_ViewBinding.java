/*
 * Assigns TradeOrderDetailActivity's toolbar and RecyclerView fields from an inflated view tree
 * and clears them in unbind. The one-argument constructor looks in the window's decor view, so
 * setContentView must already have run. A view that is missing or of the wrong type throws during
 * construction.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import butterknife.internal.Utils;

public class TradeOrderDetailActivity_ViewBinding implements Unbinder {
  private TradeOrderDetailActivity target;

  @UiThread
  public TradeOrderDetailActivity_ViewBinding(TradeOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeOrderDetailActivity_ViewBinding(TradeOrderDetailActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar_trade_order_detail_activity, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_trade_order_detail_activity, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOrderDetailActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.recyclerView = null;
  }
}
