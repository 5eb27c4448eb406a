package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeResetPwdSendSmsRequest;

public class VerifyAccountModel extends MarketModel implements SendSmsContract.SendSmsModel{

    private static final String modelName = "VerifyAccountModel";

    @Override
    public duo sendSms(String msg, String sms) {
        // Uses the same stored captcha_id as the sign-in flow and it may be null. It is sent with
        // the account id, msg and sms in one request.
        String captcha_id = SpUtils.getString("account", "captcha_id", null);
        return ApiManager.getInstance()
                .getTradeService()
                .sendResetPwdSms(new TradeResetPwdSendSmsRequest(AccountModel.getAccountId2(), msg, captcha_id, sms))
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(modelName + "_sendSms"));
    }
}
