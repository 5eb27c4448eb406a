/*
 * Shows a full-width, non-focusable popup for a screenshot image path, with a share action.
 * showAtLocation sets a static showing flag and posts a dismissal eight seconds later. An upward
 * fling of more than 80 pixels dismisses it sooner, and the dismiss listener clears the flag.
 * Tapping tv_share requests write-storage permission, then builds a share image from the path and
 * dismisses the popup. The activity is held for the popup's lifetime and is checked for finishing
 * before showing and before each dismissal.
 */
package com.quaroza.futures.ui.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

import unnamed.DensityUtils;
import unnamed.ErrorLogger;
import unnamed.PermissionHelper;
import unnamed.ResourceUtils;
import unnamed.ShareHelper;

public class ScreenShotPopWindow extends PopupWindow {

    /**
     * The auto-dismiss delay, 8000 ms, used only in showAtLocation.
     */
    private static final int DISMISS_DELAY_MS = 8 * 1000;

    private Activity activity;
    private String imagePath;
    private GestureDetector gestureDetector;

    /**
     * Static and shared by every instance: showAtLocation sets it true, and any instance's dismiss
     * listener sets it false.
     */
    public static boolean isShowingScreenShot = false;

    public ScreenShotPopWindow(Activity activity, String path) {
        super(activity);
        this.activity = activity;
        this.imagePath = path;
        // This GestureTouchListener receives the detector's callbacks. initView installs a second
        // instance as the touch listener, which only feeds events into this detector.
        gestureDetector = new GestureDetector(activity, new GestureTouchListener());
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so its root layout attributes are ignored;
        // the size comes from the setters below.
        View contentView = inflater.inflate(R.layout.pop_screen_shot, null);
        this.setContentView(contentView);
        this.setWidth(DensityUtils.getScreenWidth(activity));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup does not take input focus from the activity window beneath it.
        this.setFocusable(false);
        this.setAnimationStyle(R.style.ScreenShotAnimation);
        this.setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.transparent)));
        contentView.setOnTouchListener(new GestureTouchListener());
        // Binds the tv_share click to clickShare through ScreenShotPopWindow_ViewBinding; the
        // returned Unbinder is not kept.
        ButterKnife.bind(this, contentView);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowingScreenShot = false;
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // When the activity is finishing, the show is skipped, isShowingScreenShot stays unchanged
        // and no timer is posted.
        if (activity == null || activity.isFinishing()) return;
        super.showAtLocation(parent, gravity, x, y);
        isShowingScreenShot = true;
        // Hide the preview automatically after a short delay
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // new Handler() uses the calling thread's Looper, so showAtLocation must be called
                // from a thread that has one. The timer fires even if the popup was already closed
                // by a fling or share, and the finishing check avoids dismissing against a dead
                // activity.
                try {
                    if (activity == null || activity.isFinishing()) return;
                    dismiss();
                } catch (Exception e) {
                    // Any exception from dismiss is logged through ErrorLogger instead of escaping
                    // into the Looper.
                    ErrorLogger.log(e);
                }
            }
        }, DISMISS_DELAY_MS);
    }

    /**
     * Handles both touch delivery and fling detection. As an inner class, every instance works on
     * the enclosing popup's activity and detector.
     */
    class GestureTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
            // An upward swipe dismisses the popup
            if (motionEvent1.getY() < motionEvent.getY()) {
                // The distance is in raw pixels and velocity is not checked. For example, a fling
                // from y=300 to y=200 covers 100 and dismisses; one ending at y=230 covers 70 and
                // does not.
                if (motionEvent.getY() - motionEvent1.getY() > 80) {
                    if (activity != null && !activity.isFinishing() && isShowing()) dismiss();
                }
            }
            // Returns the base class result, which does not mark the fling as consumed.
            return super.onFling(motionEvent, motionEvent1, velocityX, velocityY);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning true, including on ACTION_DOWN, keeps the rest of the gesture coming to
            // this listener so the detector sees the whole fling.
            gestureDetector.onTouchEvent(motionEvent);
            return true;
        }
    }

    /**
     * Package-private, so the binding class in the same package can call it.
     */
    @OnClick(R.id.tv_share)
    void clickShare() {
        PermissionHelper.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The permission prompt can outlast the popup, for instance when the eight-second
                // timer fires meanwhile; in that case nothing is shared.
                if (activity.isFinishing() || !isShowing()) return;
                WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                int screenWithinStatusBar = DensityUtils.getScreenHeight(wm, activity);
                // screenWithinStatusBar is the value from DensityUtils.getScreenHeight, passed
                // through unchanged to ShareHelper.
                ShareHelper.composeShareImageFromPath(activity, imagePath, screenWithinStatusBar);
                dismiss();
            }

            // Denial does nothing; the popup stays until the timer or a fling closes it.
            @Override
            public void onDenied() {

            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }
}
