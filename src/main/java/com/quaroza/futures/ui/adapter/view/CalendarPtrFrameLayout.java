/*
 * Pull-to-refresh layout with the app header that ignores pulls once the gesture moves
 * horizontally, so sideways swipes inside it are not taken as refreshes.
 */
package com.quaroza.futures.ui.adapter.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 财经日历的下拉刷新布局：横向滑动（切换日期）时不触发下拉
 */
public class CalendarPtrFrameLayout extends CustomPtrFrameLayout {

    public CalendarPtrFrameLayout(Context context) {
        this(context, null);
    }

    public CalendarPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableWhenHorizontalMove(true);
    }
}
