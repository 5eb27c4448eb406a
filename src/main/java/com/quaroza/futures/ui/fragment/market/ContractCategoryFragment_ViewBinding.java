/*
 * Binds the fragment's list, pull-to-refresh frame and network error view from a root view, and
 * sends clicks on the retry button to clickNetworkError. unbind clears those fields and the
 * listener, and it can run only once.
 */
package com.quaroza.futures.ui.fragment.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import in.srain.cube.views.ptr.PtrFrameLayout;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class ContractCategoryFragment_ViewBinding implements Unbinder {
  private ContractCategoryFragment target;

  /**
   * Kept so unbind can detach the retry button's click listener.
   */
  private View view2131296958;

  @UiThread
  public ContractCategoryFragment_ViewBinding(final ContractCategoryFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.networkErrorView = Utils.findRequiredView(source, R.id.networkErrorView, "field 'networkErrorView'");
    view = Utils.findRequiredView(source, R.id.btn_network_error, "method 'clickNetworkError'");
    view2131296958 = view;
    // The debouncing listener drops clicks that follow too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNetworkError();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractCategoryFragment target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrameLayout = null;
    target.networkErrorView = null;

    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
