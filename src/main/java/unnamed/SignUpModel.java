package unnamed;

import android.text.TextUtils;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.account.AccessToken;
import com.quaroza.data.network.rest.response.account.SignSNSLoginRequest;

public class SignUpModel extends MarketModel implements SignUpContract.SignUpModel{
    private static final String modelName = "SignUpModel";

    /**
     * Set in the first step of snsLogin and read by the step after it, so it is shared by all
     * calls on this instance.
     */
    private boolean newUser = false;

    @Override
    public duo snsLogin(String oauthType, String oauthCode, String state, String redirectUrl) {
        Logger.d("snsLogin: " + oauthType + "," + oauthCode + "," + state + "," + redirectUrl);
        return ApiManager.getInstance()
                .getPortalService()
                .snsLogin(new SignSNSLoginRequest(oauthType, oauthCode, AppInfo.getDeviceId(), state, redirectUrl))
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc<AccessToken>())
                .o(new dwf<AccessToken, duo<String>>() {
                    @Override
                    public duo<String> apply(AccessToken accessToken) throws Exception {
                        // The token is stored and account info refreshed before updateContractAll
                        // runs.
                        Logger.d("apply: 三方登录成功%s", accessToken.toString());
                        AccountModel.setAccessToken(accessToken.getAccessToken());
                        AccountModel.refreshAccountInfo();
                        newUser = accessToken.isNew();
                        // The chain goes on with this call's result, whose String value the next
                        // step discards.
                        return ContractModel.updateContractAll();
                    }
                }).u(new dwf<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        // Emits whether the server marked the account as new, in place of the
                        // String from updateContractAll.
                        return newUser;
                    }
                }).v(new HttpResultFunc(modelName + "_snsLogin"))
                .a(dvi.a());

    }

    @Override
    public duo signUp(String phonenumber, String password, String email, String captcha, int key, String secKey, String channelId) {
        String captcha_id = null;
        String checkCode = null;
        // captcha_id is loaded only when email or captcha is non-empty. If both are given, captcha
        // becomes checkCode because it is assigned last.
        if (!(TextUtils.isEmpty(email) && TextUtils.isEmpty(captcha))) {
            captcha_id = SpUtils.getString("account", "captcha_id", null);

            if (!TextUtils.isEmpty(email)) {
                checkCode = email;
            }
            if (!TextUtils.isEmpty(captcha)) {
                checkCode = captcha;
            }
        }
        // With key == 1 the portal login token is added. It is used alone when captcha_id is
        // empty, otherwise appended after "; ", e.g. "abc" becomes "abc; tok".
        if (key == 1) {
            if (TextUtils.isEmpty(captcha_id)) {
                captcha_id = AccountModel.getPortalLoginToken();
            } else {
                captcha_id += "; " + AccountModel.getPortalLoginToken();
            }
        }
        return ApiManager.getInstance()
                .getPortalService()
                .signUp(captcha_id, phonenumber, password, "MOBILE", AppInfo.getDeviceId(), checkCode, key, secKey, channelId)
                .c(ejl.b())
                .u(new ServerResultFunc<AccessToken>())
                .o(new dwf<AccessToken, duo<String>>() {
                    @Override
                    public duo<String> apply(AccessToken accessToken) throws Exception {
                        // The token is stored before updateContractAll, and the chain ends with
                        // that call's result.
                        AccountModel.setAccessToken(accessToken.getAccessToken());
                        AccountModel.refreshAccountInfo();
                        return ContractModel.updateContractAll();
                    }
                }).v(new HttpResultFunc(modelName + "_signUp"))
                .a(dvi.a());
    }

    @Override
    public duo sendSignUpMsg(String captcha, String phonenumber) {
        // Uses the same stored captcha_id as the sign-in flow, and it may be null.
        String captcha_id = SpUtils.getString("account", "captcha_id", null);
        return ApiManager.getInstance()
                .getPortalService()
                .sendMsgCheckCode(captcha_id, captcha, phonenumber)
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(modelName + "_sendMsgCheckCode"));
    }
}
