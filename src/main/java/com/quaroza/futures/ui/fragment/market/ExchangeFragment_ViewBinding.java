/*
 * Binds the list, pull-to-refresh frame and network error view for the exchange fragment from a
 * root view. It also wires the retry button to clickNetworkError. unbind releases the fields and
 * the listener, and it may be called only once.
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

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  /**
   * Held so unbind can remove the retry button's click listener.
   */
  private View view2131296958;

  @UiThread
  public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view type does not match, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_exchange_fragment, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout_exchange_fragment, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.networkErrorView = Utils.findRequiredView(source, R.id.networkErrorView, "field 'networkErrorView'");
    view = Utils.findRequiredView(source, R.id.btn_network_error, "method 'clickNetworkError'");
    view2131296958 = view;
    // Debouncing drops clicks that arrive too soon after the last one.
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
    ExchangeFragment target = this.target;
    // target is nulled first, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrFrameLayout = null;
    target.networkErrorView = null;

    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
