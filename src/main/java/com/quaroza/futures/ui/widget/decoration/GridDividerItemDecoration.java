/*
 * Item decoration that spaces grid items: horizontalSpacing is split so every column gives up the
 * same width and only inner gaps get space, and verticalSpacing goes above each item whose
 * position is spanCount or more. Settings come from Builder.
 */
package com.quaroza.futures.ui.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 网格列表的间距：列间距在各列间平均分配，行间距加在第一行以下的每一项上方
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    private GridDividerItemDecoration(Builder builder) {
        spanCount = builder.spanCount;
        horizontalSpacing = builder.horizontalSpacing;
        verticalSpacing = builder.verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Object lp = view.getLayoutParams();
        // Position modulo span count is the fallback; grid and staggered layout params supply the
        // real column.
        int spanIndex = position % spanCount;
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            spanIndex = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        // Spacing 30 over 3 columns: column 0 gets 0 left and 20 right, column 1 gets 10 and 10,
        // column 2 gets 20 and 0, so each gap totals 30.
        outRect.left = horizontalSpacing * spanIndex / spanCount;
        outRect.right = horizontalSpacing - horizontalSpacing * (spanIndex + 1) / spanCount;
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }

    public static class Builder {
        private int spanCount = 1;
        private int horizontalSpacing;
        private int verticalSpacing;

        public Builder setSpanCount(int spanCount) {
            // Values below 1 are raised to 1, so the divisions never meet a zero span count.
            this.spanCount = Math.max(1, spanCount);
            return this;
        }

        public Builder setHorizontalSpacing(int horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder setVerticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public GridDividerItemDecoration build() {
            return new GridDividerItemDecoration(this);
        }
    }
}
