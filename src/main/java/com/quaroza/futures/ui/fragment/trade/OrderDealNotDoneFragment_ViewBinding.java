/*
 * Connects OrderDealNotDoneFragment to its layout. The constructor looks up four required views by
 * id into the fragment's fields. It also wires the retry button to clickNetworkError through a
 * debouncing click listener. unbind nulls those fields and removes the listener. It works only
 * once, because a second call finds target already null and throws IllegalStateException.
 */
package com.quaroza.futures.ui.fragment.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class OrderDealNotDoneFragment_ViewBinding implements Unbinder {
  private OrderDealNotDoneFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set.
   */
  private View networkErrorButton;

  @UiThread
  public OrderDealNotDoneFragment_ViewBinding(final OrderDealNotDoneFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is absent from the layout, so
    // every one of these views must exist.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", CustomPtrFrameLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.networkErrorView = Utils.findRequiredView(source, R.id.networkErrorView, "field 'networkErrorView'");
    view = Utils.findRequiredView(source, R.id.btn_network_retry, "method 'clickNetworkError'");
    networkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNetworkError();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDealNotDoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrameLayout = null;
    target.emptyView = null;
    target.networkErrorView = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
