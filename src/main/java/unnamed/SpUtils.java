/*
 * Reads and writes private SharedPreferences by file name and key, and opens the file through the
 * app context on every call. Each write goes through apply, so it returns before the value reaches
 * disk. The generic get and put pick the typed accessor from the runtime type of the value or
 * default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * SharedPreferences 工具类，所有方法都以 (文件名, key, 值) 调用
 */
public class SpUtils {

    private static SharedPreferences getSp(String file) {
        return ResourceUtils.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return getSp(file).getBoolean(key, defValue);
    }

    public static void putBoolean(String file, String key, boolean value) {
        getSp(file).edit().putBoolean(key, value).apply();
    }

    public static String getString(String file, String key, String defValue) {
        return getSp(file).getString(key, defValue);
    }

    public static void putString(String file, String key, String value) {
        getSp(file).edit().putString(key, value).apply();
    }

    public static int getInt(String file, String key, int defValue) {
        return getSp(file).getInt(key, defValue);
    }

    public static void putInt(String file, String key, int value) {
        getSp(file).edit().putInt(key, value).apply();
    }

    public static long getLong(String file, String key, long defValue) {
        return getSp(file).getLong(key, defValue);
    }

    public static void putLong(String file, String key, long value) {
        getSp(file).edit().putLong(key, value).apply();
    }

    /**
     * 按默认值的类型读取
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String file, String key, T defValue) {
        SharedPreferences sp = getSp(file);
        Object value;
        // The default decides the type that is read, so get(file, key, 0) reads an int. A key
        // stored as a long then fails inside SharedPreferences with a ClassCastException.
        if (defValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Set) {
            value = sp.getStringSet(key, (Set<String>) defValue);
        } else {
            // Any other default is read as a string, so a Double default of 1.5 becomes "1.5". The
            // unchecked cast then fails at the caller when T is not String.
            value = sp.getString(key, defValue == null ? null : defValue.toString());
        }
        return (T) value;
    }

    /**
     * 按值的类型保存
     */
    @SuppressWarnings("unchecked")
    public static void put(String file, String key, Object value) {
        SharedPreferences.Editor editor = getSp(file).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // A Set is stored as a string set, so its elements must all be strings.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other type is saved as its toString text. A null value is handed to putString as
            // null.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
