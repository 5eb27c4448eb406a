/*
 * Binds ContractDetailPortraitAskBid's fields to the views in its inflated layout. Each required
 * id is looked up in source, checked against the field's type, and assigned to the widget's
 * package-private field. The one-argument constructor uses the widget as its own source, as
 * ButterKnife.bind(this, this) does. No click listeners are installed here, so unbind only has to
 * clear the references and drop the target.
 */
package com.quaroza.futures.ui.widget.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractDetailPortraitAskBid_ViewBinding implements Unbinder {
  private ContractDetailPortraitAskBid target;

  @UiThread
  public ContractDetailPortraitAskBid_ViewBinding(ContractDetailPortraitAskBid target) {
    this(target, target);
  }

  @UiThread
  public ContractDetailPortraitAskBid_ViewBinding(ContractDetailPortraitAskBid target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message. A layout change that drops or retypes one of these views
    // therefore fails at bind time rather than later inside updateQuote.
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceChange = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'tvPriceChange'", TextView.class);
    target.tvPriceChangeRatio = Utils.findRequiredViewAsType(source, R.id.tv_change_ratio, "field 'tvPriceChangeRatio'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.tvAskVol = Utils.findRequiredViewAsType(source, R.id.tv_ask_vol, "field 'tvAskVol'", TextView.class);
    target.tvBid = Utils.findRequiredViewAsType(source, R.id.tv_bid, "field 'tvBid'", TextView.class);
    target.tvBidVol = Utils.findRequiredViewAsType(source, R.id.tv_bid_vol, "field 'tvBidVol'", TextView.class);
    // line is typed as a plain View, so no type check is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llayoutAskBid = Utils.findRequiredViewAsType(source, R.id.llayout_ask_bid, "field 'llayoutAskBid'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null before clearing the fields makes a second unbind throw
    // IllegalStateException.
    ContractDetailPortraitAskBid target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.tvPrice = null;
    target.tvPriceChange = null;
    target.tvPriceChangeRatio = null;
    target.tvAsk = null;
    target.tvAskVol = null;
    target.tvBid = null;
    target.tvBidVol = null;
    target.line = null;
    target.llayoutAskBid = null;
  }
}
