/*
 * Attaches an order-list fragment to its layout. The constructor stores the list, the
 * pull-to-refresh frame, the empty view and the network-error view in the fragment, and sends
 * debounced clicks on the retry view to clickNetworkError. unbind clears all of this once.
 */
package com.quaroza.futures.ui.fragment.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class OrderDealDoneFragment_ViewBinding implements Unbinder {
    private OrderDealDoneFragment target;

    /**
     * The retry view is kept here because the fragment has no field for it, and unbind needs it to
     * remove the listener.
     */
    private View networkErrorRetryView;

    @UiThread
    public OrderDealDoneFragment_ViewBinding(final OrderDealDoneFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", CustomPtrFrameLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view_rl, "field 'emptyView'");
        target.networkErrorView = Utils.findRequiredView(source, R.id.network_error_include, "field 'networkErrorView'");
        View view;
        view = Utils.findRequiredView(source, R.id.rl_retry, "method 'clickNetworkError'");
        networkErrorRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickNetworkError();
            }
        });

    }

    /**
     * A second call throws because target is already null. The retry listener is detached so it no
     * longer holds the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDealDoneFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.ptrFrameLayout = null;
        target.emptyView = null;
        target.networkErrorView = null;

        networkErrorRetryView.setOnClickListener(null);
        networkErrorRetryView = null;
    }
}
