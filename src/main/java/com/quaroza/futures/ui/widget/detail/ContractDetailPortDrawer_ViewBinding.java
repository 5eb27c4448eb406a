/*
 * Connects the drawer's recyclerView and tvNoData fields to the views with matching ids.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears
 * both fields again.
 */
package com.quaroza.futures.ui.widget.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import butterknife.internal.Utils;
import android.support.annotation.UiThread;

public class ContractDetailPortDrawer_ViewBinding implements Unbinder {
    private ContractDetailPortDrawer target;

    @UiThread
    public ContractDetailPortDrawer_ViewBinding(ContractDetailPortDrawer target) {
        // The one-argument form looks the views up inside the drawer itself.
        this(target, target);
    }

    @UiThread
    public ContractDetailPortDrawer_ViewBinding(ContractDetailPortDrawer target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractDetailPortDrawer target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvNoData = null;
    }
}
