/*
 * Looks up the eleven text and layout views of ContractDetailLandToolbar and assigns them to its
 * fields. It also wires the popup and close buttons to popup() and close() through debouncing
 * listeners. unbind undoes both by nulling the fields and removing the listeners.
 */
package com.quaroza.futures.ui.widget.detail.land;

import android.support.v4.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractDetailLandToolbar_ViewBinding implements Unbinder {
  private ContractDetailLandToolbar target;

  private View popupView;

  private View closeView;

  @UiThread
  public ContractDetailLandToolbar_ViewBinding(ContractDetailLandToolbar target) {
    // Uses the toolbar itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public ContractDetailLandToolbar_ViewBinding(final ContractDetailLandToolbar target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The field tvTime is bound to the id time, so the two names differ.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.tvProfitPer = Utils.findRequiredViewAsType(source, R.id.tvProfitPer, "field 'tvProfitPer'", TextView.class);
    target.llayoutAskBid = Utils.findRequiredViewAsType(source, R.id.llayoutAskBid, "field 'llayoutAskBid'", LinearLayout.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tvSellPrice, "field 'tvSellPrice'", TextView.class);
    target.tvSellVolume = Utils.findRequiredViewAsType(source, R.id.tvSellVolume, "field 'tvSellVolume'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tvBuyPrice, "field 'tvBuyPrice'", TextView.class);
    target.tvBuyVolume = Utils.findRequiredViewAsType(source, R.id.tvBuyVolume, "field 'tvBuyVolume'", TextView.class);
    View view;
    // The buttons have no field in the toolbar. popupView and closeView hold them only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_popup, "method 'popup'");
    popupView = view;
    // Repeat taps in quick succession are dropped, so each burst of taps reaches popup() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    closeView = view;
    // Same debouncing applies to the close button, so close() runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailLandToolbar target = this.target;
    // Calling unbind a second time throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvProfit = null;
    target.tvProfitPer = null;
    target.llayoutAskBid = null;
    target.tvSellPrice = null;
    target.tvSellVolume = null;
    target.tvBuyPrice = null;
    target.tvBuyVolume = null;

    // Clearing the listeners drops the references to the toolbar held by the anonymous classes.
    popupView.setOnClickListener(null);
    popupView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
