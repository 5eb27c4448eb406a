/*
 * Sends an SMS captcha for sign-in. It reads the stored captcha id from the "account" preferences
 * (null when absent) and posts it with the typed captcha and phone number on the io scheduler. The
 * reply passes through ServerResultFunc, and errors go to HttpResultFunc tagged
 * "SignInModel_sendMsgCheckCode".
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SignInModel extends MarketModel implements SendMsgContract.SendMsgModel {

    private static final String modelName = "SignInModel";

    @Override
    public Observable sendMsg(String captcha, String phonenumber) {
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
