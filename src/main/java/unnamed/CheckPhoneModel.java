package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.account.AccessToken;

public class CheckPhoneModel extends MarketModel implements SignInContract.SignInModel {

    private static final String TAG = "CheckPhoneModel";

    @Override
    public duo signIn(String account, String code, String password, String operator) {
        // captcha_id is null when none was stored, and it is passed to signIn unchanged.
        String captchaId = SpUtils.getString("account", "captcha_id", null);
        // code is sent twice, in two argument positions, together with the device id and the
        // operator.
        return ApiManager.getInstance().getPortalService()
                .signIn(captchaId, account, code, code, password, AppInfo.getDeviceId(), operator)
                .c(ejl.b())
                .u(new ServerResultFunc())
                .o(new dwf<Object, dut<?>>() {
                    @Override
                    public dut<?> apply(@dvo Object object) throws Exception {
                        // The cast assumes ServerResultFunc produced an AccessToken. Any other
                        // type throws ClassCastException.
                        return saveSession((AccessToken) object);
                    }

                    // Order matters: the token is stored first, then account info is refreshed.
                    // The duo from updateContractAll becomes the next stage of sign-in.
                    public dut<?> saveSession(@dvo AccessToken response) throws Exception {
                        AccountHelper.setAccessToken(response.getAccessToken());
                        AccountHelper.refreshAccountInfo();
                        return ContractModel.updateContractAll();
                    }
                })
                .v(new HttpResultFunc(TAG + "_signIn"))
                .a(dvi.a());
    }


    @Override
    public duo sendMsgCode(String phone, String captchaCode) {
        String captchaId = SpUtils.getString("account",
                "captcha_id", null);
        return ApiManager.getInstance().getPortalService()
                .sendMsgCheckCode(captchaId, phone, captchaCode)
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(TAG + "_sendMsgCheckCode"));
    }

    /**
     * Same as sendMsgCode, but calls sendSoundCheckCode.
     */
    @Override
    public duo sendSoundCode(String phone, String captchaCode) {
        String captchaId = SpUtils.getString("account",
                "captcha_id", null);
        return ApiManager.getInstance().getPortalService()
                .sendSoundCheckCode(captchaId, phone, captchaCode)
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(TAG + "_sendSoundCheckCode"));
    }

}
