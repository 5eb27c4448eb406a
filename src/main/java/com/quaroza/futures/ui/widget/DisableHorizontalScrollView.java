/*
 * Provides a HorizontalScrollView that the user cannot scroll by touch; the four constructors only
 * pass their arguments on to the superclass.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class DisableHorizontalScrollView extends HorizontalScrollView {
    public DisableHorizontalScrollView(Context context) {
        super(context);
    }

    public DisableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DisableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Touch scrolling is disabled
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false marks each touch as unhandled, so no drag or fling scroll starts.
        // Scrolling from code through the inherited methods is not changed by this override.
        return false;
    }


}
