/*
 * Handles login against the portal service: third-party OAuth login, password login with optional
 * check codes, and requesting a sign-up SMS captcha. Both login paths follow the same sequence. On
 * a successful AccessToken they store the token in AccountModel, refresh the account info, then
 * chain into ContractModel.updateContractAll, so contracts are refreshed before the stream emits.
 * Captcha ids come from the "account" preferences, and every stream is observed on the Android
 * main thread, with errors handed to HttpResultFunc.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.account.AccessToken;
import com.quaroza.data.network.rest.response.account.SignSNSLoginRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class SignUpModel extends MarketModel implements SignUpContract.SignUpModel{
    private static final String modelName = "SignUpModel";

    /**
     * Set from the AccessToken inside snsLogin and read by the map step that follows, which emits
     * it as the stream's Boolean result.
     */
    private boolean newUser = false;

    @Override
    public Observable snsLogin(String oauthType, String oauthCode, String state, String redirectUrl) {
        Logger.d("snsLogin: " + oauthType + "," + oauthCode + "," + state + "," + redirectUrl);
        return ApiManager.getInstance()
                .getPortalService()
                .snsLogin(new SignSNSLoginRequest(oauthType, oauthCode, AppInfo.getDeviceId(), state, redirectUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<AccessToken>())
                .flatMap(new Function<AccessToken, Observable<String>>() {
                    @Override
                    public Observable<String> apply(AccessToken accessToken) throws Exception {
                        Logger.d("apply: 三方登录成功%s", accessToken.toString());
                        AccountModel.setAccessToken(accessToken.getAccessToken());
                        AccountModel.refreshAccountInfo();
                        // Recorded before chaining into the contract refresh, because the final
                        // map only receives the refresh's String and must read the flag from this
                        // field.
                        newUser = accessToken.isNew();
                        return ContractModel.updateContractAll();
                    }
                }).map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        return newUser;
                    }
                }).onErrorResumeNext(new HttpResultFunc(modelName + "_snsLogin"))
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable signUp(String phonenumber, String password, String email, String captcha, int key, String secKey, String channelId) {
        String captcha_id = null;
        String checkCode = null;
        // The stored captcha id and a check code are used only when email or captcha is non-empty.
        // The captcha wins when both are given, so email "a" and captcha "123" send checkCode
        // "123".
        if (!(TextUtils.isEmpty(email) && TextUtils.isEmpty(captcha))) {
            captcha_id = SpUtils.getString("account", "captcha_id", null);

            if (!TextUtils.isEmpty(email)) {
                checkCode = email;
            }
            if (!TextUtils.isEmpty(captcha)) {
                checkCode = captcha;
            }
        }
        // With key 1 the portal login token is added to the captcha id. It is used alone when no
        // id is stored; otherwise it is appended after "; ", giving "id; token".
        if (key == 1) {
            if (TextUtils.isEmpty(captcha_id)) {
                captcha_id = AccountModel.getPortalLoginToken();
            } else {
                captcha_id += "; " + AccountModel.getPortalLoginToken();
            }
        }
        return ApiManager.getInstance()
                .getPortalService()
                .loginWithPassword(captcha_id, phonenumber, password, "MOBILE", AppInfo.getDeviceId(), checkCode, key, secKey, channelId)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<AccessToken>())
                .flatMap(new Function<AccessToken, Observable<String>>() {
                    @Override
                    public Observable<String> apply(AccessToken accessToken) throws Exception {
                        AccountModel.setAccessToken(accessToken.getAccessToken());
                        AccountModel.refreshAccountInfo();
                        // The contract refresh's emission becomes this stream's result; unlike
                        // snsLogin, no new-user flag is produced.
                        return ContractModel.updateContractAll();
                    }
                }).onErrorResumeNext(new HttpResultFunc(modelName + "_signUp"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable sendSignUpMsg(String captcha, String phonenumber) {
        String captcha_id = SpUtils.getString("account", "captcha_id", null);
        return ApiManager.getInstance()
                .getPortalService()
                .sendSmsCaptcha(captcha_id, captcha, phonenumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(modelName + "_sendMsgCheckCode"));
    }
}
