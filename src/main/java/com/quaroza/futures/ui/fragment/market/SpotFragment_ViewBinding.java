/*
 * Binds the recycler, pull-to-refresh frame and network-error view of SpotFragment from the
 * inflated layout, and routes debounced btError clicks to clickNetworkError. unbind nulls those
 * fields and removes the click listener. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.quaroza.futures.ui.fragment.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import in.srain.cube.views.ptr.PtrFrameLayout;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SpotFragment_ViewBinding implements Unbinder {
  private SpotFragment target;

  private View networkErrorClickView;

  @UiThread
  public SpotFragment_ViewBinding(final SpotFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.networkErrorView = Utils.findRequiredView(source, R.id.networkErrorView, "field 'networkErrorView'");
    // btError has no fragment field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btError, "method 'clickNetworkError'");
    networkErrorClickView = view;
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
    SpotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrameLayout = null;
    target.networkErrorView = null;

    networkErrorClickView.setOnClickListener(null);
    networkErrorClickView = null;
  }
}
