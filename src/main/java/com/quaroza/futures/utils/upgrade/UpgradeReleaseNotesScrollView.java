/*
 * Ignores the height limit the parent passes in and always measures with AT_MOST 160 dp, so short
 * notes wrap their content and longer ones scroll inside that height.
 */
package com.quaroza.futures.utils.upgrade;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.DimenUtils;

/**
 * 更新提示框的滚动区域，基于系统 ScrollView
 * 主要目的是限制最大高度为160dp
 */
public class UpgradeReleaseNotesScrollView extends ScrollView {
    public UpgradeReleaseNotesScrollView(Context context) {
        super(context);
    }

    public UpgradeReleaseNotesScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this is AT_MOST 320 px: content 200 px tall measures 200, content 900 px
        // tall stops at 320 and scrolls; the width spec passes through unchanged.
        int maxHeightMeasurechildSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dpToPx(160), MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, maxHeightMeasurechildSpec);
    }
}
