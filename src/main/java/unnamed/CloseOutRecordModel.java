/*
 * Loads one page of closed-position records for the current account and attaches full Contract
 * objects to them. getCloseItemPage sends the query, casts the reply to a page and hands it to
 * loadCloseItems. loadCloseItems collects the contract ids, fetches the contracts through
 * ContractModel.queryContractsByIds and sets each match on its record through findContract. The
 * page object is changed in place and emitted once; errors from any stage reach HttpResultFunc on
 * the main thread.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeOrderQueryRequest;
import com.quaroza.data.network.rest.response.trade.BaseCloseItemPageResponse;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class CloseOutRecordModel extends MarketModel implements CloseItemContract.CloseItemModel {

    private static final String TAG = "CloseOutRecordModel";

    @Override
    public Observable<BaseCloseItemPageResponse> getCloseItemPage(long start, long end, int page, String contractSymbol) {
        // A null symbol is sent as an empty string, so the request always carries a non-null
        // symbol.
        if (contractSymbol == null) {
            contractSymbol = "";
        }
        // Logs the time range, page and symbol at warning level before the request.
        Logger.w("getCloseItemBySymbol: 获取平仓记录" + start + "," + end + "," + page + "," + contractSymbol);
        return ApiManager.getInstance()
                .getTradeService()
                .queryFilledCloseItemsBySymbol(new TradeOrderQueryRequest(AccountModel.getAccountId2(), start, end, page, contractSymbol))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .map(new Function<Object, BaseCloseItemPageResponse>() {
                    @Override
                    public BaseCloseItemPageResponse apply(@NonNull Object response) throws Exception {
                        return toCloseItemPage(response);

                    }

                    // The try only covers the cast. A reply of another type is logged and replaced
                    // by a new BaseCloseItemPageResponse, so the chain goes on instead of failing.
                    public BaseCloseItemPageResponse toCloseItemPage(@NonNull Object response) {
                        try {
                            return (BaseCloseItemPageResponse) response;
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                            return new BaseCloseItemPageResponse();
                        }
                    }
                })
                .flatMap(response -> loadCloseItems((BaseCloseItemPageResponse) response))
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getCloseItemBySymbol"));
    }

    /**
     * Re-wraps the page with Observable.just on the io scheduler, so the contract lookup starts
     * from an io thread.
     */
    private Observable<BaseCloseItemPageResponse> loadCloseItems(final BaseCloseItemPageResponse page) {
        return Observable
                .just(page)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, Observable<BaseCloseItemPageResponse>>() {
                    @Override
                    public Observable<BaseCloseItemPageResponse> apply(@NonNull Object response) throws Exception {
                        return attachContracts((BaseCloseItemPageResponse) response);
                    }

                    public Observable<BaseCloseItemPageResponse> attachContracts(@NonNull BaseCloseItemPageResponse page) {
                        final List<TradeFilledCloseItemResponse> closeItems = page.getCloseItems();
                        Logger.w("apply: 获取平仓记录" + closeItems.size());

                        List<String> contractIds = new ArrayList<>();
                        // When records are present, ids are collected in record order, duplicates
                        // included, and a single batch lookup is made. An empty page skips the
                        // lookup and is emitted unchanged.
                        if (!CollectionUtils.isEmpty(closeItems)) {
                            for (final TradeFilledCloseItemResponse closeItem : closeItems) {
                                contractIds.add(closeItem.getContractId());
                            }
                            return ContractModel.queryContractsByIds(contractIds)
                                    .map(new Function<Object, BaseCloseItemPageResponse>() {
                                        @Override
                                        public BaseCloseItemPageResponse apply(@NonNull Object contracts) throws Exception {
                                            return mergeContracts((List<Contract>) contracts);
                                        }

                                        // Records whose id has no matching contract keep their
                                        // current contract. Matches are set on the records the
                                        // page already holds, so returning page carries every
                                        // change.
                                        public BaseCloseItemPageResponse mergeContracts(@NonNull List<Contract> contracts) {
                                            for (TradeFilledCloseItemResponse closeItem : closeItems) {
                                                Contract contract = findContract(contracts, closeItem.getContractId());
                                                if (contract != null) {
                                                    closeItem.setContract(contract);
                                                }
                                            }
                                            return page;
                                        }
                                    });
                        } else {
                            return Observable.just(page);
                        }
                    }
                });
    }

    /**
     * Linear search that returns the first contract whose id equals contractId, or null. With n
     * records and m contracts the merge makes up to n×m comparisons; for example, 20 records
     * against 20 contracts means at most 400 equals calls.
     */
    private Contract findContract(List<Contract> contracts, String contractId) {
        for (Contract contract : contracts) {
            if (contract.getContractId().equals(contractId)) {
                return contract;
            }
        }
        return null;
    }
}
