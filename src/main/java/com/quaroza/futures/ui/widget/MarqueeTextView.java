/*
 * A TextView that tells the framework it is focused whenever marquee is enabled, so MARQUEE
 * ellipsizing scrolls without the view holding real focus. The focus callbacks pass the flag on in
 * place of the real focus state. setMarqueeEnable switches the ellipsize mode between MARQUEE and
 * END and replays a window-focus change so the scrolling starts or stops.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import android.support.annotation.Nullable;

public class MarqueeTextView extends TextView {

    /**
     * Defaults to true, but the ellipsize mode comes from the layout until setMarqueeEnable
     * changes this flag.
     */
    private boolean marqueeEnable = true;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * TextView checks isFocused() when deciding whether to run the marquee, so this keeps it
     * scrolling while enabled.
     */
    @Override
    public boolean isFocused() {
        return marqueeEnable;
    }

    /**
     * The real focus value is replaced by the flag, so losing focus does not stop the marquee.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(marqueeEnable, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(marqueeEnable);
    }

    /**
     * Only a change acts. Calling onWindowFocusChanged with the new flag pushes the framework to
     * re-evaluate the marquee right away.
     */
    public void setMarqueeEnable(boolean marqueeEnable) {
        if (this.marqueeEnable != marqueeEnable) {
            this.marqueeEnable = marqueeEnable;
            if (marqueeEnable) {
                this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else {
                this.setEllipsize(TextUtils.TruncateAt.END);
            }
            this.onWindowFocusChanged(marqueeEnable);
        }
    }

    public boolean getMarqueeEnable(){
        return this.marqueeEnable;
    }
}
