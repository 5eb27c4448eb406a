/*
 * A LinearLayout that draws its own dividers by reserving space for them as child margins. The
 * constructor reads the divider drawable, mode flags and padding from a style, and
 * setDividerDrawable records the drawable's intrinsic size. measureChildWithMargins writes that
 * size into the leading margin of each child that hasDividerBeforeChildAt approves, and onDraw
 * then paints the drawable into those margin slots. Measuring must run before drawing, since
 * drawing reads the margins written during measurement.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

class DividerLinearLayout extends LinearLayout{

    /**
     * Bit flags read from showDividers; only SHOW_DIVIDER_END (value 2) is tested, in
     * hasDividerBeforeChildAt.
     */
    private static final int SHOW_DIVIDER_NONE = 0;
    /**
     * Show a divider at the beginning of the group.
     */
    private static final int SHOW_DIVIDER_BEGINNING = 1;
    /**
     * Show dividers between each item in the group.
     */
    private static final int SHOW_DIVIDER_END = 2;

    /**
     * The order here fixes the TypedArray indexes used in the constructor: 0 is divider, 1 is
     * showDividers, 2 is dividerPadding.
     */
    private static final int[] ATTRS = {
            android.R.attr.divider,
            android.R.attr.showDividers,
            android.R.attr.dividerPadding
    };

    private Drawable divider;
    private int showDividers;
    /**
     * Intrinsic size of the divider, 0 when there is none; used as the margin reserved for each
     * divider.
     */
    private int dividerWidth;
    private int dividerHeight;
    /**
     * Inset in pixels applied to both ends of each drawn divider along the cross axis.
     */
    private int dividerPadding;
    /**
     * Children whose leading margin this class overwrote, so that margin can be reset to 0 once
     * they lose their divider; weak keys let removed children be collected.
     */
    private final Set<View> dividerMarginChildren = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public DividerLinearLayout(Context context, int defStyle) {
        super(context);
        // Attributes come only from the defStyle style, since no AttributeSet is passed; the array
        // must be recycled after reading.
        TypedArray a = context.obtainStyledAttributes(null, ATTRS, defStyle, 0);
        setDividerDrawable(a.getDrawable(0));
        dividerPadding = a.getDimensionPixelSize(2, 0);
        showDividers = a.getInteger(1, 0);
        a.recycle();
    }


    /**
     * Does not call super, so LinearLayout's own divider stays unset and this class handles all
     * divider sizing and drawing.
     */
    @Override
    public void setDividerDrawable(Drawable drawable) {
        // The same drawable means no size change, so the relayout is skipped.
        if (drawable == divider) {
            return;
        }
        divider = drawable;
        if (drawable != null) {
            dividerWidth = drawable.getIntrinsicWidth();
            dividerHeight = drawable.getIntrinsicHeight();
        } else {
            dividerWidth = 0;
            dividerHeight = 0;
        }
        // With no drawable, willNotDraw lets the view skip onDraw; with one, onDraw must run to
        // paint the dividers.
        setWillNotDraw(drawable == null);
        // Margins depend on the divider size, so the children must be measured again.
        requestLayout();
    }

    /**
     * Runs for each child during LinearLayout measurement and adjusts margins before the normal
     * measure, so the reserved divider space is counted in the layout size. The child's own top or
     * left margin is replaced, not added to.
     */
    @Override protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int index = indexOfChild(child);
        final int orientation = getOrientation();
        final LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (hasDividerBeforeChildAt(index)) {
            if (orientation == VERTICAL) {
                params.topMargin = dividerHeight;
            } else {
                params.leftMargin = dividerWidth;
            }
            // Remembered so a later pass can undo this margin.
            dividerMarginChildren.add(child);
        } else if (dividerMarginChildren.remove(child)) {
            if (orientation == VERTICAL) {
                params.topMargin = 0;
            } else {
                params.leftMargin = 0;
            }
        }

        final int count = getChildCount();
        if (index == count - 1) {
            if (hasDividerBeforeChildAt(count)) {
                if (orientation == VERTICAL) {
                    params.bottomMargin = dividerHeight;
                } else {
                    params.rightMargin = dividerWidth;
                }
            }
        }

        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    /**
     * Reached only after setDividerDrawable has turned drawing on with a non-null divider.
     */
    @Override protected void onDraw(Canvas canvas) {
        if (divider != null) {
            if (getOrientation() == VERTICAL) {
                drawVerticalDividers(canvas);
            } else {
                drawHorizontalDividers(canvas);
            }
        }
        super.onDraw(canvas);
    }

    // drawing

    private void drawVerticalDividers(Canvas canvas) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // GONE children take no space, so no divider is drawn before them.
            if (child != null && child.getVisibility() != GONE) {
                if (hasDividerBeforeChildAt(i)) {
                    final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    // The divider fills the top margin reserved during measure and ends at the
                    // child's top edge; for example, child top 120 with a divider height of 2
                    // draws from 118 to 120.
                    final int top = child.getTop() - lp.topMargin;
                    drawHorizontalDivider(canvas, top);
                }
            }
        }

        final int childCount = getChildCount();
        if (hasDividerBeforeChildAt(childCount)) {
            final View child = getChildAt(childCount - 1);
            final int bottom;
            if (child == null) {
                bottom = getHeight() - getPaddingBottom() - dividerHeight;
            } else {
                bottom = child.getBottom();
            }
            drawHorizontalDivider(canvas, bottom);
        }
    }

    private void drawHorizontalDividers(Canvas canvas) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child != null && child.getVisibility() != GONE) {
                if (hasDividerBeforeChildAt(i)) {
                    final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    // The same as the vertical case along the x axis: the divider fills the left
                    // margin just before the child.
                    final int left = child.getLeft() - lp.leftMargin;
                    drawVerticalDivider(canvas, left);
                }
            }
        }

        final int childCount = getChildCount();
        if (hasDividerBeforeChildAt(childCount)) {
            final View child = getChildAt(childCount - 1);
            final int right;
            if (child == null) {
                right = getWidth() - getPaddingRight() - dividerWidth;
            } else {
                right = child.getRight();
            }
            drawVerticalDivider(canvas, right);
        }
    }

    private void drawHorizontalDivider(Canvas canvas, int top) {
        // Spans the content width, inset by dividerPadding at both ends; for example, width 300,
        // side paddings 10 and dividerPadding 5 give left 15 and right 285.
        int left = getPaddingLeft() + dividerPadding;
        int right = getWidth() - getPaddingRight() - dividerPadding;
        divider.setBounds(left, top, right, top + dividerHeight);
        divider.draw(canvas);
    }

    private void drawVerticalDivider(Canvas canvas, int left) {
        // Spans the content height, inset by dividerPadding, using the divider's intrinsic width.
        int top = getPaddingTop() + dividerPadding;
        int bottom = getHeight() - getPaddingBottom() - dividerPadding;
        divider.setBounds(left, top, left + dividerWidth, bottom);
        divider.draw(canvas);
    }

    /**
     * With flag 2 set, a child gets a divider if any earlier child is not GONE; for example,
     * children A (GONE), B and C give no divider before B and one before C.
     */
    protected boolean hasDividerBeforeChildAt(int childIndex) {
        // Index 0 and the index equal to the child count never get a divider.
        if (childIndex == 0 || childIndex == getChildCount()) {
            return false;
        }
        if ((showDividers & SHOW_DIVIDER_END) != 0) {
            for (int i = childIndex - 1; i >= 0; i--) {
                if (getChildAt(i).getVisibility() != GONE) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
