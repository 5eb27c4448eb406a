package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.account.SignExistPhoneRequest;

public class BindPhoneModel extends MarketModel implements PhoneContract.PhoneModel {

    private static final String TAG = "BindPhoneModel";

    @Override
    public duo sendMsg(String phone, String captchaCode) {
        // captcha_id comes from the "account" preferences. It is null when none was stored, and it
        // is sent as is.
        String captchaId = SpUtils.getString("account",
                "captcha_id", null);
        return ApiManager.getInstance().getPortalService()
                .sendMsgCheckCode(captchaId, phone, captchaCode)
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(TAG + "_sendMsgCheckCode"));
    }

    @Override
    public duo validatePhone(String phone, String code) {
        // Phone and code are bundled into SignExistPhoneRequest.
        return ApiManager.getInstance().getPortalService()
                .validatePhone(new SignExistPhoneRequest(phone, code))
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(TAG + "_validatePhone"));
    }
}
