/*
 * Pull-to-refresh frame that installs its own refresh header on every construction path, since the
 * shorter constructors chain into the three-argument one.
 */
package com.quaroza.futures.ui.adapter.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;
import unnamed.FrameLayoutRefreshHeader;

/**
 * 下拉刷新布局，使用应用自己的刷新头
 */
public class CustomPtrFrameLayout extends PtrFrameLayout {

    public CustomPtrFrameLayout(Context context) {
        this(context, null);
    }

    public CustomPtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FrameLayoutRefreshHeader header = new FrameLayoutRefreshHeader(context);
        setHeaderView(header);
        // Adding the header as a UI handler lets it receive pull and refresh state callbacks, not
        // just be displayed.
        addPtrUIHandler(header);
    }
}
