/*
 * Binds each of the fragment's view fields to a view found by id in the source layout, and routes
 * clicks on the type row to clickType. Each lookup fails with the quoted field description if the
 * view is missing or has the wrong type. unbind reverses this by clearing every field and the
 * click listener.
 */
package com.quaroza.futures.ui.fragment.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.stickyheader.StickyHeadContainer;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SevenTwentyFourFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which marks the bindings as cleared.
     */
    private SevenTwentyFourFragment target;

    /**
     * Kept separately so unbind can remove the click listener after the fragment's own field has
     * been nulled.
     */
    private View llayoutTypeView;

    @UiThread
    public SevenTwentyFourFragment_ViewBinding(final SevenTwentyFourFragment target, View source) {
        this.target = target;

        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", CustomPtrFrameLayout.class);
        target.timeLine = Utils.findRequiredView(source, R.id.time_line, "field 'timeLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stickyHeadContainer = Utils.findRequiredViewAsType(source, R.id.sticky_head_container, "field 'stickyHeadContainer'", StickyHeadContainer.class);
        target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", ScrollView.class);
        target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
        target.tvShareWeek = Utils.findRequiredViewAsType(source, R.id.tv_share_week, "field 'tvShareWeek'", TextView.class);
        target.tvShareDate = Utils.findRequiredViewAsType(source, R.id.tv_share_date, "field 'tvShareDate'", TextView.class);
        target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, so the failure message names
        // both.
        view = Utils.findRequiredView(source, R.id.llayout_type, "field 'llayoutType' and method 'clickType'");
        target.llayoutType = Utils.castView(view, R.id.llayout_type, "field 'llayoutType'", LinearLayout.class);
        llayoutTypeView = view;
        // The debouncing listener drops clicks that arrive in quick succession before forwarding
        // one to clickType.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickType();
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SevenTwentyFourFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrFrameLayout = null;
        target.timeLine = null;
        target.recyclerView = null;
        target.stickyHeadContainer = null;
        target.layoutShare = null;
        target.tvShareContent = null;
        target.tvShareWeek = null;
        target.tvShareDate = null;
        target.tvShareTime = null;
        target.llayoutType = null;
        target.tvType = null;

        // Removing the listener stops the view from keeping the fragment reachable through the
        // anonymous click handler.
        llayoutTypeView.setOnClickListener(null);
        llayoutTypeView = null;
    }
}
