/*
 * Binds the four view fields of MsgBoxCategoryActivity from a root view, taken from the window's
 * decor view by default. unbind clears them and throws if called a second time.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

public class MsgBoxCategoryActivity_ViewBinding implements Unbinder {

    private MsgBoxCategoryActivity target;

    @UiThread
    public MsgBoxCategoryActivity_ViewBinding(MsgBoxCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgBoxCategoryActivity_ViewBinding(MsgBoxCategoryActivity target, View source) {
        this.target = target;

        // Required lookups fail with an error naming the field when the id is missing or has
        // another type.
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_box_category, "field 'futuresToolbar'",
                FuturesToolbar.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'",
                CustomPtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_msg_box_category, "field 'recyclerView'",
                RecyclerView.class);
        // The empty view is bound as a plain View with no cast, since the activity only toggles
        // its visibility.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgBoxCategoryActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.futuresToolbar = null;
        target.ptrFrameLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
