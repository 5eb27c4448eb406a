/*
 * A full-width, 25dp-high popup bar that shows whether the network is connected. showNetStatus
 * sets the text and bar color. When connected it schedules dismissRunnable to close the bar after
 * 3 seconds, and when disconnected it cancels any pending close so the bar stays up. The content
 * view is made focusable with a key listener, so that a back key press on it dismisses the bar.
 */
package com.quaroza.futures.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.futures.R;
import unnamed.ResourceUtils;

import unnamed.DensityUtils;
import unnamed.ErrorLogger;

public class NetChangeWindow extends PopupWindow {
    @BindView(R.id.fl)
    FrameLayout frameLayout;
    @BindView(R.id.tv_status)
    TextView textView;

    /**
     * Created with no arguments, so it posts to the looper of the thread that built the window.
     */
    private Handler handler = new Handler();
    /**
     * Created once on demand and reused each time outside touch is turned on.
     */
    private Drawable backgroundDrawable;
    private Context context;
    /**
     * Dismisses only if the host Activity is not finishing and the bar is still showing. Any
     * exception, including a failed cast when context is not an Activity, is logged rather than
     * thrown.
     */
    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (context != null && !((Activity) context).isFinishing() && isShowing()) {
                    dismiss();
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    };

    public NetChangeWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * init() calls this override, so the layout inflated there gets the back-key listener.
     */
    @Override
    public void setContentView(View contentView) {
        if (null != contentView) {
            super.setContentView(contentView);
            //为了实现点击返回按钮关闭PopupWindow
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener((view, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * A background is set only when outside touches are allowed, and it is removed otherwise.
     */
    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable) {
            if (backgroundDrawable == null) {
                backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_net_change, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) DensityUtils.dip2px(context, 25));
        setFocusable(false);
        // With outside touch off, the override leaves the window without a background drawable.
        setOutsideTouchable(false);

        ButterKnife.bind(this, contentView);
    }


    /**
     * Example: connected posts a dismiss for 3000ms later, and disconnected 1s after that removes
     * it, so the red bar stays. Two connected calls post two runnables, and the isShowing check
     * makes the second one harmless.
     */
    public void showNetStatus(boolean netConnect) {
        if (netConnect) {
            textView.setText(R.string.net_change_connected);
            frameLayout.setBackgroundColor(ResourceUtils.getColor(R.color.net_bar_connected));
            handler.postDelayed(dismissRunnable, 3000);
        } else {
            textView.setText(R.string.net_change_disconnected);
            frameLayout.setBackgroundColor(ResourceUtils.getColor(R.color.net_bar_disconnected));
            handler.removeCallbacks(dismissRunnable);
        }
    }
}
