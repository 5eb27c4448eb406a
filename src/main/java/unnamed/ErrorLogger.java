/*
 * Writes each given Throwable to Android's error log under the tag "Futures", with its string form
 * as the message and its stack trace attached. logError, logException, report and error just call
 * log.
 */
package unnamed;

import android.util.Log;

/**
 * 异常记录：catch 到的异常都交给这里输出
 */
public class ErrorLogger {

    private static final String TAG = "Futures";

    public static void log(Throwable t) {
        // String.valueOf turns a null throwable into the text "null" instead of throwing.
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void logError(Throwable t) {
        log(t);
    }

    public static void logException(Throwable t) {
        log(t);
    }

    public static void report(Throwable t) {
        log(t);
    }

    public static void error(Throwable t) {
        log(t);
    }
}
