/*
 * Fetches profit-and-loss data for the current account from the trade service as RxJava
 * Observables. Each method subscribes on the io scheduler and switches to the Android main thread.
 * It then maps the reply through ServerResultFunc and passes any error to HttpResultFunc with a
 * label made from the class tag and the service call name.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.TradePnlRateResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Profit-and-loss calls for the current account. Both read AccountModel.getAccountId2() at call
 * time.
 */
public class AccountAnalyzeModel extends MarketModel implements PnlContract.PnlModel {

    /**
     * Prefix for the error labels handed to HttpResultFunc, for example
     * AccountAnalyzeModel_getPnlArray.
     */
    private static final String TAG = "AccountAnalyzeModel";

    /**
     * increaseIndex goes to getPnlArray unchanged. Because observeOn comes before map,
     * ServerResultFunc runs on the main thread, not the io thread.
     */
    @Override
    public Observable<TradePnlResponse> getPnl(String increaseIndex) {
        return ApiManager.getInstance()
                .getTradeService()
                .getPnlArray(AccountModel.getAccountId2(), increaseIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getPnlArray"));
    }

    /**
     * Uses the same chain as getPnl, with the currency as the second argument and the label
     * AccountAnalyzeModel_getPnlRateArray.
     */
    @Override
    public Observable<TradePnlRateResponse> getPnlRate(String currency) {
        return ApiManager.getInstance()
                .getTradeService()
                .getPnlRateArray(AccountModel.getAccountId2(), currency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getPnlRateArray"));
    }
}
