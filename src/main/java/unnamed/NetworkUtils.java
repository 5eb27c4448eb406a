/*
 * Answers connectivity questions from the active network that ConnectivityManager reports, using
 * the shared context inherited from ResourceUtils.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils extends ResourceUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network gives false rather than an exception.
        return networkInfo != null && networkInfo.isAvailable();
    }

    public static boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Only the active network's type is checked, so Wi-Fi that is not the active network gives
        // false.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isConnected() {
        NetworkInfo currentNetworkInfo = getActiveNetworkInfo2();
        // A network that is still connecting also counts as connected.
        return currentNetworkInfo != null && currentNetworkInfo.isConnectedOrConnecting();
    }

    public static NetworkInfo getActiveNetworkInfo2() {
        return InflaterProvider.getConnectivityManager(context).getActiveNetworkInfo();
    }

}
