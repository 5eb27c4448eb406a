/*
 * RecyclerView animator that cross-fades changed items and skips move animations by setting the
 * move duration to zero.
 */
package com.quaroza.futures.ui.widget.animator;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * 列表项更新时新旧内容淡入淡出，不做位移动画
 */
public class AlphaCrossFadeAnimator extends DefaultItemAnimator {

    public AlphaCrossFadeAnimator() {
        setSupportsChangeAnimations(true);
        setMoveDuration(0);
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // Target coordinates are replaced by the start ones, so a changed item fades in place.
        return super.animateChange(oldHolder, newHolder, fromX, fromY, fromX, fromY);
    }
}
