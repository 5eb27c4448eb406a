package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;

public class SignInModel extends MarketModel implements SendMsgContract.SendMsgModel {

    private static final String modelName = "SignInModel";

    @Override
    public duo sendMsg(String captcha, String phonenumber) {
        // captcha_id is read from the "account" preferences and is null if it was never stored; it
        // is sent as is.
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
