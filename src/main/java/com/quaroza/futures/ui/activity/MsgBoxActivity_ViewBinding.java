/*
 * Binds the five view fields of MsgBoxActivity from a root view and sends clicks on the permission
 * frame to clickPermission through a debouncing listener. unbind clears those fields and the
 * listener, and works only once per binding.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

public class MsgBoxActivity_ViewBinding implements Unbinder {

    private MsgBoxActivity target;

    /**
     * Kept so unbind can detach the click listener from the permission frame.
     */
    private View viewPermission;

    @UiThread
    public MsgBoxActivity_ViewBinding(MsgBoxActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgBoxActivity_ViewBinding(final MsgBoxActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the id is missing or has
        // another type.
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_box, "field 'futuresToolbar'",
                FuturesToolbar.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'",
                Space.class);
        View view;
        // The permission frame is looked up once and used both for its field and for the click
        // handler.
        view = Utils.findRequiredView(source, R.id.flayout_permission, "field 'flayoutPermission' and method" +
                " 'clickPermission'");
        target.flayoutPermission = Utils.castView(view, R.id.flayout_permission, "field " +
                "'flayoutPermission'", FrameLayout.class);
        viewPermission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPermission();
            }
        });
        target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'",
                TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_msg_box, "field 'recyclerView'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgBoxActivity target = this.target;
        // A second call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.futuresToolbar = null;
        target.space = null;
        target.flayoutPermission = null;
        target.tvPermission = null;
        target.recyclerView = null;

        // Removing the listener stops the view from keeping the activity reachable through the
        // click handler.
        viewPermission.setOnClickListener(null);
        viewPermission = null;
    }
}
