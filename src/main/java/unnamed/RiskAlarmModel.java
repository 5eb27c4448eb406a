/*
 * Sends a risk-rate update and reads the current risk rate through the trade service, each as an
 * RxJava Observable. Errors are labelled with the AccountRiskAlarmModel prefix rather than the
 * class name. The read normalises its reply, so subscribers get a TradeRiskRateResponse even when
 * the cast fails or no rate is set.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeUpdateRiskRateRequest;
import com.quaroza.data.network.rest.response.trade.TradeRiskRateResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class RiskAlarmModel extends MarketModel implements RiskRateContract.RiskRateModel {

    private static final String TAG = "AccountRiskAlarmModel";

    @Override
    public Observable updateTradeRiskRate(TradeUpdateRiskRateRequest request) {
        // Here ServerResultFunc is chained before observeOn. Keep this order when adding steps.
        return ApiManager.getInstance().getTradeService()
                .updateRiskRate(request)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_updateTradeRiskRate"));
    }

    @Override
    public Observable<TradeRiskRateResponse> getTradeRiskRate() {
        // The account id is read from AccountModel.getAccountId2() at call time.
        return ApiManager.getInstance().getTradeService()
                .queryRiskRate(AccountModel.getAccountId2())
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .map(new Function<Object, TradeRiskRateResponse>() {
                    // A reply that is not a TradeRiskRateResponse, or whose getRiskRate() is null,
                    // is replaced by a new TradeRiskRateResponse; a failed cast is logged first.
                    // Only the cast and the getter are inside the try. Errors from the request or
                    // from ServerResultFunc skip this function and go to HttpResultFunc.
                    @Override
                    public TradeRiskRateResponse apply(Object object) throws Exception {
                        try {
                            TradeRiskRateResponse response = (TradeRiskRateResponse) object;
                            if (response.getRiskRate() == null) {
                                return new TradeRiskRateResponse();
                            }
                            return response;
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                            return new TradeRiskRateResponse();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getTradeRiskRate"));
    }

}
