/*
 * Static wrapper around the Ntalker customer-service SDK: it initializes the SDK with fixed site
 * and key constants, logs the signed-in user in and out, and opens a chat with the fixed group id
 * once runtime permissions are granted.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import cn.xiaoneng.uiapi.Ntalker;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.response.account.SignInfoResponse;

/**
 * Desc: 小能客服对话模块
 */

public class XiaonengHelper {

    private static final String siteId = "YOUR_SITE_ID";
    private static final String appKey = "YOUR_SDK_KEY";
    private static final String chatGroupId = "YOUR_SETTING_ID";

    /**
     * 初始化小能客服
     *
     * @param context 上下文
     */
    public static void initXiaoneng(Context context) {
        Ntalker.getBaseInstance().initSDK(context, siteId, appKey);
    }

    /**
     * 登录到小能客服系统
     */
    public static void loginXiaoneng() {
        // Login is skipped when AccountModel has no sign info, so calling this before sign-in does
        // nothing.
        SignInfoResponse signInfo = AccountModel.getSignInfo();
        if (signInfo != null) {
            Logger.w("XiaonengModel login: " + signInfo.getUserId());
            Ntalker.getBaseInstance().login(signInfo.getUserId(), signInfo.getUserKey(), 0);
        }
    }

    /**
     * 注销应用账号登出小能客服系统
     */
    public static void logoutXiaoneng() {
        Ntalker.getBaseInstance().logout();
    }

    /**
     * 申请所需权限后打开小能客服对话
     *
     * @param activity 当前Activity
     */
    public static void startXiaonengChat(final Activity activity) {
        final String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The chat opens only from onGranted, with phone state, audio, storage and camera
        // requested together; the final null argument is passed as is.
        PermissionHelper.requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Ntalker.getBaseInstance().startChat(activity, chatGroupId, ResourceUtils.getString(R.string.helper_supply_customer), null);
            }

            @Override
            public void onDenied() {

            }
        }, permissions);
    }
}
