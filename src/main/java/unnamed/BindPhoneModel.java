/*
 * Sends an SMS verification code and checks a phone number through the portal service. Both calls
 * run the request on the io scheduler and map the reply with ServerResultFunc on the main thread.
 * Errors are labelled with the BindPhoneModel prefix.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.account.SignExistPhoneRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BindPhoneModel extends MarketModel implements PhoneContract.PhoneModel {

    private static final String TAG = "BindPhoneModel";

    @Override
    public Observable sendMsg(String phone, String captchaCode) {
        // The captcha id is read from the "account" preferences at each call. If nothing was saved
        // under "captcha_id", the default null is passed to sendSmsCaptcha.
        String captchaId = SpUtils.getString("account",
                "captcha_id", null);
        return ApiManager.getInstance().getPortalService()
                .sendSmsCaptcha(captchaId, phone, captchaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_sendMsgCheckCode"));
    }

    @Override
    public Observable validatePhone(String phone, String code) {
        return ApiManager.getInstance().getPortalService()
                .checkPhoneExists(new SignExistPhoneRequest(phone, code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_validatePhone"));
    }
}
