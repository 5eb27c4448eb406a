/*
 * Builds and reads result intents whose action is an event's name. Each intent carries a success
 * flag, an optional message, a server time and a string under fixed keys. Every createIntent
 * overload ends in the five-argument one, and putInteger and putBoolean add the extra integer and
 * boolean separately. The check methods read the success flag and toast the message on failure.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.quaroza.androidlib.consts.Event;

/**
 * 用于创建intent
 *
 */
public class IntentUtils {

    public static final String KEY_MSG = "msg";
    public static final String KEY_IS_SUCCESS = "is_success";
    public static final String KEY_SERVER_TIME = "server_time";
    public static final String KEY_STRING = "string";
    public static final String KEY_INTEGER = "integer";
    public static final String KEY_BOOLEAN = "boolean";
    /**
     * Returned by getInteger when no integer extra was put.
     */
    public static final int DEFAULT_INTEGER = -1;

    public static Intent createIntent(Event event) {
        return createIntent(event, true, 0);
    }

    public static Intent createIntent(Event event, boolean isSuccess) {
        return createIntent(event, isSuccess, 0);
    }

    public static Intent createIntent(Event event, boolean isSuccess, int msgResId) {
        // A msgResId of 0 means no message, so KEY_MSG is stored as null.
        return createIntent(event, isSuccess, msgResId != 0 ? ResourceUtils.getString(msgResId) : null);
    }

    public static Intent createIntent(Event event, boolean isSuccess, String msg) {
        return createIntent(event, isSuccess, msg, 0, null);
    }

    public static Intent createIntent(Event event, boolean isSuccess, String msg, long serverTime) {
        return createIntent(event, isSuccess, msg, serverTime, null);
    }

    public static Intent createIntent(Event event, boolean isSuccess, String msg, String string) {
        return createIntent(event, isSuccess, msg, 0, string);
    }

    /**
     * Every extra is written on each call. Absent arguments show up as serverTime 0 and as a null
     * msg and string.
     */
    public static Intent createIntent(Event event, boolean isSuccess, String msg, long serverTime, String string) {
        Intent intent = new Intent(event.name());
        intent.putExtra(KEY_IS_SUCCESS, isSuccess);
        intent.putExtra(KEY_MSG, msg);
        intent.putExtra(KEY_SERVER_TIME, serverTime);
        intent.putExtra(KEY_STRING, string);
        return intent;
    }

    public static Intent setAction(Intent intent, String action) {
        return intent.setAction(action);
    }

    public static String getAction(Intent intent) {
        return intent.getAction();
    }

    public static String getMsg(Intent intent) {
        return intent.getStringExtra(KEY_MSG);
    }

    public static long getServerTime(Intent intent) {
        return intent.getLongExtra(KEY_SERVER_TIME, 0);
    }

    public static void putInteger(Intent intent, int integer) {
        intent.putExtra(KEY_INTEGER, integer);
    }

    public static int getInteger(Intent intent) {
        return intent.getIntExtra(KEY_INTEGER, DEFAULT_INTEGER);
    }

    public static void putString(Intent intent, String string) {
        intent.putExtra(KEY_STRING, string);
    }

    public static String getString(Intent intent) {
        return intent.getStringExtra(KEY_STRING);
    }

    public static void putBoolean(Intent intent, boolean b) {
        intent.putExtra(KEY_BOOLEAN, b);
    }

    public static boolean getBoolean(Intent intent) {
        return intent.getBooleanExtra(KEY_BOOLEAN, false);
    }

    /**
     * A missing success extra counts as failure. A failure with an empty or null message returns
     * false without a toast.
     */
    public static boolean checkResultAndToast(Intent intent) {
        boolean success = intent.getBooleanExtra(KEY_IS_SUCCESS, false);
        if (!success) {
            String msg = getMsg(intent);
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShortToast(msg);
            }
        }
        return success;
    }

    /**
     * Last message toasted by checkResultAndToastOnce, shared across all intents. It changes only
     * when a toast is shown, and a success does not clear it.
     */
    private static String lastErrorMsg;

    /** 失败且错误提示与上一次不同时才弹出提示 */
    public static boolean checkResultAndToastOnce(Intent intent) {
        if (intent == null) {
            return false;
        }
        boolean success = intent.getBooleanExtra(KEY_IS_SUCCESS, false);
        if (!success) {
            String msg = getMsg(intent);
            // Example: failures with "timeout", "timeout", "offline", "timeout" toast on the
            // first, third and fourth. A success between the first two would not change that.
            if (!TextUtils.isEmpty(msg) && !msg.equals(lastErrorMsg)) {
                ToastUtils.showShortToast(msg);
                lastErrorMsg = msg;
            }
        }
        return success;
    }

    public static boolean isSuccess(Intent intent) {
        return intent.getBooleanExtra(KEY_IS_SUCCESS, false);
    }
}
