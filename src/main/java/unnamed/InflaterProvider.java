/*
 * Static shortcuts to three system services, each looked up again and cast on every call. The
 * notification and vibrator services come from the app-wide context that ResourceUtils returns.
 * The connectivity service comes from the context the caller passes.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Vibrator;

/**
 * 系统服务获取
 */
public class InflaterProvider {

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) ResourceUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Vibrator getVibrator() {
        return (Vibrator) ResourceUtils.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        // The context must be non-null. ResourceUtils is not used here.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
