/*
 * Shows toasts through the inherited application context and string lookup, mostly via two cached
 * Toast instances, one near the top and one centered. Each cached toast is created on first use;
 * later calls only replace its text (and, for the centered one, its duration) before show(), so
 * repeated calls refresh one toast instead of stacking several. A static disabled flag makes those
 * cached paths return early. postShortToastRes moves the call onto the main looper for callers on
 * other threads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils extends ResourceUtils {

    private static final int SHORT_DURATION = Toast.LENGTH_SHORT;
    private static final int LONG_DURATION = Toast.LENGTH_LONG;

    /**
     * Only the two cached show paths check this flag; showCenterToastImmediately ignores it.
     */
    private static boolean toastDisabled = false;
    private static Toast cachedToast;
    /**
     * Created on first use and then reused for the rest of the process.
     */
    private static Toast topToast;
    private static Toast centerToast;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setToastDisabled(boolean isDisabled) {
        toastDisabled = isDisabled;
    }

    public static boolean isToastDisabled() {
        return toastDisabled;
    }

    public static void showShortToast(String text) {
        showShortToastInContext(appContext, text);
    }

    public static void showShortToastRes(int resId) {
        showShortToastResInContext(appContext, resId);
    }

    public static void showShortToastInContext(Context context, String text) {
        showCenterToastWithDuration(context, text, SHORT_DURATION);
    }

    public static void showShortToastResInContext(Context context, int resId) {
        showCenterToastWithDuration(context, getString(resId), SHORT_DURATION);
    }

    public static void showLongToast(String text) {
        showLongToastInContext(appContext, text);
    }

    public static void showLongToastRes(int resId) {
        showLongToastResInContext(appContext, resId);
    }

    public static void showLongToastInContext(Context context, String text) {
        showCenterToastWithDuration(context, text, LONG_DURATION);
    }

    public static void showLongToastResInContext(Context context, int resId) {
        showCenterToastWithDuration(context, getString(resId), LONG_DURATION);
    }

    public static void showTopToastRes(int resId) {
        showTopToast(getString(resId));
    }

    public static void showTopToast(String text) {
        showTopToastWithDuration(appContext, text, SHORT_DURATION);
    }

    public static void postShortToastRes(Context context, int resId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showShortToastResInContext(context, resId);
            }
        });
    }

    @SuppressLint("ShowToast")
    private static void showTopToastWithDuration(Context context, String s, int duration) {
        // Empty or null text is dropped silently, as is every call while toasts are disabled.
        if (TextUtils.isEmpty(s) || isToastDisabled()) {
            return;
        }
        // duration is applied only when the toast is first created; later calls change only the
        // text.
        if (topToast == null) {
            topToast = Toast.makeText(context.getApplicationContext(), s, duration);
            topToast.setText(s);
            //顶部提示的高度60dp
            int marginTop60Px = (int) DensityUtils.dpToPx(context, 60);
            // 60dp is converted to pixels for the current density, which places the toast 60dp
            // below the top edge.
            topToast.setGravity(Gravity.TOP, 0, marginTop60Px);
            enlargeMessageText(topToast);
        } else {
            topToast.setText(s);
        }

        topToast.show();
    }

    @SuppressLint("ShowToast")
    private static void showCenterToastWithDuration(Context context, String s, int duration) {
        if (TextUtils.isEmpty(s) || isToastDisabled()) {
            return;
        }
        // The same single-instance rule as topToast applies, but the toast is built from the
        // application context and the duration is updated on each call.
        if (centerToast == null) {
            centerToast = Toast.makeText(context.getApplicationContext(), s, duration);
            centerToast.setText(s);
            centerToast.setGravity(Gravity.CENTER, 0, 0);
            enlargeMessageText(centerToast);
        } else {
            centerToast.setText(s);
            centerToast.setDuration(duration);
        }

        centerToast.show();
    }

    /**
     * Raises the message text to 18 sp by finding the platform message TextView in the toast's
     * view. getView() can return null for text toasts, and then nothing changes.
     */
    private static void enlargeMessageText(Toast toast) {
        // Get TextView id=message from toast layout
        int msgId = getResources().getIdentifier("android:id/message", null, null);
        View msgView = toast.getView() == null ? null : toast.getView().findViewById(msgId);
        if (msgView != null && msgView instanceof TextView) {
            ((TextView) msgView).setTextSize(18);
        }
    }

    public static void showCenterToastImmediately(String msg) {
        // Builds a new toast on every call, bypassing the cached centered toast, the disabled flag
        // and the empty-text check.
        final Toast centerToast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
        centerToast.setText(msg);
        centerToast.setGravity(Gravity.CENTER, 0, 0);
        enlargeMessageText(centerToast);
        centerToast.show();
    }
}
