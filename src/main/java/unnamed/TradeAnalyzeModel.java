/*
 * Loads trade statistics for the current account from the trade service. getAssetStatistic chooses
 * between an account-wide request and a per-contract request. getAllTradesStatistic fetches
 * per-symbol trade statistics, fills in display names from the local Realm Contract table on the
 * io thread, and sorts the list before delivering it on the main thread. Errors in each stream go
 * to HttpResultFunc with a tag naming the request.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticAllTradesResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticResponse;

import java.util.Collections;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.Realm;

public class TradeAnalyzeModel extends MarketModel implements TradeAssetContract.TradeAssetModel {
    private static final String modelName = "TradeAnalyzeModel";

    @Override
    public Observable<TradeAssetStatisticResponse> getAssetStatistic(String relation, String contractId) {
        // A null contractId selects the account-wide statistic. Any other value, including an
        // empty string, requests the statistic for that contract, and each branch uses its own
        // error tag.
        if(contractId == null){
            return ApiManager.getInstance()
                    .getTradeService()
                    .getAccountAssetStatistic(AccountModel.getAccountId2(), relation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ServerResultFunc<TradeAssetStatisticResponse>())
                    .onErrorResumeNext(new HttpResultFunc(modelName + "_getAccountAssetStatistic"));
        }else {
            return ApiManager.getInstance()
                    .getTradeService()
                    .getSymbolAssetStatistic(AccountModel.getAccountId2(), relation, contractId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ServerResultFunc<TradeAssetStatisticResponse>())
                    .onErrorResumeNext(new HttpResultFunc(modelName + "_getAssetStatistic"));
        }
    }

    @Override
    public Observable<List<TradeAssetStatisticAllTradesResponse>> getAllTradesStatistic(String relation) {
        return ApiManager.getInstance()
                .getTradeService()
                .getSymbolStatisticTrades(AccountModel.getAccountId2(), relation)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<List<TradeAssetStatisticAllTradesResponse>>())
                .map(new Function<List<TradeAssetStatisticAllTradesResponse>, List<TradeAssetStatisticAllTradesResponse>>() {
                    @Override
                    public List<TradeAssetStatisticAllTradesResponse> apply(List<TradeAssetStatisticAllTradesResponse> list) throws Exception {
                        // The Realm instance is opened and closed within this map call, since
                        // Realm instances are confined to the thread that opened them and this
                        // step runs on the io scheduler.
                        Realm dataStore = null;
                        try {
                            dataStore = Realm.getDefaultInstance();
                            for (TradeAssetStatisticAllTradesResponse item: list) {
                                Contract contract = dataStore.where(Contract.class)
                                        .equalTo("symbol",item.getSymbol()).findFirst();
                                // Items whose symbol has no local Contract keep whatever symbol
                                // name they already had.
                                if (contract != null) {
                                    item.setSymbolName(contract.getSymbolName());
                                }
                            }
                        } catch (Exception e) {
                            // A lookup failure is only logged: the list is still sorted and
                            // returned, with names filled in up to the failing item.
                            ErrorLogger.logError(e);
                        } finally {
                            if (dataStore != null) dataStore.close();
                        }
                        // Sorting happens after the lookup and outside the try, so the list is
                        // ordered by CustomComparator whether or not names were found.
                        Collections.sort(list,new TradeAssetStatisticAllTradesResponse.CustomComparator());
                        return list;
                    }
                }).onErrorResumeNext(new HttpResultFunc(modelName + "_getAssetStatisticAllTrades"))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
