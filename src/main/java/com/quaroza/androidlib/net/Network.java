/*
 * Reads the active network from ConnectivityManager and describes it as a type name, optionally
 * followed by a subtype.
 */
package com.quaroza.androidlib.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络信息
 */
public class Network {

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is unavailable or no network is active.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * 网络详情，如 "WIFI"、"MOBILE/LTE"，无网络时为 "NONE"
     */
    public static String getNetworkDetail(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        if (info == null) {
            return "NONE";
        }
        String subtype = info.getSubtypeName();
        // A null or empty subtype gives the type alone, such as "WIFI".
        return subtype == null || subtype.isEmpty() ? info.getTypeName() : info.getTypeName() + "/" + subtype;
    }
}
