/*
 * Connects TradeCloseItemDetailActivity's two @BindView fields to views in an inflated hierarchy
 * and disconnects them in unbind. The one-argument constructor searches the window's decor view,
 * so the activity's layout must already be set. A missing id or a wrong view type makes
 * findRequiredViewAsType throw instead of leaving a field null.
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

public class TradeCloseItemDetailActivity_ViewBinding implements Unbinder {
  private TradeCloseItemDetailActivity target;

  @UiThread
  public TradeCloseItemDetailActivity_ViewBinding(TradeCloseItemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCloseItemDetailActivity_ViewBinding(TradeCloseItemDetailActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar_trade_close_item_detail_activity, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_trade_close_item_detail_activity, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCloseItemDetailActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.recyclerView = null;
  }
}
