/*
 * Backs the price-warning setup screen. It builds a ContractEntity with its latest price,
 * refreshes a given entity's price, reads the warnings saved for a contract and saves changes.
 * When the server returns no warnings, or a result of another type, queryWarning falls back to the
 * same eight default warning items. Every stream is delivered on the main thread, and all except
 * saveWarning send errors through HttpResultFunc.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.contract.ContractIdRequest;
import com.quaroza.data.network.rest.request.market.MarketSaveUpdateWarningRequest;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;
import com.quaroza.data.network.rest.response.market.MarketQueryWarningResponse;
import com.quaroza.data.network.rest.response.market.MarketWarningItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class MarketAlarmModel extends MarketModel implements WarningSaveContract.WarningSavePresenter {
    private static final String TAG = "MarketAlarmModel";

    /**
     * Set by queryContractEntity to the entity it builds. Nothing else in this class reads it.
     */
    private ContractEntity contractEntity;

    @Override
    public Observable<ContractEntity> queryContractEntity(String contractId) {
        // A one-element array, so the second anonymous function can reach the entity built in the
        // first one.
        final ContractEntity[] entityHolder = new ContractEntity[1];
        return ContractModel.queryContractById(contractId).flatMap(new Function<Contract, Observable<MarketPriceResponse>>() {
            @Override
            public Observable<MarketPriceResponse> apply(@NonNull Contract contract) throws Exception {
                entityHolder[0] = new ContractEntity(contract);
                contractEntity = entityHolder[0];
                Logger.d("apply: 初始化基础信息");
                return loadPrice(Collections.singletonList(contractId));
            }
        }).flatMap(new Function<MarketPriceResponse, Observable<ContractEntity>>() {
            @Override
            public Observable<ContractEntity> apply(@NonNull MarketPriceResponse marketPriceResponse) throws Exception {
                // An empty price list is tolerated here: the entity is emitted without a price
                // update instead of failing.
                if (!CollectionUtils.isEmpty(marketPriceResponse.getItems())) {
                    entityHolder[0].update(marketPriceResponse.getItems().get(0));
                }
                Logger.d("apply: 初始化盘口");
                return Observable.just(entityHolder[0]);
            }
        }).onErrorResumeNext(new HttpResultFunc<ContractEntity>(TAG + "_initContractEntity"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> saveWarning(ContractEntity bonEntity) {
        // Updates the given entity in place with the first price item and emits "success", or
        // emits "fail" when no price came back. This stream has no onErrorResumeNext, so a
        // loadPrice error reaches the subscriber as is.
        return loadPrice(Collections.singletonList(bonEntity.getContract().getContractId())).map(new Function<MarketPriceResponse, String>() {
            @Override
            public String apply(@NonNull MarketPriceResponse marketPriceResponse) throws Exception {
                if (!CollectionUtils.isEmpty(marketPriceResponse.getItems())) {
                    Logger.d("apply: " + marketPriceResponse.getItems().get(0));
                    bonEntity.update(marketPriceResponse.getItems().get(0));
                    return "success";
                } else {
                    return "fail";
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MarketQueryWarningResponse> queryWarning(String contractId) {
        ContractIdRequest request = new ContractIdRequest(contractId);
        return ApiManager.getInstance().getQuotesService().queryWarning(request)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<>())
                .map(new Function<Object, MarketQueryWarningResponse>() {
                    @Override
                    public MarketQueryWarningResponse apply(@NonNull Object o) throws Exception {
                        try {
                            // A result of another type throws in this cast and is answered with a
                            // new response that holds the defaults.
                            MarketQueryWarningResponse warningResponse = (MarketQueryWarningResponse) o;
                            if (CollectionUtils.isEmpty(warningResponse.getItems())) {
                                // 无提醒项时使用默认提醒项
                                warningResponse.setItems(buildDefaultWarnings(contractId));
                            }
                            return warningResponse;
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                            return new MarketQueryWarningResponse(buildDefaultWarnings(contractId));
                        }
                    }

                }).onErrorResumeNext(new HttpResultFunc<MarketQueryWarningResponse>(TAG + "_queryWarning"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable updateWarning(MarketSaveUpdateWarningRequest request) {
        // Uses a raw Observable and a raw ServerResultFunc, so the result type is not checked.
        // Errors still go to HttpResultFunc.
        return ApiManager.getInstance().getQuotesService().saveOrUpdateWarning(request)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_saveOrUpdateWarning"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds one item per warning code for the given contract, always the same eight codes in the
     * same order.
     */
    private List<MarketWarningItem> buildDefaultWarnings(String contractId) {
        List<MarketWarningItem> warningItems = new ArrayList<>();
        warningItems.add(new MarketWarningItem(contractId, "W1001"));
        warningItems.add(new MarketWarningItem(contractId, "W1002"));
        warningItems.add(new MarketWarningItem(contractId, "W1003"));
        warningItems.add(new MarketWarningItem(contractId, "W1004"));
        warningItems.add(new MarketWarningItem(contractId, "W1005"));
        warningItems.add(new MarketWarningItem(contractId, "W1006"));
        warningItems.add(new MarketWarningItem(contractId, "W1007"));
        warningItems.add(new MarketWarningItem(contractId, "W1008"));
        return warningItems;
    }
}
