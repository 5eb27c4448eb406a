/*
 * Loads the signed-in user's sign info, using the portal login token, and the list of trade
 * accounts. Each is a one-shot background request whose errors go to HttpResultFunc, tagged with a
 * step name.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.account.SignInfoResponse;
import com.quaroza.data.network.rest.response.trade.TradeAccountResponse;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainUserModel extends MarketModel implements SignInfoContract.SignInfoPresenter {
    private static final String TAG = "MainUserModel";

    @Override
    public Observable<SignInfoResponse> querySignInfo() {
        // observeOn comes before map here, so ServerResultFunc and the error handler run on the
        // main thread.
        return ApiManager.getInstance().getPortalService().getSignInfo(AccountModel.getPortalLoginToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<SignInfoResponse>())
                .onErrorResumeNext(new HttpResultFunc<SignInfoResponse>(TAG + "_getUserInfo"));
    }

    @Override
    public Observable<List<TradeAccountResponse>> queryTradeAccounts() {
        // No observeOn is applied here, so the account list is emitted off the main thread, and
        // the caller has to switch threads before touching views.
        return ApiManager.getInstance().getTradeService().getTradeAccounts()
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<List<TradeAccountResponse>>())
                .onErrorResumeNext(new HttpResultFunc<List<TradeAccountResponse>>(TAG + "_getAccountList"));
    }
}
