/*
 * Connects OrderDealRecalledFragment to its layout. The constructor looks up four required views
 * by id into the fragment's fields and wires the retry button to clickNetworkError through a
 * debouncing click listener. unbind nulls those fields and removes the listener. It may run only
 * once, because a second call throws IllegalStateException.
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

public class OrderDealRecalledFragment_ViewBinding implements Unbinder {
  private OrderDealRecalledFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View networkErrorButton;

  @UiThread
  public OrderDealRecalledFragment_ViewBinding(final OrderDealRecalledFragment target,
      View source) {
    this.target = target;

    View view;
    // These ids differ from the pending-orders layout except networkErrorView and
    // btn_network_retry. A missing id fails with an error naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_recalled, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout_recalled, "field 'ptrFrameLayout'", CustomPtrFrameLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view_recalled, "field 'emptyView'");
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
    OrderDealRecalledFragment target = this.target;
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
