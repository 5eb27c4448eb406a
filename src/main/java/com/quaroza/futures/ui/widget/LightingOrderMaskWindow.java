/*
 * A full-width mask popup whose height the caller supplies, closed by a tap on the mask or by the
 * back key. The layout is installed through the overridden setContentView, which also makes the
 * content focusable and dismisses the window on back. A tap on the mask notifies the listener and
 * then dismisses. setOutsideTouchable is overridden so that the background drawable follows the
 * outside-touch setting.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

public class LightingOrderMaskWindow extends PopupWindow {
    private Context context;
    private int height;
    MaskClickListener listener;

    public void setListener(MaskClickListener listener) {
        this.listener = listener;
    }

    public interface MaskClickListener {
        void onClickMask();
    }

    public LightingOrderMaskWindow(Context context, int height) {
        super(context);
        this.context = context;
        this.height = height;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_lighting_order_mask, null);
        setContentView(view);

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(height);
        setAnimationStyle(R.style.PopupAnimFade);
        setFocusable(false);
        // Passing false here also removes the background drawable, through the override below.
        setOutsideTouchable(false);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.layout_mask)
    void clickMask() {
        if(listener != null) {
            listener.onClickMask();
        }
        // Dismisses whether or not a listener is set, and only after the listener has run.
        dismiss();
    }

    @Override
    public void setContentView(View contentView) {
        // A null view is ignored, and the current content view stays as it is.
        if (contentView != null) {
            super.setContentView(contentView);
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            // Only the back key is consumed; returning false passes other keys on. The content
            // view has to be focusable in touch mode to receive key events at all.
            contentView.setOnKeyListener((view, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK){
                    return false;
                }
                LightingOrderMaskWindow.this.dismiss();
                return true;
            });
        }
    }

    private Drawable backgroundDrawable;
    @Override
    public void setOutsideTouchable(boolean outsideTouchable) {
        super.setOutsideTouchable(outsideTouchable);
        // Passing true installs a transparent ColorDrawable, created on first use and reused after
        // that. Passing false clears the background.
        if (outsideTouchable) {
            if (backgroundDrawable == null) {
                backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }
}
