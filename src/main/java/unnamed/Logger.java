/*
 * Thin static wrapper over android.util.Log that tags every line with one fixed tag. String.format
 * is applied only when arguments are given. The long-named methods (debug, info, error) only
 * forward to the short ones, and logException hands off to ErrorLogger instead of Log.
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具类：消息可带 %s 格式参数
 */
public class Logger {

    private static final String TAG = "Futures";

    private static String format(String msg, Object... args) {
        // Without arguments the message is logged as it is, so a literal % needs no escaping. A
        // null message logs as "null".
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            // For example, format("price %s", 3) gives "price 3". format("%d", "x") throws
            // IllegalFormatConversionException, a RuntimeException, so the raw message is logged
            // instead.
            return String.format(msg, args);
        } catch (RuntimeException e) {
            // 格式与参数不符时原样输出
            return msg;
        }
    }

    public static void d(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void debug(String msg, Object... args) {
        d(msg, args);
    }

    public static void i(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void info(String msg, Object... args) {
        i(msg, args);
    }

    public static void w(String msg, Object... args) {
        Log.w(TAG, format(msg, args));
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void e(Throwable t) {
        // Logs the throwable's toString as the message and attaches its stack trace. A null
        // throwable logs "null".
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void error(String msg, Object... args) {
        e(msg, args);
    }

    public static void error(Throwable t) {
        e(t);
    }

    public static void logException(Throwable t) {
        // Goes to ErrorLogger, not to the local Log calls.
        ErrorLogger.logException(t);
    }
}
