/*
 * Adds even gaps between the cells of a RecyclerView grid. The builder collects a gap size in dp
 * (default 10) and a column count. build() widens the list's left padding by one gap.
 * getItemOffsets then gives each cell a gap on its right, and a gap below it unless the cell is in
 * the last row, so the leftmost column is spaced from the edge the same way cells are spaced from
 * each other.
 */
package com.quaroza.futures.ui.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.DensityUtils2;
import unnamed.GridEdgeHelper;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Default gap in dp, used when setSpaceSize is never called.
     */
    private static final int DEFAULT_HEIGHT = 10;
    private int spaceSize;
    private int colNum;

    /**
     * The padding change happens on every build() call, so building twice for the same list adds
     * the left gap twice; the dp gap is converted to pixels for the list's context.
     */
    private GridSpaceItemDecoration(GridSpaceBuilder builder) {
        this.spaceSize = builder.spaceSize;
        this.colNum = builder.colNum;
        RecyclerView recyclerView = builder.recyclerView;
        recyclerView.setPadding(recyclerView.getPaddingLeft() + DensityUtils2.dpToPx(recyclerView.getContext(), spaceSize),
                recyclerView.getPaddingTop(), recyclerView.getPaddingRight(),
                recyclerView.getPaddingBottom());
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // The dp gap is converted again on every call, so no pixel value is cached between
        // layouts.
        int spaceSizePx = DensityUtils2.dpToPx(parent.getContext(), spaceSize);
        // GridEdgeHelper decides from the position, column count and item count whether this cell
        // sits in the bottom row; those cells get only the right gap, so no space is reserved
        // below the grid.
        if (GridEdgeHelper.isLastRow(parent, position, colNum, count)) {
            outRect.set(0, 0, spaceSizePx, 0);
        } else {
            outRect.set(0, 0, spaceSizePx, spaceSizePx);
        }

    }

    public static class GridSpaceBuilder {
        private int spaceSize = DEFAULT_HEIGHT;
        /**
         * Stays 0 unless setColNum is called, and the last-row check receives whatever value is
         * here.
         */
        private int colNum;
        private RecyclerView recyclerView;

        public GridSpaceBuilder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public GridSpaceBuilder setColNum(int colNum) {
            this.colNum = colNum;
            return this;
        }

        public GridSpaceBuilder setSpaceSize(int spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public GridSpaceItemDecoration build() {
            return new GridSpaceItemDecoration(this);
        }


    }
}
