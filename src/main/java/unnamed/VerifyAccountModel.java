/*
 * Requests the SMS for a trade password reset. The request carries the account id, the given msg,
 * the captcha id stored in the "account" preferences (null if none) and the given sms. It is sent
 * on the io scheduler, and errors go to HttpResultFunc tagged "VerifyAccountModel_sendSms".
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeResetPwdSendSmsRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VerifyAccountModel extends MarketModel implements SendSmsContract.SendSmsModel{

    private static final String modelName = "VerifyAccountModel";

    @Override
    public Observable sendSms(String msg, String sms) {
        String captcha_id = SpUtils.getString("account", "captcha_id", null);
        return ApiManager.getInstance()
                .getTradeService()
                .sendResetPasswordSms(new TradeResetPwdSendSmsRequest(AccountModel.getAccountId2(), msg, captcha_id, sms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(modelName + "_sendSms"));
    }
}
