/*
 * Loads and refreshes the data behind a contract detail view, plus the user's working orders and
 * position for that contract. queryContractEntity chains five steps to build a ContractEntity:
 * contract, price, trading time, an optional reference id and the referenced contract. It also
 * keeps that entity in the contractEntity field. getAccountNo refreshes price and trading time on
 * the kept entity. queryProcessingOrders flattens parent orders and their attached orders into one
 * display list with markers on each attached order. queryPortfolioByContract always yields a
 * response, falling back to one built with 0.0.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.contract.ContractIdResponse;
import com.quaroza.data.network.rest.response.contract.ContractTradingTimeResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class ContractDetailLandModel extends MarketModel
        implements ContractPortfolioContract.ContractPortfolioPresenter {
    private static final String TAG ="ContractDetailLandModel";


    /**
     * Set by each queryContractEntity run once its first step completes, and read by getAccountNo.
     */
    private ContractEntity contractEntity;

    @Override
    public Observable<ContractEntity> queryContractEntity(final String contractId) {
        // One-slot array so the anonymous functions below can share the entity created inside the
        // chain. Unlike the field, it belongs to this call alone, so a later call that reassigns
        // contractEntity does not change what this chain finishes and emits.
        final ContractEntity[] callEntity = new ContractEntity[1];
        return ContractModel.queryContractById(contractId)
                .flatMap(new Function<Contract, Observable<MarketPriceResponse>>() {
                    @Override
                    public Observable<MarketPriceResponse> apply(@NonNull Contract contract) throws Exception {
                        // 创建合约信息
                        contractEntity = new ContractEntity(contract);
                        callEntity[0] = contractEntity;
                        Logger.debug("apply: 初始化基础信息" );
                        // 请求合约行情
                        return loadPrice(Collections.singletonList(contractId));
                    }
                })
                .flatMap(new Function<MarketPriceResponse, Observable<ContractTradingTimeResponse>>() {
                    @Override
                    public Observable<ContractTradingTimeResponse> apply(@NonNull MarketPriceResponse response) throws Exception {
                        // Only the first price item is used; an empty item list throws here and
                        // the error goes to the HttpResultFunc handler at the end.
                        callEntity[0].update(response.getItems().get(0));
                        Logger.debug("apply: 初始化盘口" );

                        // 请求交易时间
                        return ApiManager.getInstance()
                                .getContractService()
                                .getContractTradingTime(contractId)
                                .map(new ServerResultFunc());
                    }
                })
                .flatMap(new Function<ContractTradingTimeResponse, Observable<ContractIdResponse>>() {
                    @Override
                    public Observable<ContractIdResponse> apply(@NonNull ContractTradingTimeResponse response) throws Exception {
                        callEntity[0].setTradingTimeResponse(response);
                        Logger.debug("apply: 设置交易时段" );

                        // Only a contract whose isMain() is true asks the server for a reference
                        // id. Others pass an empty ContractIdResponse, so the next step falls back
                        // to the contract itself.
                        if (callEntity[0].getContract().isMain()) {
                            return ApiManager.getInstance()
                                    .getContractService()
                                    .getContractReference(callEntity[0].getContract().getContractId())
                                    .map(new ServerResultFunc());
                        } else {
                            return Observable.just(new ContractIdResponse());
                        }
                    }
                })
                .flatMap(new Function<ContractIdResponse, Observable<Contract>>() {
                    @Override
                    public Observable<Contract> apply(@NonNull ContractIdResponse response) throws Exception {
                        // A null or empty id means the entity refers to its own contract, so no
                        // extra request is made.
                        if (TextUtils.isEmpty(response.getContractId())) {
                            return Observable.just(callEntity[0].getContract());
                        } else {
                            return ContractModel.queryContractById(response.getContractId());
                        }
                    }
                })
                .flatMap(new Function<Contract, Observable<ContractEntity>>() {
                    @Override
                    public Observable<ContractEntity> apply(@NonNull Contract contract) throws Exception {
                        callEntity[0].setReferContract(contract);
                        Logger.debug("apply: 设置关联合约" );

                        // Example: a main contract whose reference id is X ends with referContract
                        // set to contract X from queryContractById; any other contract has itself
                        // as referContract.
                        return Observable.just(callEntity[0]);
                    }
                })
                .onErrorResumeNext(new HttpResultFunc(TAG + "_initContractEntity"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Refreshes price and trading time on the entity kept by queryContractEntity. contractEntity
     * is read while the chain is built, so it must already be set when this is called, not only
     * when it is subscribed.
     */
    @Override
    public Observable<String> getAccountNo() {
        // 请求合约行情
        return loadPrice(Collections.singletonList(contractEntity.getContractId()))
                .flatMap(new Function<MarketPriceResponse, Observable<ContractTradingTimeResponse>>() {
                    @Override
                    public Observable<ContractTradingTimeResponse> apply(@NonNull MarketPriceResponse response) throws Exception {
                        // As in queryContractEntity, only the first price item is applied.
                        contractEntity.update(response.getItems().get(0));

                        // 请求交易时间
                        return ApiManager.getInstance()
                                .getContractService()
                                .getContractTradingTime(contractEntity.getContractId())
                                .map(new ServerResultFunc());
                    }
                })
                .flatMap(new Function<ContractTradingTimeResponse, Observable<String>>() {
                    @Override
                    public Observable<String> apply(@NonNull ContractTradingTimeResponse response) throws Exception {
                        // Only the entity changes; the emitted value is just "success".
                        contractEntity.setTradingTimeResponse(response);
                        return Observable.just("success");
                    }
                })
                .onErrorResumeNext(new HttpResultFunc(TAG + "_updateContractEntity"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<TradeOrderResponse>> queryProcessingOrders(String contractId) {
        // Requests this account's processing orders for the contract. Because observeOn comes
        // before the maps, the casting and flattening below run on the main thread.
        return ApiManager.getInstance().getTradeService()
                .getProcessingOrdersByContract(AccountModel.getAccountId2(), contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .map(new Function<Object, List<TradeOrderResponse>>() {
                    @Override
                    public List<TradeOrderResponse> apply(@NonNull Object o) throws Exception {
                        try {
                            // A payload that is not a List makes the cast throw
                            // ClassCastException, and an empty list is used. The element type is
                            // not checked here.
                            List<TradeOrderResponse> orders = (List<TradeOrderResponse>) o;
                            return orders;
                        } catch (Exception e) {
                            return new ArrayList<>();
                        }
                    }
                })
                .map(new Function<List<TradeOrderResponse>, List<TradeOrderResponse>>() {
                    @Override
                    public List<TradeOrderResponse> apply(@NonNull List<TradeOrderResponse> orders) throws Exception {
                        List<TradeOrderResponse> result = new ArrayList<>();
                        // Output order for each parent: the parent itself, then the LIMIT and STOP
                        // picks from groupOrders, then those from children. orderDiff marks the
                        // source: 3 and 4 for groupOrders, 1 and 2 for children, LIMIT before
                        // STOP.
                        for (TradeOrderResponse parent : orders) {
                            // A parent is listed only when its shownCode is 0 and it has a
                            // contract id. Its attached orders are examined either way.
                            if (parent.getShownCode() == 0 && !TextUtils.isEmpty(parent.getContractId())) {
                                // 父订单
                                result.add(parent);
                            }
                            if (!CollectionUtils.isEmpty(parent.getGroupOrders())) {
                                TradeOrderResponse stopLossChild = null;
                                TradeOrderResponse stopProfitChild = null;
                                // When several children share a type, the last one with shownCode
                                // 0 wins; children of any other type are ignored.
                                for (TradeOrderResponse child : parent.getGroupOrders()) {
                                    if ("LIMIT".equals(child.getOrderType()) && child.getShownCode() == 0) {
                                        stopProfitChild = child;
                                    } else if ("STOP".equals(child.getOrderType()) && child.getShownCode() == 0) {
                                        stopLossChild = child;
                                    }
                                }
                                if (stopProfitChild != null) {
                                    stopProfitChild.setOrderDiff(3);
                                    // groupOrders picks get status 0 when only one was found and 2
                                    // when both a LIMIT and a STOP were found.
                                    if(stopLossChild==null){
                                        stopProfitChild.setShownAttachStatus(0);
                                    }else {
                                        stopProfitChild.setShownAttachStatus(2);
                                    }
                                    result.add(stopProfitChild);
                                }
                                if (stopLossChild != null) {
                                    stopLossChild.setOrderDiff(4);
                                    if (stopProfitChild == null) {
                                        stopLossChild.setShownAttachStatus(0);
                                    } else {
                                        stopLossChild.setShownAttachStatus(2);
                                    }
                                    result.add(stopLossChild);
                                }
                            }

                            if (!CollectionUtils.isEmpty(parent.getChildren())) {
                                // 附单条件
                                TradeOrderResponse stopProfitChild = null;
                                TradeOrderResponse stopLossChild = null;
                                for (TradeOrderResponse child : parent.getChildren()) {
                                    if ("LIMIT".equals(child.getOrderType()) && child.getShownCode() == 0) {
                                        stopProfitChild = child;
                                    } else if ("STOP".equals(child.getOrderType()) && child.getShownCode() == 0) {
                                        stopLossChild = child;
                                    }
                                }
                                if (stopProfitChild != null) {
                                    stopProfitChild.setOrderDiff(1);
                                    // 父单完全成交
                                    if(parent.getQuantity()==parent.getCumulativeQuantity()){
                                        stopProfitChild.setParentFill(true);
                                    }
                                    // For children the status also depends on the parent's
                                    // shownCode: 0 gives 1 alone or 3 paired, anything else gives
                                    // 0 or 2. Example: a listed parent with one LIMIT and one STOP
                                    // child, quantity 10 and cumulative 10, yields the parent,
                                    // then LIMIT (orderDiff 1, status 3, parentFill), then STOP
                                    // (orderDiff 2, status 3, parentFill).
                                    if (parent.getShownCode() == 0) {
                                        if (stopLossChild == null) {
                                            stopProfitChild.setShownAttachStatus(1);
                                        } else {
                                            stopProfitChild.setShownAttachStatus(3);
                                        }
                                    } else {
                                        if (stopLossChild == null) {
                                            stopProfitChild.setShownAttachStatus(0);
                                        } else {
                                            stopProfitChild.setShownAttachStatus(2);
                                        }
                                    }
                                    result.add(stopProfitChild);
                                }
                                // Mirrors the LIMIT branch with orderDiff 2 and the same status
                                // rules.
                                if (stopLossChild != null) {
                                    stopLossChild.setOrderDiff(2);
                                    if(parent.getQuantity()==parent.getCumulativeQuantity()){
                                        stopLossChild.setParentFill(true);
                                    }
                                    if (parent.getShownCode() == 0) {
                                        if (stopProfitChild == null) {
                                            stopLossChild.setShownAttachStatus(1);
                                        } else {
                                            stopLossChild.setShownAttachStatus(3);
                                        }
                                    } else {
                                        if (stopProfitChild == null) {
                                            stopLossChild.setShownAttachStatus(0);
                                        } else {
                                            stopLossChild.setShownAttachStatus(2);
                                        }
                                    }
                                    result.add(stopLossChild);
                                }
                            }
                        }
                        return result;
                    }
                })
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getProcessingOrder"));
    }

    @Override
    public Observable<TradePortfolioAccountResponse> queryPortfolioByContract(String contractId) {
        // Every failure yields a response built with 0.0: a wrong payload type through the catch,
        // any other stream error through onErrorReturn. Subscribers therefore never receive an
        // error from this chain.
        return ApiManager.getInstance().getTradeService()
                .getPortfolioAccountContract(AccountModel.getAccountId2(), contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .map(new Function<Object, TradePortfolioAccountResponse>() {
                    @Override
                    public TradePortfolioAccountResponse apply(@NonNull Object o) throws Exception {
                        try {
                            return (TradePortfolioAccountResponse) o;
                        } catch (Exception e) {
                             return new TradePortfolioAccountResponse(0.0);
                        }
                    }
                })
                .onErrorReturn(error -> new TradePortfolioAccountResponse(0.0));
    }
}
