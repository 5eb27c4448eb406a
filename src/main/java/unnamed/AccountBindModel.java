package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.account.SignSNSUnbindRequest;
import com.quaroza.data.network.rest.response.account.AccessToken;
import com.quaroza.data.network.rest.response.account.SignSNSListResponse;
import com.quaroza.data.network.rest.response.account.SignSNSLoginRequest;

/**
 * Lists, binds and unbinds SNS accounts. Every call passes the portal login token, read at call
 * time.
 */
public class AccountBindModel extends MarketModel implements SnsContract.SnsModel {

    private static final String TAG = "AccountBindModel";

    @Override
    public duo<SignSNSListResponse> getSnsList() {
        return ApiManager.getInstance().getPortalService()
                .getSnsList(AccountHelper.getPortalLoginToken())
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(TAG + "_getSNSList"));
    }

    @Override
    public duo unbindSns(String id) {
        // The id is wrapped in SignSNSUnbindRequest, not sent as a bare value.
        return ApiManager.getInstance().getPortalService()
                .unbindSns(AccountHelper.getPortalLoginToken(), new SignSNSUnbindRequest(id))
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(TAG + "_snsUnbind"));
    }

    @Override
    public duo<AccessToken> bindSns(String snsId, String sign, String to, String ts) {
        // The bind request adds the device id from AppInfo to the SNS id, sign, to and ts values.
        return ApiManager.getInstance().getPortalService()
                .bindSns(AccountHelper.getPortalLoginToken(), new SignSNSLoginRequest(snsId, sign, AppInfo.getDeviceId(), to, ts))
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(TAG + "_snsBind"));
    }
}
