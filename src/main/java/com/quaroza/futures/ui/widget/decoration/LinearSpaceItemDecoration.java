/*
 * Puts a fixed gap after each item of a linear RecyclerView except the last. The builder holds the
 * gap in dp and the orientation, which is vertical by default. getItemOffsets converts the gap to
 * pixels on each call and places it below each item in vertical lists, or to its right otherwise.
 */
package com.quaroza.futures.ui.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.DensityUtils2;
import unnamed.MarkerAnnotation;

public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The initializer of 10 is always replaced by the builder's value, whose own default is 0, so
     * without setSpaceSize the gap is zero.
     */
    private int spaceSize = 10;
    private int orientation;

    private LinearSpaceItemDecoration(LinearSpaceBuilder builder) {
        this.spaceSize = builder.spaceSize;
        this.orientation = builder.orientation;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The last adapter position returns early with outRect still empty from super, so no
        // trailing space follows the final item.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1)
            return;
        int spaceSizePx = DensityUtils2.dpToPx(parent.getContext(), spaceSize);
        // Any orientation other than VERTICAL is laid out as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, spaceSizePx);
        } else {
            outRect.set(0, 0, spaceSizePx, 0);
        }
    }

    public static class LinearSpaceBuilder {
        private int spaceSize;
        private int orientation = LinearLayoutManager.VERTICAL;

        public LinearSpaceBuilder setSpaceSize(int spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public LinearSpaceBuilder setOrientation(@MarkerAnnotation() int orientation) {
            this.orientation = orientation;
            return this;
        }

        public LinearSpaceItemDecoration build() {
            return new LinearSpaceItemDecoration(this);
        }


    }
}
