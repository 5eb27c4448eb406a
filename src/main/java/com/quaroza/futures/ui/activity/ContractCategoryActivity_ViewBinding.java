/*
 * Binds ContractCategoryActivity's container, toolbar, RecyclerView, pull-to-refresh frame and
 * network-error view to its fields, and sends clicks on btn_network_error to clickNetworkError.
 * unbind nulls those fields. The activity's null checks on ptrFrameLayout, recyclerView and
 * networkErrorView depend on this for callbacks that arrive after teardown.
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

public class ContractCategoryActivity_ViewBinding implements Unbinder {
  private ContractCategoryActivity target;

  /**
   * Held only so unbind can remove its listener, since the activity keeps no field for the retry
   * button.
   */
  private View networkErrorClickView;

  @UiThread
  public ContractCategoryActivity_ViewBinding(ContractCategoryActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractCategoryActivity_ViewBinding(final ContractCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer_contract_category_activity, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar_contract_category_activity, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", CustomPtrFrameLayout.class);
    // Bound as a plain View, since the activity only changes its visibility.
    target.networkErrorView = Utils.findRequiredView(source, R.id.networkErrorView_contract_category_activity, "field 'networkErrorView'");
    view = Utils.findRequiredView(source, R.id.btn_network_error, "method 'clickNetworkError'");
    networkErrorClickView = view;
    // A second click that arrives before the main thread's next message is dropped, so a double
    // tap retries once.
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
    ContractCategoryActivity target = this.target;
    // A repeated call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.recyclerView = null;
    target.ptrFrameLayout = null;
    target.networkErrorView = null;

    networkErrorClickView.setOnClickListener(null);
    networkErrorClickView = null;
  }
}
