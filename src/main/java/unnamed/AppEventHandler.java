package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * 安装包下载状态与下载通知
 */
public class AppEventHandler {

    private static volatile boolean downloading;

    public static boolean isDownloading() {
        return downloading;
    }

    public static void setDownloading(boolean isDownloading) {
        downloading = isDownloading;
    }

    /**
     * 通知栏提示，点击回到应用
     */
    public static void showNotification(int titleRes, String content) {
        Context context = ResourceUtils.getAppContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        NotificationHelper.showNotification(context.getString(titleRes), content, intent,
                NotificationHelper.NOTIFICATION_ID, true);
    }
}
