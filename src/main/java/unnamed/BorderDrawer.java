/*
 * Positions a divider drawable as a strip just outside a child view's margin box and draws it to a
 * canvas. Each method sets the divider's bounds from the child's layout edges, its margins and the
 * divider's intrinsic size, then draws, so the drawable keeps the bounds from the most recent
 * call. The plain variants span only the margin box. The Extended ones also stretch one divider
 * thickness past each end, so four borders drawn together close their corners.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * A helper to draw borders on view.
 *
 */
public class BorderDrawer {

    /**
     * The strip sits above the top margin and is one intrinsic height tall. It runs from the left
     * margin minus one divider width to the right margin plus one. Example: left 100, right 300,
     * margins 10 and a 2×2 divider give x from 88 to 312.
     */
    public static void drawTopBorderExtended(Canvas canvas, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        int left = child.getLeft() - params.leftMargin - divider.getIntrinsicWidth();
        int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
        int top = child.getTop() - params.topMargin - divider.getIntrinsicHeight();
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    /**
     * Same horizontal span as the extended top border, but the strip starts right at the bottom
     * margin edge and grows downward.
     */
    public static void drawBottomBorderExtended(Canvas canvas, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        int left = child.getLeft() - params.leftMargin - divider.getIntrinsicWidth();
        int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    /**
     * Vertical strip, one intrinsic width wide, left of the left margin, running one divider
     * height beyond the top and bottom margins.
     */
    public static void drawLeftBorderExtended(Canvas canvas, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        int top = child.getTop() - params.topMargin - divider.getIntrinsicHeight();
        int bottom = child.getBottom() + params.bottomMargin + divider.getIntrinsicHeight();
        int left = child.getLeft() - params.leftMargin - divider.getIntrinsicWidth();
        int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    public static void drawRightBorderExtended(Canvas canvas, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        int top = child.getTop() - params.topMargin - divider.getIntrinsicHeight();
        int bottom = child.getBottom() + params.bottomMargin + divider.getIntrinsicHeight();
        int left = child.getRight() + params.rightMargin;
        int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    /**
     * Unlike the extended version, the strip spans exactly the margin box: with the numbers above,
     * x runs from 90 to 310.
     */
    public static void drawTopBorder(Canvas canvas, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        int left = child.getLeft() - params.leftMargin;
        int right = child.getRight() + params.rightMargin;
        int top = child.getTop() - params.topMargin - divider.getIntrinsicHeight();
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    public static void drawBottomBorder(Canvas canvas, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        int left = child.getLeft() - params.leftMargin;
        int right = child.getRight() + params.rightMargin;
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }


    /**
     * Vertical strip covering only the margin box height, ending where the left margin begins.
     */
    public static void drawLeftBorder(Canvas canvas, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        int top = child.getTop() - params.topMargin;
        int bottom = child.getBottom() + params.bottomMargin;
        int left = child.getLeft() - params.leftMargin - divider.getIntrinsicWidth();
        int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    public static void drawRightBorder(Canvas canvas, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        int top = child.getTop() - params.topMargin;
        int bottom = child.getBottom() + params.bottomMargin;
        int left = child.getRight() + params.rightMargin;
        int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }
}
