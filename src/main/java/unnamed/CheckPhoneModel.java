/*
 * Registers an account by phone number and sends SMS or voice verification codes through the
 * portal service. signIn chains registration, token storage, an account refresh and a full
 * contract update into one Observable. The two code-sending calls have the same shape and differ
 * only in the service method and the error label. All three read the captcha id from the "account"
 * preferences at call time.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.account.AccessToken;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class CheckPhoneModel extends MarketModel implements SignInContract.SignInModel {

    private static final String TAG = "CheckPhoneModel";

    @Override
    public Observable signIn(String account, String code, String password, String operator) {
        // The same code value fills two argument positions of registerByPhone, and the device id
        // comes from AppInfo.
        String captchaId = SpUtils.getString("account", "captcha_id", null);
        // observeOn comes last, after onErrorResumeNext. So the flatMap body runs on the thread
        // that emitted the registration reply, and both success and error results reach
        // subscribers on the main thread.
        return ApiManager.getInstance().getPortalService()
                .registerByPhone(captchaId, account, code, code, password, AppInfo.getDeviceId(), operator)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new Function<Object, ObservableSource<?>>() {
                    // The cast assumes ServerResultFunc yields an AccessToken here. Any other type
                    // throws ClassCastException, which then reaches HttpResultFunc as an error.
                    @Override
                    public ObservableSource<?> apply(@NonNull Object object) throws Exception {
                        return saveSession((AccessToken) object);
                    }

                    // Order matters: the token is stored first, then account info is refreshed.
                    // The Observable from updateContractAll becomes the next stage of sign-in.
                    public ObservableSource<?> saveSession(@NonNull AccessToken response) throws Exception {
                        AccountModel.setAccessToken(response.getAccessToken());
                        AccountModel.refreshAccountInfo();
                        return ContractModel.updateContractAll();
                    }
                })
                .onErrorResumeNext(new HttpResultFunc(TAG + "_signIn"))
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable sendMsgCode(String phone, String captchaCode) {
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
    public Observable sendSoundCode(String phone, String captchaCode) {
        String captchaId = SpUtils.getString("account",
                "captcha_id", null);
        return ApiManager.getInstance().getPortalService()
                .sendVoiceCaptcha(captchaId, phone, captchaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_sendSoundCheckCode"));
    }

}
