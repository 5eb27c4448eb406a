/*
 * Turns each tap on an on-screen KeyboardView into ordinary key events dispatched through the
 * Activity. That way the Activity's usual key handling serves soft-keyboard input just as it
 * serves hardware keys. Only onKey acts. Press, release, text and swipe callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * 参数键盘：每个按键的 code 是一个 KeyEvent 键码，作为按下、抬起两个事件交给 Activity，
 * 由它送到获得焦点的输入框（或自行处理，如"恢复默认"）。
 */
public class KeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
    private final Activity activity;

    public KeyboardActionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Both events use the same uptime value as down time and event time, and a repeat count of
        // 0. The pair therefore reads as one instant, non-repeating press.
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, primaryCode, 0));
        // The up event follows the down event at once, so a receiver that waits for ACTION_UP
        // still sees a complete keystroke.
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, primaryCode, 0));
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
