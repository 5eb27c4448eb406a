/*
 * Binds the views of a PlaceOrderActivity layout into the activity's fields and wires three click
 * targets to its confirm, showOrderTypeTips and switchOrderType methods. The constructor does all
 * lookups in one pass, so the layout must already be set on the target. unbind then nulls every
 * assigned field and detaches the listeners. Between those two calls the instance holds the target
 * and the three clicked views, and unbind may run only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  private PlaceOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener attached below; the same holds for the other
   * two view fields.
   */
  private View tvConfirmView;

  private View orderTypeTipsView;

  private View switchOrderTypeView;

  @UiThread
  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    // Searches the window's decor view, so every bound id must be somewhere in the activity's
    // current content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
    // The description string goes into the exception thrown when the id is missing, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'confirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    target.tvLasePrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLasePrice'", TextView.class);
    target.tvPriceChange = Utils.findRequiredViewAsType(source, R.id.tv_price_change, "field 'tvPriceChange'", TextView.class);
    target.tvChangeRange = Utils.findRequiredViewAsType(source, R.id.tv_change_range, "field 'tvChangeRange'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.tvAskVol = Utils.findRequiredViewAsType(source, R.id.tv_ask_vol, "field 'tvAskVol'", TextView.class);
    target.tvBid = Utils.findRequiredViewAsType(source, R.id.tv_bid, "field 'tvBid'", TextView.class);
    target.tvBidVol = Utils.findRequiredViewAsType(source, R.id.tv_bid_vol, "field 'tvBidVol'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.ivOrderTypeArc = Utils.findRequiredViewAsType(source, R.id.iv_order_type_arc, "field 'ivOrderTypeArc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_type_tips, "field 'tvOrderTypeTips' and method 'showOrderTypeTips'");
    target.tvOrderTypeTips = Utils.castView(view, R.id.tv_order_type_tips, "field 'tvOrderTypeTips'", TextView.class);
    orderTypeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrderTypeTips();
      }
    });
    target.flayoutContainer = Utils.findRequiredViewAsType(source, R.id.flayout_container, "field 'flayoutContainer'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_place_order_activity, "field 'scrollView'", ScrollView.class);
    // This view is looked up only for its click handler; no field on the target receives it, so
    // unbind only has to remove its listener.
    view = Utils.findRequiredView(source, R.id.flayout_order_type, "method 'switchOrderType'");
    switchOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchOrderType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderActivity target = this.target;
    // A second unbind fails fast here instead of touching listeners on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.llayoutContainer = null;
    target.tvConfirm = null;
    target.tvLasePrice = null;
    target.tvPriceChange = null;
    target.tvChangeRange = null;
    target.tvAsk = null;
    target.tvAskVol = null;
    target.tvBid = null;
    target.tvBidVol = null;
    target.tvOrderType = null;
    target.ivOrderTypeArc = null;
    target.tvOrderTypeTips = null;
    target.flayoutContainer = null;
    target.scrollView = null;

    // Removing the listeners drops the anonymous objects that capture the target activity, after
    // its view fields are nulled above.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    orderTypeTipsView.setOnClickListener(null);
    orderTypeTipsView = null;
    switchOrderTypeView.setOnClickListener(null);
    switchOrderTypeView = null;
  }
}
