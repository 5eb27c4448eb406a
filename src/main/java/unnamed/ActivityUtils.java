/*
 * Static helpers that start activities and hand URIs to the system. startActivity launches a page
 * as the root of a cleared task, and launchActivity delegates to it. launchApkInstaller and
 * openAppGrade both go through openUri, which adds NEW_TASK so that any Context can start it.
 * openUri logs instead of throwing when the start fails. isActivityValid reports whether an
 * activity is neither finishing nor destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Activity 工具类
 */
public class ActivityUtils {

    /**
     * 在新的空任务里打开（清掉原有页面）：FinishAppActivity 随即结束自己，应用就此退出
     */
    public static void startActivity(Context context, Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void launchActivity(Context context, Class<? extends Activity> clazz) {
        startActivity(context, clazz);
    }

    public static boolean isActivityValid(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions check
        // only for finishing.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }

    /**
     * 交给系统（浏览器或下载器）打开安装包地址
     */
    public static void launchApkInstaller(Context context, String apkUrl) {
        openUri(context, Uri.parse(apkUrl));
    }

    /**
     * 打开应用市场的本应用页面评分
     */
    public static void openAppGrade(Context context) {
        // The market scheme with this app's package name opens the store listing, if a store app
        // is installed to handle it.
        openUri(context, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    private static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
