/*
 * Binds a JoinInGroupDialog's group list and empty-state text to its fields, and sends clicks on
 * the add-group button to addNewGroup through a debouncing listener. Only the button is kept as a
 * field here, because it is the only view that gets a listener. unbind clears both dialog fields
 * and the button's listener, and it throws if called a second time.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class JoinInGroupDialog_ViewBinding implements Unbinder {
    private JoinInGroupDialog target;

    private View viewAddNewGroup;

    @UiThread
    public JoinInGroupDialog_ViewBinding(JoinInGroupDialog target) {
        // Looks up views under the dialog window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinInGroupDialog_ViewBinding(final JoinInGroupDialog target, View source) {
        this.target = target;

        View view;
        // Views needed only as fields are found and cast in one call, which throws when the id is
        // missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvGroups, "field 'recyclerView'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty_join_in_group_dialog, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnAddGroup, "method 'addNewGroup'");
        viewAddNewGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addNewGroup();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinInGroupDialog target = this.target;
        // target is nulled right after this check, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvEmpty = null;

        // Detaching the listener stops a later tap from calling addNewGroup on an unbound dialog.
        viewAddNewGroup.setOnClickListener(null);
        viewAddNewGroup = null;
    }
}
