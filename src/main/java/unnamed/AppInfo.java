/*
 * Static helpers that read app and device facts through the appContext field inherited from
 * ResourceUtils. Version data comes from getPackageInfo2, and both of its callers turn its null
 * result into a fallback string. The distribution channel is read either from a marker entry
 * inside the installed APK or from a manifest meta-data key. A device id is generated once,
 * persisted through SpUtils and cached in the static deviceId field. The remaining methods wrap
 * system services for the clipboard, URL opening, task lookup, main-thread checks and status bar
 * height.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import android.support.annotation.NonNull;

public class AppInfo extends ResourceUtils {
    /**
     * Entry-name prefix that marks the channel inside the APK zip; everything after it is the
     * channel name.
     */
    private static final String CHANNEL_PREFIX = "META-INF/channel_";
    private static final String DEFAULT_CHANNEL = "online";
    /**
     * Lazily filled by getDeviceId and then reused for the rest of the process lifetime.
     */
    private static String deviceId;

    private AppInfo() {
    }

    /**
     * Looks up this app's own package; a NameNotFoundException is logged and turned into null,
     * which getVersionName maps to "" and getVersionCode maps to "0".
     */
    private static PackageInfo getPackageInfo2() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(e.getMessage());
            return null;
        }
    }

    /**
     * Presence is tested by whether getPackageInfo throws: NameNotFoundException or any other
     * exception both count as not installed.
     */
    public static boolean isPackageInstalled(String packageName) {
        try {
            PackageManager pm = appContext.getPackageManager();
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getVersionName() {
        PackageInfo packageInfo = getPackageInfo2();
        if (packageInfo != null) {
            return packageInfo.versionName;
        } else {
            return "";
        }
    }

    public static String getVersionCode() {
        PackageInfo packageInfo = getPackageInfo2();
        if (packageInfo != null) {
            return String.valueOf(packageInfo.versionCode);
        } else {
            return "0";
        }
    }

    /**
     * Joins brand and model with a slash only when both are non-empty, e.g. "x" and "y" give
     * "x/y". If only one is present, it is returned alone; if neither is, the result is "".
     */
    public static String getDeviceBrandModel() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(android.os.Build.BRAND)) {
            sb.append(android.os.Build.BRAND);
        }
        if (!TextUtils.isEmpty(android.os.Build.BRAND) && !TextUtils.isEmpty(android.os.Build.MODEL)) {
            sb.append("/");
            sb.append(android.os.Build.MODEL);
        } else if (!TextUtils.isEmpty(android.os.Build.MODEL)) {
            sb.append(android.os.Build.MODEL);
        }
        return sb.toString();
    }

    /**
     * Dotted name followed by the numeric code, e.g. name "1.2" and code 5 give "1.2.5"; if the
     * package lookup fails, this becomes ".0".
     */
    public static String getVersionString() {
        return getVersionName() + "." + getVersionCode();
    }

    /**
     * Returns the rest of the first matching entry name, e.g. "META-INF/channel_abc" gives "abc".
     * The zip is closed in finally even on an early return. When no entry matches, "online" is
     * returned.
     */
    public static String getChannelFromApk() {
        // sourceDir is the installed base APK, which is opened as an ordinary zip so that its
        // entry names can be scanned.
        String apkPath = appContext.getApplicationInfo().sourceDir;
        ZipFile apkZipFile = null;
        try {
            apkZipFile = new ZipFile(apkPath);
            Enumeration<?> entries = apkZipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                // The first entry in the zip's own entry order wins, so if several channel markers
                // exist, the later ones are ignored.
                if (entryName.startsWith(CHANNEL_PREFIX)) {
                    return entryName.substring(CHANNEL_PREFIX.length());
                }
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
        } finally {
            if (apkZipFile != null) {
                try {
                    apkZipFile.close();
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
            }
        }
        return DEFAULT_CHANNEL;
    }

    public static String getChannelFromMetaData() {
        String channel = DEFAULT_CHANNEL;
        ApplicationInfo appInfo;
        try {
            appInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            // If the key is absent, Bundle.getString yields null and that null is returned, so the
            // "online" default only survives when the package lookup itself fails.
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
        }
        return channel;
    }

    @NonNull
    public static String getDeviceId() {
        // The first call reads the persisted id; if none is stored, it creates a random UUID and
        // stores it under "tools"/"device_id", so the same id comes back after restarts until that
        // storage is cleared.
        if (deviceId == null) {
            String id = SpUtils.getString("tools", "device_id", "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                SpUtils.putString("tools", "device_id", id);
            }
            deviceId = id;
        }
        Logger.debug("getDeviceId: " + deviceId);
        return deviceId;
    }

    public static String getLanguage() {
        // Uses the default locale at call time: TW or HK map to the traditional code, and every
        // other country, including non-Chinese locales, maps to "zh-cn".
        Locale locale = Locale.getDefault();
        if ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())) {
            return "zh-tw";
        } else {
            return "zh-cn";
        }
    }

    /**
     * Same mapping as getLanguage, but applied to a caller-supplied locale instead of the default
     * one.
     */
    public static String getLanguageForLocale(@NonNull Locale locale) {
        if ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())) {
            return "zh-tw";
        } else {
            return "zh-cn";
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("SampleApp", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * True only when called on the thread owned by the main Looper.
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 75;
        try {
            // Reads the framework's internal status_bar_height resource id by reflection and then
            // resolves it to pixels; any failure along the way leaves the fixed fallback value in
            // place.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return statusBarHeight;
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            // NEW_TASK is required when the context is not an Activity; failures such as having no
            // app to handle the URL are logged rather than thrown.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static int getForegroundTaskId(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for up to 100 tasks and returns the id of the first one whose top activity belongs
        // to this package, or -1 if there is none. Since API 21, getRunningTasks is limited to the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> taskInfos = manager.getRunningTasks(100);
        if (null == taskInfos || taskInfos.isEmpty()) {
            return -1;
        } else {
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
                if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    return taskInfo.id;
                }
            }

            return -1;
        }
    }
}
