/*
 * Looks up the title and description text views by id, assigns them to the index description
 * fragment and clears both on unbind. Construction fails if either id is missing from the layout
 * or is not a TextView. A second unbind throws IllegalStateException.
 */
package com.quaroza.futures.ui.fragment.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class IndexDescPortFragment_ViewBinding implements Unbinder {
    private IndexDescPortFragment target;

    @UiThread
    public IndexDescPortFragment_ViewBinding(IndexDescPortFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.index_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.index_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexDescPortFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDesc = null;
    }
}
