/*
 * On every RecyclerView draw, finds the nearest header-type item at or above the first visible
 * child, passes its position to the container and shows it, then pushes the container up by how
 * far the next visible header overlaps it. With no adapter, no children or no header above, the
 * container is hidden.
 */
package com.quaroza.futures.ui.widget.stickyheader;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 让 StickyHeadContainer 显示第一个可见项所属的分组头（类型为 headerViewType 的项），
 * 下一个分组头到达时把它顶上去
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final int headerViewType;

    public StickyItemDecoration(StickyHeadContainer container, int headerViewType) {
        this.container = container;
        this.headerViewType = headerViewType;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            container.setVisibility(View.INVISIBLE);
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = RecyclerView.NO_POSITION;
        // If the first child has no adapter position, first is -1, the loop never runs and the
        // container is hidden.
        for (int i = first; i >= 0; i--) {
            if (adapter.getItemViewType(i) == headerViewType) {
                header = i;
                break;
            }
        }
        if (header == RecyclerView.NO_POSITION) {
            container.setVisibility(View.INVISIBLE);
            return;
        }
        container.onDataChange(header);
        container.setVisibility(View.VISIBLE);
        int offset = 0;
        // Starts at index 1 so the first child, which may be the current header, never pushes the
        // container.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == headerViewType) {
                // Container height 60: a next header at top 40 gives offset -20; at top 100 it
                // gives 0, so the container is never pushed down.
                offset = Math.min(0, child.getTop() - container.getHeight());
                break;
            }
        }
        container.scrollChild(offset);
    }
}
