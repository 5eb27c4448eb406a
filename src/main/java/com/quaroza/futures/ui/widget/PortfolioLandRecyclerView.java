/*
 * The view follows the first pointer's x position. Once it has moved past the touch slop from the
 * down point, each move reports lastScrollX plus the offset to the listener, which is expected to
 * scroll the bound HorizontalScrollView. When the gesture ends, the scroll view's actual scrollX
 * becomes the new base. bindScrollView must be called before a horizontal drag ends, because
 * landScrollUp reads from it.
 */
package com.quaroza.futures.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

import android.support.annotation.Nullable;
import unnamed.Logger;

/**
 * Vertical drags are handled by RecyclerView itself; horizontal drags are reported
 * to the listener as scroll positions relative to the bound HorizontalScrollView.
 */
public class PortfolioLandRecyclerView extends RecyclerView {

    private Context context;
    private HorizontalScrollView scrollView;
    private LandScrollListener listener;

    /**
     * The base position for the next drag. It changes only in landScrollUp, never during a drag.
     */
    private int lastScrollX;
    /**
     * True from the first move past the slop until up, cancel or pointer-up. While set, the
     * RecyclerView gets no events.
     */
    private boolean isLandScroll = false;
    private int touchSlop;

    /**
     * Only the pointer from ACTION_DOWN is followed, and a second finger going down does not
     * change it.
     */
    private int scrollPointerId = 0;
    private int lastTouchX = 0;

    public PortfolioLandRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public PortfolioLandRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PortfolioLandRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(LandScrollListener listener) {
        this.listener = listener;
    }

    public void bindScrollView(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    private void init(Context context) {
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // If the RecyclerView is already in a vertical drag, everything goes to it, so a
        // horizontal drag cannot start mid-scroll.
        if (getScrollState() == SCROLL_STATE_DRAGGING) {
            boolean result = super.onTouchEvent(event);
            Logger.debug("PortfolioLandRecyclerView onTouchEvent: 竖直滑动," + result);
            return result;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrollPointerId = event.getPointerId(0);
                // Rounds to the nearest pixel.
                lastTouchX = (int) (event.getX() + 0.5f);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                final int index = event.findPointerIndex(scrollPointerId);
                // If the followed pointer is no longer in the event, the move is dropped.
                if (index < 0) {
                    return false;
                }
                final int x = (int) (event.getX(index) + 0.5f);
                // lastTouchX is never updated on moves, so dx is the total offset from the down
                // point. Example: slop 8, down at x=100, move to 70 gives dx=30, trimmed to 22, so
                // landScrollTo(lastScrollX+22) is called. A later move to 60 gives 32.
                int dx = lastTouchX - x;
                if (Math.abs(dx) > touchSlop) {
                    //修正偏移量
                    if (dx > 0) {
                        dx = dx - touchSlop;
                    } else {
                        dx = dx + touchSlop;
                    }
                    isLandScroll = true;
                    Logger.debug("PortfolioLandRecyclerView onTouchEvent: 水平滑动");
                    landScroll(dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any pointer going up, even a second finger, ends the horizontal drag and resets the
            // base.
            case MotionEvent.ACTION_POINTER_UP:
                if (isLandScroll) {
                    landScrollUp();
                    isLandScroll = false;
                    return true;
                }
                break;
            default:
                break;
        }
        // Once a horizontal drag has started, moves back within the slop are still consumed and
        // are never passed to the RecyclerView.
        if (isLandScroll) {
            return true;
        }
        boolean result = super.onTouchEvent(event);
        Logger.debug("PortfolioLandRecyclerView onTouchEvent: 未处理," + result);
        return result;
    }

    public void landScroll(int dx) {
        // Positions are absolute: the base plus the offset, not an increment.
        int scrollX = lastScrollX + dx;
        if (this.listener != null) {
            listener.landScrollTo(scrollX);
        }
    }

    public void landScrollUp() {
        // The scroll view's real position is used as the base, so any clamping it applied carries
        // over to the next drag.
        lastScrollX = scrollView.getScrollX();
    }


    public interface LandScrollListener {
        void landScrollTo(int scrollX);
    }

}
