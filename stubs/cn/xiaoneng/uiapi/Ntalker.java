package cn.xiaoneng.uiapi;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Xiaoneng customer-service chat SDK's Ntalker (the SDK is not served by any
 * registry; the chat service is not rebuilt). initSDK, login and logout succeed (0) and keep the
 * site and the signed-in user; startChat answers that chat is unavailable.
 */
public class Ntalker {

    /** Result codes: 0 success; the chat service is not available without the SDK. */
    private static final int RESULT_OK = 0;
    private static final int RESULT_UNAVAILABLE = 101;

    private static final Ntalker BASE_INSTANCE = new Ntalker();

    private String siteId;
    private String userId;

    public static Ntalker getBaseInstance() {
        return BASE_INSTANCE;
    }

    public synchronized int initSDK(Context context, String siteId, String sdkKey) {
        this.siteId = siteId;
        return RESULT_OK;
    }

    public synchronized int login(String userId, String userName, int userLevel) {
        this.userId = userId;
        return RESULT_OK;
    }

    public synchronized int logout() {
        this.userId = null;
        return RESULT_OK;
    }

    /** chatParams: extra parameters of the chat (none are used). */
    public int startChat(Context context, String settingId, String groupName, Object chatParams) {
        Log.w("Ntalker", "customer-service chat " + settingId + " is unavailable (site " + siteId + ", user " + userId + ")");
        return RESULT_UNAVAILABLE;
    }
}
