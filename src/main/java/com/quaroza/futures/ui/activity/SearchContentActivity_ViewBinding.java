/*
 * Connects SearchContentActivity's annotated fields and its cancel click to views found under a
 * root view, and undoes this on unbind. Each required lookup fails with the quoted description if
 * the id is missing or the view has another type. unbind clears the fields and the listener, and
 * may run only once per binding.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SearchContentActivity_ViewBinding implements Unbinder {
    private SearchContentActivity target;

    private View viewCancel;

    @UiThread
    public SearchContentActivity_ViewBinding(SearchContentActivity target) {
        // Uses the window's decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchContentActivity_ViewBinding(final SearchContentActivity target, View source) {
        this.target = target;

        View view;
        target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.viewNodata = Utils.findRequiredView(source, R.id.view_nodata, "field 'viewNodata'");
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'cancel'");
        viewCancel = view;
        // The debouncing listener drops rapid repeat taps, so cancel runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchContentActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llayoutContainer = null;
        target.edtSearch = null;
        target.recyclerView = null;
        target.viewNodata = null;

        // Removing the listener drops its reference to the activity held through target.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
