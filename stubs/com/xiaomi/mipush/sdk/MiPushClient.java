package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.UUID;

/**
 * Stand-in for the Xiaomi MiPush SDK's MiPushClient (the SDK is not served by any registry; push
 * is not rebuilt): registration succeeds locally, giving this install a random registration id
 * that is kept in the app's preferences and handed to the app's PushMessageReceiver as the
 * "register" command result; nothing is pushed to it.
 */
public class MiPushClient {

    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_REG_ID = "reg_id";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_REG_ID)) {
            prefs.edit().putString(KEY_REG_ID, UUID.randomUUID().toString()).apply();
        }
        // as the SDK does, the result goes to the app's receiver
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.KEY_COMMAND, new MiPushCommandMessage("register",
                        Collections.singletonList(getRegId(context)), 0)));
    }

    /** The registration id, or null before {@link #registerPush} has run. */
    public static String getRegId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REG_ID, null);
    }
}
