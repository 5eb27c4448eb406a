/*
 * Lets this ViewPager sit inside a scrolling parent by deciding, for each gesture, whether the
 * finger moves mostly sideways or mostly up and down. Until a vertical drag is recognised, it asks
 * the parent set by setNestedpParent not to intercept; once the drag is vertical, it releases the
 * parent. Without a parent it behaves like a plain ViewPager.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class NestedViewPager extends ViewPager {
    private ViewGroup nestedParent;
    /**
     * State of the current gesture, reset on each ACTION_DOWN.
     */
    private float downX, downY;
    private boolean dragDecided, verticalDrag;

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedpParent(ViewGroup nestedParent) {
        this.nestedParent = nestedParent;
    }

    /**
     * Returns true until the first move past touch slop reveals a vertical drag, and the decision
     * holds until the next down. Example: with a slop of 24px, dx 10 and dy 30 mark the drag
     * vertical and return false; dx 30 and dy 10, or a tie, stay horizontal.
     */
    private boolean keepsTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragDecided = false;
            verticalDrag = false;
        } else if (!dragDecided && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - downX), dy = Math.abs(event.getY() - downY);
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dx > slop || dy > slop) {
                dragDecided = true;
                verticalDrag = dy > dx;
            }
        }
        return !verticalDrag;
    }

    /**
     * All three touch paths repeat the request, so the parent gets the current decision whichever
     * path an event takes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (nestedParent != null) {
            nestedParent.requestDisallowInterceptTouchEvent(keepsTouch(event));
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (nestedParent != null) {
            nestedParent.requestDisallowInterceptTouchEvent(keepsTouch(event));
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (nestedParent != null) {
            nestedParent.requestDisallowInterceptTouchEvent(keepsTouch(event));
        }
        return super.onTouchEvent(event);
    }
}
