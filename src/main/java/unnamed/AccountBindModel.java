/*
 * Lists, binds and unbinds social-network sign-in links through the portal service. Every call
 * sends AccountModel.getPortalLoginToken(), read at call time, and runs the request on the io
 * scheduler. Each switches to the main thread before ServerResultFunc maps the reply. Errors go to
 * HttpResultFunc, labelled with the class tag and the service call name.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.account.SignSNSUnbindRequest;
import com.quaroza.data.network.rest.response.account.AccessToken;
import com.quaroza.data.network.rest.response.account.SignSNSListResponse;
import com.quaroza.data.network.rest.response.account.SignSNSLoginRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountBindModel extends MarketModel implements SnsContract.SnsModel {

    /**
     * Error label prefix. For example, unbindSns reports as AccountBindModel_snsUnbind, and
     * bindSns as AccountBindModel_snsBind.
     */
    private static final String TAG = "AccountBindModel";

    @Override
    public Observable<SignSNSListResponse> getSnsList() {
        return ApiManager.getInstance().getPortalService()
                .getSnsList(AccountModel.getPortalLoginToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getSNSList"));
    }

    /**
     * Returns an untyped Observable. The id is wrapped in a SignSNSUnbindRequest and sent with the
     * portal login token.
     */
    @Override
    public Observable unbindSns(String id) {
        return ApiManager.getInstance().getPortalService()
                .snsUnbind(AccountModel.getPortalLoginToken(), new SignSNSUnbindRequest(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_snsUnbind"));
    }

    /**
     * Packs the four arguments and AppInfo.getDeviceId() into one SignSNSLoginRequest, with the
     * device id as its third field. The result is typed as an AccessToken.
     */
    @Override
    public Observable<AccessToken> bindSns(String snsId, String sign, String to, String ts) {
        return ApiManager.getInstance().getPortalService()
                .snsBind(AccountModel.getPortalLoginToken(), new SignSNSLoginRequest(snsId, sign, AppInfo.getDeviceId(), to, ts))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_snsBind"));
    }
}
