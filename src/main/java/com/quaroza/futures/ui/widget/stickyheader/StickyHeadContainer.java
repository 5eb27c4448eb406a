/*
 * Frame showing a floating section header: StickyItemDecoration reports the header position and an
 * offset, and the callback refills content only when that position changes.
 */
package com.quaroza.futures.ui.widget.stickyheader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 列表顶部悬浮的分组头，内容由 DataCallback 按分组头所在位置填充
 */
public class StickyHeadContainer extends FrameLayout {

    public interface DataCallback {
        void onDataChange(int position);
    }

    private DataCallback dataCallback;
    /**
     * -1 matches no adapter position, so the first report always reaches the callback.
     */
    private int dataPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * 悬浮头对应的分组头位置改变时刷新内容
     */
    void onDataChange(int position) {
        if (position != dataPosition && dataCallback != null) {
            dataPosition = position;
            dataCallback.onDataChange(position);
        }
    }

    void scrollChild(int offset) {
        // A negative offset lifts the header up by that many pixels.
        setTranslationY(offset);
    }
}
