/*
 * Handles WeChat SDK callbacks: onCreate and onNewIntent hand the launching intent to an IWXAPI,
 * which calls back onResp. A successful auth response's code goes to one of three screens, picked
 * by the static type that setType stored before the request. Cancels only log, other failures log
 * and toast, and every response ends with finish().
 */
package com.galriren.futures.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galriren.futures.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import unnamed.ToastUtils;
import unnamed.ActivityNavigator;
import android.support.annotation.Nullable;
import unnamed.Logger;
import unnamed.ErrorLogger;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_FRIENDS = 1;
    public static final int TYPE_TIMELINE = 2;

    // Decides what the auth code of the next successful response is used for
    private static int type;

    private IWXAPI wxApi;

    /**
     * Type is static, so it is shared by all instances and stays set for later responses until
     * changed. If it was never set, its default 0 matches TYPE_LOGIN.
     */
    public static void setType(int type) {
        WXEntryActivity.type = type;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created per activity instance, and onNewIntent relies on it existing from
        // here.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            // A failure while parsing the intent is logged instead of crashing, and the activity
            // stays open.
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent() return the newest WeChat callback, not the
        // first one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {

        Logger.d("onResp: " + baseResp.getType() + "," + baseResp.errCode + "," + baseResp.errStr + "," + baseResp.openId);

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only auth responses carry a code. Other successful responses skip navigation but
                // still reach finish().
                if (!(baseResp instanceof SendAuth.Resp)) {
                    break;
                }
                String code = ((SendAuth.Resp) baseResp).code;
                Logger.d("onResp: errcode_success");
                // A type outside the three constants opens nothing.
                switch (type) {
                    case TYPE_LOGIN:
                        ActivityNavigator.openGuideWithCode((Context) this, code);
                        break;
                    case TYPE_FRIENDS:
                        ActivityNavigator.openSignUpWithCode(this, code);
                        break;
                    case TYPE_TIMELINE:
                        ActivityNavigator.openAccountBind(this, null, code);
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Logger.d("onResp: errcode_cancel");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Logger.d("onResp: errcode_deny");
                ToastUtils.showShortToastRes(R.string.title_empty);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Logger.d("onResp: errcode_unsupported");
                ToastUtils.showShortToastRes(R.string.title_empty);
                break;
            default:
                Logger.d("onResp: errcode_unknown");
                ToastUtils.showShortToastRes(R.string.title_empty);
                break;
        }
        // This runs for every errCode, including unknown ones, so the activity closes after each
        // response.
        finish();
    }
}
