/*
 * Connects the fragment's view fields and its retry button to the inflated layout, and unbind
 * later clears every one of them. The constructor keeps the target so that unbind can null its
 * fields and refuse a second call.
 */
package com.quaroza.futures.ui.fragment.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TradePositionFragment_ViewBinding implements Unbinder {
  private TradePositionFragment target;

  private View networkErrorRetryView;

  @UiThread
  public TradePositionFragment_ViewBinding(final TradePositionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the view is missing or
    // has another type.
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pfl, "field 'ptrFrameLayout'", CustomPtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_content_empty, "field 'tvEmpty'", TextView.class);
    target.networkErrorView = Utils.findRequiredView(source, R.id.rl_network_error, "field 'networkErrorView'");
    view = Utils.findRequiredView(source, R.id.btn_network_error_retry, "method 'clickNetworkError'");
    networkErrorRetryView = view;
    // The debouncing listener drops clicks that follow too closely, so a fast double tap triggers
    // only one retry.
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
    TradePositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.ptrFrameLayout = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.networkErrorView = null;

    networkErrorRetryView.setOnClickListener(null);
    networkErrorRetryView = null;
  }
}
