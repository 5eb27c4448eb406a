/*
 * Decides, on every move of a touch gesture, whether the enclosing scrolling container and the
 * pull-to-refresh view may take the gesture over. The state lastTouchY is seeded by ACTION_DOWN in
 * onInterceptTouchEvent and then updated by each ACTION_MOVE in onTouchEvent, so direction is
 * measured between consecutive events. setParentScrollable is the single place that toggles both
 * the parent's interception and the refresh view's enabled flag. Nothing is handed over until
 * setParentView or setPullToRefreshLayout has supplied a target. A ScrollStateListener can veto
 * the hand-over at either edge, and a missing listener allows it.
 */
package base.stock.chart.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import android.support.annotation.NonNull;

/**
 * ListView placed inside a scrolling parent: it keeps the touch stream while it can
 * scroll itself and hands it back to the parent (and the pull-to-refresh layout)
 * once it reaches its top or bottom edge.
 */
public class InnerListView extends ListView {
    /**
     * Slack in pixels for the edge tests: a first child up to 2 px above the top padding still
     * counts as being at the top.
     */
    private static final int EDGE_TOLERANCE = 2;
    private View parentView;
    private View pullToRefreshView;
    private ScrollStateListener scrollStateListener;
    /**
     * Direction of the last move. DOWN means the finger's y grew, which pulls the content towards
     * its top.
     */
    enum Orientation {UP,DOWN,NONE}
    private Orientation scrollOrientation = Orientation.NONE;
    /**
     * Y of the previous touch event in this view's coordinates. It is reset on each ACTION_DOWN.
     */
    private float lastTouchY = 0;

    public InnerListView(Context context) {
        super(context);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollStateListener(ScrollStateListener listener){
        this.scrollStateListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        // Any action other than down, move, up and cancel, such as a second pointer going down,
        // gives scrolling back to the parent and clears the direction.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On touch down the parent is told not to intercept and refresh is disabled, so
                // the list receives the first moves. The starting y seeds the direction test.
                setParentScrollable(false);
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setParentScrollable(true);
                scrollOrientation = Orientation.NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                setParentScrollable(true);
                scrollOrientation = Orientation.NONE;
                break;
        }
        // The return value never depends on the switch above; the list's own interception decision
        // is kept.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL){
            setParentScrollable(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE){
            float y = ev.getY();
            // Example: lastTouchY 100 and y 112 give a difference of +12, so the direction is
            // DOWN. y 95 gives -5, which is UP.
            if (y - lastTouchY > 0){
                scrollOrientation = Orientation.DOWN;
            } else if (y - lastTouchY == 0){
                scrollOrientation = Orientation.NONE;
            } else {
                scrollOrientation = Orientation.UP;
            }
            lastTouchY = y;
            // if we scrolled down AND we're at the top
            if (scrollOrientation == Orientation.DOWN && isAtTop() && listenerAllowsPullDown()) {
                setParentScrollable(true);
            }else if (scrollOrientation == Orientation.UP && isAtBottom() && listenerAllowsPullUp()) {
                setParentScrollable(true);
            } else {
                setParentScrollable(false);
            }
        }
        // The list still processes every event itself; the flags above only decide whether
        // ancestors may intercept later events.
        return super.onTouchEvent(ev);
    }

    /**
     * 顶部判断
     */
    private boolean isAtTop() {
        // if the first item is visible and its top is visible
        if (getFirstVisiblePosition() == 0) {
            final View child = getChildAt(0);
            if (child != null) {
                // Example: top padding 10 and child top 8 give 8 - 10 + 2 = 0, which is at the
                // top. A child top of 7 gives -1, which is not.
                return child.getTop() - getPaddingTop() + EDGE_TOLERANCE>= 0;
            }
            // With no laid-out child, the list counts as being at its top.
            return true;
        }
        return false;
    }

    /**
     * 底部判断
     */
    private boolean isAtBottom() {
        // if the last item is visible and its bottom is visible
        if (getLastVisiblePosition() == (getCount() -1) ) {
            // For an empty list both getLastVisiblePosition and getCount() - 1 are -1. There is no
            // child in that case, so the list counts as being at its bottom.
            final int childIndex = getChildCount() - 1;
            final View child = getChildAt(childIndex);
            if (child != null) {
                // Example: height 500, bottom padding 10 and child bottom 492 give 492 + 10 - 2 =
                // 500, which is at most 500, so the list is at its bottom.
                return child.getBottom() + getPaddingBottom() - EDGE_TOLERANCE <= getHeight();
            }
            return true;
        }
        return false;
    }

    private boolean listenerAllowsPullDown(){
        return scrollStateListener == null || scrollStateListener.allowsPullDown();
    }

    private boolean listenerAllowsPullUp(){
        return scrollStateListener == null || scrollStateListener.allowsPullUp();
    }

    /**
     * Passing true lets the ancestor intercept and enables the refresh view; false does the
     * opposite. Only a ScrollView, ListView or RecyclerView parent is told; any other parent type
     * is left alone, while the refresh view is toggled either way.
     */
    private void setParentScrollable(boolean scrollable){
        if (parentView != null){
            if (parentView instanceof ScrollView){
                ((ScrollView)parentView).requestDisallowInterceptTouchEvent(!scrollable);
            }
            else if (parentView instanceof ListView){
                ((ListView)parentView).requestDisallowInterceptTouchEvent(!scrollable);
            }
            else if (parentView instanceof RecyclerView){
                ((RecyclerView)parentView).requestDisallowInterceptTouchEvent(!scrollable);

            }

        }
        if (pullToRefreshView != null) {
            pullToRefreshView.setEnabled(scrollable);
        }
    }

    public void setParentView(View v){
        this.parentView = v;
    }

    public void setPullToRefreshLayout(View v) {
        this.pullToRefreshView = v;
    }

    /**
     * Consulted only at the matching edge. Returning false keeps the gesture in the list even when
     * it can scroll no further that way.
     */
    public interface ScrollStateListener {
        boolean allowsPullDown();
        boolean allowsPullUp();
    }
}
