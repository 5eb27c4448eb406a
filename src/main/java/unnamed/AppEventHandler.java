/*
 * Holds the receiver that installs a downloaded update, a download-in-progress flag and a
 * notification helper. The receiver does not read the broadcast's intent. It always installs the
 * APK at the fixed appupdate path, exposed through a FileProvider content URI with read permission
 * granted so the installer can open it. The flag is volatile, so a write on one thread is seen by
 * readers on another.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 安装包下载状态、下载通知与安装
 */
public class AppEventHandler {

    /**
     * APP_DOWNLOAD_COMPLETE（下载完成且校验通过）：把安装包交给系统安装
     */
    public static final BroadcastReceiver INSTALLER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The application context is used, which is why NEW_TASK is added. The authority is
            // the package name plus ".fileprovider", and it has to match a provider declared for
            // this package, or getUriForFile throws IllegalArgumentException.
            Context app = ResourceUtils.getAppContext();
            File apk = new File(StorageUtils.buildDownloadPath("appupdate", "appupdate.apk"));
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", apk), ApkConstants.APK_MIME_TYPE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            app.startActivity(install);
        }
    };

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
        // getLaunchIntentForPackage can return null. In that case an empty intent is used so the
        // notification still shows.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        NotificationHelper.showNotification(context.getString(titleRes), content, intent,
                NotificationHelper.NOTIFICATION_ID, true);
    }
}
