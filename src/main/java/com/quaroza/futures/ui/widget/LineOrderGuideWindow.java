/*
 * Shows a full-width guide popup of a caller-chosen height, with a focus frame that can be moved
 * to a touched y position and a mask whose click notifies an optional listener and closes the
 * popup. The constructor inflates the layout, sizes the window and binds the views, so
 * updateFocusPosition can be called right after construction. The popup takes focus and ignores
 * outside touches, and the back key closes it through a key listener on the content view.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.futures.R;

import unnamed.DensityUtils;

public class LineOrderGuideWindow extends PopupWindow {
    private Context context;
    /**
     * This height is passed straight to setHeight, so it is in pixels.
     */
    private int windowHeight;

    @BindView(R.id.flayoutFocus)
    FrameLayout flayoutFocus;

    private Drawable backgroundDrawable;

    OnMaskClickListener listener;
    public void setListener(OnMaskClickListener listener) {
        this.listener = listener;
    }

    public LineOrderGuideWindow(Context context, int windowHeight) {
        super(context);
        this.context = context;
        this.windowHeight = windowHeight;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent, so the window's own width and height set below
        // decide its size.
        final View view = inflater.inflate(R.layout.window_tr_guide, null);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(windowHeight);
        this.setAnimationStyle(R.style.PopupWindowAnimation_Alpha);
        this.setFocusable(true);
        // This goes through the override below, which removes the background when outside touches
        // are off.
        this.setOutsideTouchable(false);

        // flayoutFocus stays null until this bind, which is why it runs only after the content
        // view is set.
        ButterKnife.bind(this, view);
    }

    public void updateFocusPosition(int screenTouchY) {
        // The screen touch y is turned into a margin inside the window by subtracting the status
        // bar height and 6dp. For example, a touch at 500px with a 60px status bar and 6dp equal
        // to 18px gives a top margin of 422px.
        int topMargin = (int) (screenTouchY - DensityUtils.getStatusBarHeight(context) - DensityUtils.dp2px(context, 6.0F));

        // The cast requires the focus frame's parent to be a FrameLayout, otherwise a
        // ClassCastException is thrown.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flayoutFocus.getLayoutParams();
        layoutParams.topMargin = topMargin;
        // The params are set again so the new margin is applied on the next layout pass.
        flayoutFocus.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.viewMask)
    void clickMask() {
        // The listener is optional, and the popup closes whether or not one is set.
        if (listener != null) {
            listener.onMaskClick();
        }
        dismiss();
    }

    @Override
    public void setContentView(View contentView) {
        // A null view is ignored, so the previous content stays in place.
        if (contentView != null){
            super.setContentView(contentView);

            // The view must be focusable in touch mode to receive key events, which the back key
            // handling below depends on.
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener((v, keyCode, event) -> {
                boolean handled = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        dismiss();
                        handled = true;
                        break;
                }
                // Only the back key is consumed, and all other keys pass on to the default
                // handling.
                return handled;
            });

        }
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable){
            // A single transparent drawable is created lazily and reused on later calls. When
            // outside touches are off, the background is removed instead.
            if (backgroundDrawable == null){
                backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    public interface OnMaskClickListener {
        void onMaskClick();
    }
}
