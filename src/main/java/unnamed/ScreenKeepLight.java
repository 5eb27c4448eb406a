/*
 * Turns the window's keep-screen-on flag on or off from a stored boolean, which is read on every
 * call and counts as true when absent.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕常亮：按设置 "setting"/"screen_keep_light"（默认开）给窗口加上或清除常亮标志
 */
public class ScreenKeepLight {

    public static void toggleKeepLight(Window window) {
        if (SpUtils.getBoolean("setting", "screen_keep_light", true)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
