/*
 * Binds the contract-exchange activity's toolbar, container, pull frame, list and network-error
 * view to its fields. It also wires the error view's retry button to clickNetworkError. unbind()
 * detaches that listener and nulls the fields, and throws if it is called a second time.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractExchangeActivity_ViewBinding implements Unbinder {
  private ContractExchangeActivity target;

  /**
   * Holds the retry button only so unbind() can remove its listener; the activity has no field for
   * it.
   */
  private View networkErrorClickView;

  @UiThread
  public ContractExchangeActivity_ViewBinding(ContractExchangeActivity target) {
    // The window's decor view is the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractExchangeActivity_ViewBinding(final ContractExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.content_contract_exchange_llayout_container, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.content_contract_exchange_futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_contract_exchange_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_contract_exchange_ptr_framelayout, "field 'ptrFrameLayout'", CustomPtrFrameLayout.class);
    // Stored as a plain View, so no cast is checked; it is only shown and hidden.
    target.networkErrorView = Utils.findRequiredView(source, R.id.content_contract_exchange_network_error, "field 'networkErrorView'");
    view = Utils.findRequiredView(source, R.id.content_contract_exchange_btn_network_error, "method 'clickNetworkError'");
    networkErrorClickView = view;
    // Debounced so a burst of taps on retry triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickNetworkError();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractExchangeActivity target = this.target;
    // A second unbind() fails here because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.recyclerView = null;
    target.ptrFrameLayout = null;
    target.networkErrorView = null;

    // The listener captures the activity, so it is detached to keep the view from holding the
    // activity reachable.
    networkErrorClickView.setOnClickListener(null);
    networkErrorClickView = null;
  }
}
