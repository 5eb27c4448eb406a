package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticAllTradesResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticResponse;

import java.util.Collections;
import java.util.List;

public class TradeAnalyzeModel extends MarketModel implements TradeAssetContract.TradeAssetModel {
    private static final String modelName = "TradeAnalyzeModel";

    @Override
    public duo<TradeAssetStatisticResponse> getAssetStatistic(String relation, String contractId) {
        // Only a null contractId uses the account-wide call. Any other value, even an empty
        // string, goes to the per-contract call with its own log tag.
        if(contractId == null){
            return ApiManager.getInstance()
                    .getTradeService()
                    .getAccountAssetStatistic(AccountModel.getAccountId2(), relation)
                    .c(ejl.b())
                    .a(dvi.a())
                    .u(new ServerResultFunc<TradeAssetStatisticResponse>())
                    .v(new HttpResultFunc(modelName + "_getAccountAssetStatistic"));
        }else {
            return ApiManager.getInstance()
                    .getTradeService()
                    .getAssetStatistic(AccountModel.getAccountId2(), relation, contractId)
                    .c(ejl.b())
                    .a(dvi.a())
                    .u(new ServerResultFunc<TradeAssetStatisticResponse>())
                    .v(new HttpResultFunc(modelName + "_getAssetStatistic"));
        }
    }

    @Override
    public duo<List<TradeAssetStatisticAllTradesResponse>> getAllTradesStatistic(String relation) {
        return ApiManager.getInstance()
                .getTradeService()
                .getAssetStatisticAllTrades(AccountModel.getAccountId2(), relation)
                .c(ejl.b())
                .u(new ServerResultFunc<List<TradeAssetStatisticAllTradesResponse>>())
                .u(new dwf<List<TradeAssetStatisticAllTradesResponse>, List<TradeAssetStatisticAllTradesResponse>>() {
                    @Override
                    public List<TradeAssetStatisticAllTradesResponse> apply(List<TradeAssetStatisticAllTradesResponse> list) throws Exception {
                        // Names come from the first local Contract with the same symbol, and items
                        // without a match keep theirs. If a lookup throws, the error is logged,
                        // later items are skipped, and the list is still sorted and returned.
                        DataStore dataStore = null;
                        try {
                            dataStore = DataStore.open();
                            for (TradeAssetStatisticAllTradesResponse item: list) {
                                Contract contract = dataStore.query(Contract.class)
                                        .equalTo("symbol",item.getSymbol()).findFirst();
                                if (contract != null) {
                                    item.setSymbolName(contract.getSymbolName());
                                }
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                        } finally {
                            // Closed in finally, so the store is released on both success and
                            // failure.
                            if (dataStore != null) dataStore.close();
                        }
                        // Sorts in place, so the returned list is the same object as the input.
                        Collections.sort(list,new TradeAssetStatisticAllTradesResponse.CustomComparator());
                        return list;
                    }
                }).v(new HttpResultFunc(modelName + "_getAssetStatisticAllTrades"))
                .a(dvi.a());
    }

}
