/*
 * Button that runs a 60-second countdown: startCountdown saves the current text, disables the
 * button and shows the seconds left each tick; reset, reached on finish, on detach or from
 * callers, cancels the timer, restores the text, enables the button and tells the listener.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 验证码倒计时按钮：倒计时 60 秒，期间不可点击并显示剩余秒数，结束或重置后恢复原文字
 */
public class CountButton extends AppCompatButton {

    public interface CountdownListener {
        /**
         * @param countdown 是否在倒计时
         */
        void onCountdownChanged(boolean countdown);
    }

    private static final long COUNTDOWN_MILLIS = 60_000L;

    private CountdownListener listener;
    private CountDownTimer timer;
    private CharSequence originalText;

    public CountButton(Context context) {
        super(context);
    }

    public CountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void startCountdown() {
        // A call while a countdown runs is ignored, so the timer never restarts midway.
        if (timer != null) {
            return;
        }
        originalText = getText();
        setEnabled(false);
        if (listener != null) {
            listener.onCountdownChanged(true);
        }
        timer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,400 ms left shows "60s" and 1,200 ms shows "2s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    /**
     * 停止倒计时并恢复可点击
     */
    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // originalText is null only if no countdown ever started; then the current text stays.
        if (originalText != null) {
            setText(originalText);
        }
        setEnabled(true);
        // The listener hears false on every reset, even when no countdown was running.
        if (listener != null) {
            listener.onCountdownChanged(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer once the view leaves the window so no tick updates a detached button.
        if (timer != null) {
            reset();
        }
    }
}
