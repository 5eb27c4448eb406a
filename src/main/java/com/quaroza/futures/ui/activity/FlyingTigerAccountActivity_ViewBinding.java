/*
 * Connects the account activity's three annotated view fields to the views with matching ids and
 * clears them again. The lookups search the window's decor view, or any root passed in, and
 * findRequiredViewAsType fails if an id is missing or its view has another type. Unbinding is
 * allowed once, and a second call throws.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FlyingTigerAccountActivity_ViewBinding implements Unbinder {
    private FlyingTigerAccountActivity target;

    @UiThread
    public FlyingTigerAccountActivity_ViewBinding(FlyingTigerAccountActivity target) {
        // With no root given, the search starts from the window's decor view, so it must run after
        // the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlyingTigerAccountActivity_ViewBinding(FlyingTigerAccountActivity target, View source) {
        this.target = target;

        target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlyingTigerAccountActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llayoutContainer = null;
        target.futuresToolbar = null;
        target.recyclerView = null;
    }
}
