package unnamed;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Device token for the push service: the MiPush registration id, empty until registration
 * has succeeded.
 */
public class PushRegistrar {

    public static String getDeviceToken(Context context) {
        return MiPushClient.getRegId(context);
    }
}
