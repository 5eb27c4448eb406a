/*
 * Draws colored dividers between the items of a linear RecyclerView, vertical or horizontal. The
 * builder holds every setting: size, color, orientation, dp insets at each end, and three flags
 * that suppress the divider after the first, second-to-last or last item. getItemOffsets reserves
 * dividerSize pixels after each item that isSkipped does not exclude, and onDraw paints a
 * ColorDrawable into that reserved strip, so both methods must agree on the skipped positions and
 * on the orientation.
 */
package com.quaroza.futures.ui.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.annotation.ColorRes;
import unnamed.DensityUtils2;
import unnamed.MarkerAnnotation;

public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_HEIGHT = 1;
    /**
     * Starts gray; the constructor replaces its color with the builder's dividerColor.
     */
    private ColorDrawable mDivider = new ColorDrawable(Color.GRAY);
    /**
     * The decoration keeps the builder itself rather than copies of its fields, so setter calls
     * made after build() still affect later layout and draw passes.
     */
    private LinearDividerBuilder builder;

    private LinearDividerItemDecoration(LinearDividerBuilder builder) {
        mDivider.setColor(builder.dividerColor);
        this.builder = builder;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The canvas state is saved here and restored after the loop, so drawing leaves the canvas
        // as it was found.
        c.save();

        // Children whose adapter position is disabled by a flag get no divider, matching the
        // positions that getItemOffsets skips.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isSkipped(parent, child)) {
                continue;
            }
            // include the child's current translation
            int parentLeft = (int) ViewCompat.getTranslationX(child);
            int parentTop = (int) ViewCompat.getTranslationY(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, right, top, bottom;
            // Vertical lists get a horizontal strip under each child, shortened at each end by the
            // dp insets; any other orientation value takes the horizontal-list branch.
            if (builder.orientation == LinearLayoutManager.VERTICAL) {
                left = child.getLeft() - params.leftMargin + parentLeft
                        + DensityUtils2.dpToPx(parent.getContext(), builder.leftOffset);
                // The strip starts just past the child's bottom margin and is dividerSize pixels
                // tall; for example, a child bottom of 200, margin 0 and dividerSize 1 give top
                // 200 and bottom 201.
                top = child.getBottom() + params.bottomMargin + parentTop;
                right = child.getRight() + params.rightMargin + parentLeft
                        - DensityUtils2.dpToPx(parent.getContext(), builder.rightOffset);

                // dividerSize is used as pixels, unlike the insets, which go through dpToPx.
                bottom = top + builder.dividerSize;
            } else {
                top = child.getTop() - params.topMargin + parentTop
                        + DensityUtils2.dpToPx(parent.getContext(), builder.topOffset);


                bottom = child.getBottom() + params.bottomMargin + parentTop
                        - DensityUtils2.dpToPx(parent.getContext(), builder.bottomOffset);


                // For horizontal lists the strip sits just right of the child's right margin and
                // spans its height minus the top and bottom insets.
                left = child.getRight() + params.rightMargin + parentLeft;

                right = left + builder.dividerSize;
            }

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super leaves outRect empty, so a skipped item returns with no space reserved.
        super.getItemOffsets(outRect, view, parent, state);
        if (isSkipped(parent, view)) {
            return;
        }

        if (builder.orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, builder.dividerSize);
        } else {
            outRect.set(0, 0, builder.dividerSize, 0);
        }
    }

    /** Whether the child's adapter position is one that a flag leaves without a divider. */
    private boolean isSkipped(RecyclerView parent, View child) {
        // Example: with 5 items, drawLastDivider false skips position 4, drawSecondLastDivider
        // false skips position 3 and drawFirstDivider false skips position 0; any mix of flags can
        // apply at once.
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter().getItemCount();
        return (!builder.drawLastDivider && position == count - 1)
                || (!builder.drawFirstDivider && position == 0)
                || (!builder.drawSecondLastDivider && position == count - 2);
    }

    public static class LinearDividerBuilder {
        /**
         * Defaults: 1 px, gray, vertical, no insets, every divider drawn.
         */
        private int dividerSize = DEFAULT_HEIGHT;
        private int dividerColor = Color.GRAY;
        private int orientation = LinearLayoutManager.VERTICAL;

        /**
         * Insets in dp that shorten each divider at its ends; left and right apply to vertical
         * lists, top and bottom to horizontal ones.
         */
        private int leftOffset;
        private int rightOffset;
        private int topOffset;
        private int bottomOffset;

        private boolean drawLastDivider = true;
        private boolean drawFirstDivider = true;
        private boolean drawSecondLastDivider = true;

        /**
         * Pixels, taken as is without dp conversion.
         */
        public LinearDividerBuilder setDividerSize(int dividerSize) {
            this.dividerSize = dividerSize;
            return this;
        }

        public LinearDividerBuilder setDividerColor(@ColorRes int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public LinearDividerBuilder setOrientation(@MarkerAnnotation int orientation) {
            this.orientation = orientation;
            return this;
        }


        public LinearDividerBuilder setLeftOffset(int leftOffset) {
            this.leftOffset = leftOffset;
            return this;
        }

        public LinearDividerBuilder setRightOffset(int rightOffset) {
            this.rightOffset = rightOffset;
            return this;
        }

        public LinearDividerBuilder setTopOffset(int topOffset) {
            this.topOffset = topOffset;
            return this;
        }

        public LinearDividerBuilder setBottomOffset(int bottomOffset) {
            this.bottomOffset = bottomOffset;
            return this;
        }

        public LinearDividerBuilder setDrawLastDivider(boolean drawLastDivider) {
            this.drawLastDivider = drawLastDivider;
            return this;
        }

        public LinearDividerBuilder setDrawFirstDivider(boolean drawFirstDivider) {
            this.drawFirstDivider = drawFirstDivider;
            return this;
        }

        public LinearDividerBuilder setDrawSecondLastDivider(boolean drawSecondLastDivider) {
            this.drawSecondLastDivider = drawSecondLastDivider;
            return this;
        }

        public LinearDividerItemDecoration build() {
            return new LinearDividerItemDecoration(this);
        }


    }
}
