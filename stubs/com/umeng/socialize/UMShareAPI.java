package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng Share SDK's UMShareAPI (the SDK is not served by any registry; share and
 * third-party sign-in services are not rebuilt). isInstall really asks the package manager for the
 * platform's app. A sign-in hands the request to the platform's app: an intent to its package,
 * started for a result from the calling activity (onError when the app is not installed); the
 * answer that the activity passes to {@link #onActivityResult} reaches the listener, its extras as
 * onComplete's fields, anything but RESULT_OK as onCancel. Removing a sign-in completes at once,
 * since the stand-in never holds one.
 */
public class UMShareAPI {

    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    /** The action of the intent that asks the platform's app for its user. */
    public static final String ACTION_SIGN_IN = "com.umeng.socialize.action.SIGN_IN";
    public static final int REQUEST_SIGN_IN = 5650;

    private static UMShareAPI instance;

    private final Context context;
    /** The sign-in waiting for the platform's answer. */
    private SHARE_MEDIA pendingPlatform;
    private UMAuthListener pendingListener;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    static boolean isAppInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isInstall(Context context, SHARE_MEDIA platform) {
        return isAppInstalled(context, platform);
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        if (!isAppInstalled(context, platform) || !(context instanceof Activity)) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " is not installed"));
            return;
        }
        pendingPlatform = platform;
        pendingListener = listener;
        ((Activity) context).startActivityForResult(new Intent(ACTION_SIGN_IN).setPackage(platform.getAppPackage()), REQUEST_SIGN_IN);
    }

    public void deleteOauth(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onComplete(platform, ACTION_DELETE, Collections.<String, String>emptyMap());
        }
    }

    /** The platform's answer to the waiting sign-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SIGN_IN || pendingListener == null) return;
        UMAuthListener listener = pendingListener;
        SHARE_MEDIA platform = pendingPlatform;
        release();
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
            return;
        }
        Map<String, String> fields = new HashMap<>();
        for (String key : data.getExtras().keySet()) fields.put(key, String.valueOf(data.getExtras().get(key)));
        listener.onComplete(platform, ACTION_GET_PROFILE, fields);
    }

    /** Drops the waiting sign-in (its activity is going away). */
    public void release() {
        pendingPlatform = null;
        pendingListener = null;
    }
}
