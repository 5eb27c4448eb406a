/*
 * Builds and refreshes a ContractEntity for one contract, and loads the account's position and
 * working orders for it, all as RxJava Observables. queryContractEntity runs six requests one
 * after another, and each step writes into the shared contractEntity field before the next step
 * starts. getAccountNo reads and updates that same field, so it only works after
 * queryContractEntity has set it. queryProcessingOrders turns the server's nested order tree into
 * a flat display list, tagging each order with an orderDiff kind and a shownAttachStatus code.
 * Most chains pass their errors to HttpResultFunc, tagged with TAG plus a step name.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.contract.ContractIdResponse;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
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

public class LineOrderModel extends TradeModel implements SingleOrderContract.SingleOrderPresenter {
    private static final String TAG = "LineOrderModel";
    /**
     * Shared by every flatMap step of queryContractEntity and reused by getAccountNo. Each
     * queryContractEntity call replaces it with a new entity, and it stays null until the first
     * call reaches its first step.
     */
    private ContractEntity contractEntity;

    /**
     * 初始化合约信息
     * 1. 查询合约详情
     * 2. 查询合约询价
     * 3. 主力合约查询对应合约
     * 4. 查询合约保证金
     * 5. 查询合约交易时间
     *
     * @param contractId 合约
     */
    @Override
    public Observable<ContractEntity> queryContractEntity(String contractId) {
        // Each flatMap waits for the previous request's result, so the steps run strictly in
        // order: contract lookup, price, main-contract reference, referenced contract, margin,
        // trading time. A failure at any step skips the remaining steps and goes straight to
        // onErrorResumeNext.
        return ContractModel.queryContractById(contractId).flatMap(new Function<Contract, Observable<MarketPriceResponse>>() {
            //初始化基础信息，填入到内存中
            @Override
            public Observable<MarketPriceResponse> apply(@NonNull Contract contract) throws Exception {
                // A fresh entity is built on every call, so a second call drops whatever the
                // previous call had filled in.
                contractEntity = new ContractEntity(contract);
                return loadPrice(Collections.singletonList(contractId));
            }
        }).flatMap(new Function<MarketPriceResponse, Observable<ContractIdResponse>>() {
            @Override
            public Observable<ContractIdResponse> apply(@NonNull MarketPriceResponse marketPriceResponse) throws Exception {
                // Only the first price item is applied. If the item list is empty, get(0) throws
                // IndexOutOfBoundsException, which ends the chain through the error handler.
                contractEntity.update(marketPriceResponse.getItems().get(0));
                // Only a main contract asks the server which contract it refers to. Any other
                // contract emits an empty ContractIdResponse, so the next step finds no id and
                // falls back to the contract itself.
                if (contractEntity.getContract().isMain()) {
                    return ApiManager.getInstance().getContractService().getContractReference(contractEntity.getContract().getContractId())
                            .map(new ServerResultFunc<ContractIdResponse>());
                } else {
                    return Observable.just(new ContractIdResponse());
                }
            }
        }).flatMap(new Function<ContractIdResponse, Observable<Contract>>() {
            @Override
            public Observable<Contract> apply(@NonNull ContractIdResponse contractIdResponse) throws Exception {
                // An empty or null id means there is no referral, so the entity's own contract
                // becomes the refer contract. Otherwise the referred contract is looked up by its
                // id.
                if (TextUtils.isEmpty(contractIdResponse.getContractId())) {
                    return Observable.just(contractEntity.getContract());
                } else {
                    return ContractModel.queryContractById(contractIdResponse.getContractId());
                }
            }
        }).flatMap(new Function<Contract, Observable<ContractMarginResponse>>() {
            @Override
            public Observable<ContractMarginResponse> apply(@NonNull Contract contract) throws Exception {
                contractEntity.setReferContract(contract);
                // Margin here, and trading time in the next step, are requested for the original
                // contractId argument, not for the referred contract set just above.
                return getContractMargin(contractId);
            }
        }).flatMap(new Function<ContractMarginResponse, Observable<ContractTradingTimeResponse>>() {
            @Override
            public Observable<ContractTradingTimeResponse> apply(@NonNull ContractMarginResponse contractMarginResponse) throws Exception {
                contractEntity.setMarginResponse(contractMarginResponse);

                return getContractTradingTime(contractId);
            }
        }).flatMap(new Function<ContractTradingTimeResponse, Observable<ContractEntity>>() {
            @Override
            public Observable<ContractEntity> apply(@NonNull ContractTradingTimeResponse contractTradingTimeResponse) throws Exception {
                contractEntity.setTradingTimeResponse(contractTradingTimeResponse);
                // The single result is the same entity object that every earlier step filled in.
                return Observable.just(contractEntity);
            }
        }).onErrorResumeNext(new HttpResultFunc<ContractEntity>(TAG + "_initContractEntity"))
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 重新更新合约信息(去掉查询合约信息的步骤)
     * 1. 查询合约询价
     * 2. 请求合约返回交易时间
     *
     * @return 成功时发出 "success"
     */
    @Override
    public Observable<String> getAccountNo() {
        // Takes the id from the entity that queryContractEntity set, and updates that entity in
        // place rather than rebuilding it. Contract details, the reference and the margin are not
        // fetched again, so they keep the values from the last queryContractEntity call.
        return loadPrice(Collections.singletonList(contractEntity.getContractId()))
                .flatMap(new Function<MarketPriceResponse, Observable<ContractTradingTimeResponse>>() {
                    @Override
                    public Observable<ContractTradingTimeResponse> apply(@NonNull MarketPriceResponse marketPriceResponse) throws Exception {
                        // As in queryContractEntity, only the first price item is applied, and an
                        // empty list throws into the error handler.
                        contractEntity.update(marketPriceResponse.getItems().get(0));
                        // Trading time is requested directly from the contract service and mapped
                        // through ServerResultFunc before it is stored on the entity.
                        return ApiManager.getInstance().getContractService().getContractTradingTime(contractEntity.getContractId())
                                .map(new ServerResultFunc<ContractTradingTimeResponse>());
                    }
                }).flatMap(new Function<ContractTradingTimeResponse, Observable<String>>() {
                    @Override
                    public Observable<String> apply(@NonNull ContractTradingTimeResponse contractTradingTimeResponse) throws Exception {
                        contractEntity.setTradingTimeResponse(contractTradingTimeResponse);
                        return Observable.just("success");
                    }
                }).onErrorResumeNext(new HttpResultFunc<String>(TAG + "_updateContractEntity"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the current account's position for one contract. Every failure, whether from the
     * network, from ServerResultFunc or from a result of another type, becomes a
     * TradePortfolioAccountResponse built with 0.0, so this stream never emits an error.
     */
    @Override
    public Observable<TradePortfolioAccountResponse> queryPortfolioByContract(String contractId) {
        return ApiManager.getInstance().getTradeService().getPortfolioAccountContract(AccountModel.getAccountId2(), contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<>())
                .map(new Function<Object, TradePortfolioAccountResponse>() {
                    @Override
                    public TradePortfolioAccountResponse apply(@NonNull Object object) throws Exception {
                        try {
                            // A result of another type makes this cast throw ClassCastException,
                            // which is caught and replaced with the 0.0 response.
                            return (TradePortfolioAccountResponse) object;
                        } catch (Exception e) {
                            return new TradePortfolioAccountResponse(0.0);
                        }
                    }
                }).onErrorReturn(new Function<Throwable, TradePortfolioAccountResponse>() {
                    @Override
                    public TradePortfolioAccountResponse apply(@NonNull Throwable throwable) throws Exception {
                        return new TradePortfolioAccountResponse(0.0);
                    }
                });
    }

    /**
     * Loads the account's working orders for one contract and flattens them into one list. An
     * order only enters the list if its shownCode is 0, and server orders are processed in the
     * order they arrive.
     */
    @Override
    public Observable<List<TradeOrderResponse>> queryProcessingOrders(String contractId) {
        return ApiManager.getInstance().getTradeService().getProcessingOrdersByContract(AccountModel.getAccountId2(), contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<>())
                .map(new Function<Object, List<TradeOrderResponse>>() {
                    @Override
                    public List<TradeOrderResponse> apply(@NonNull Object object) throws Exception {
                        try {
                            // If the result is not a List, the cast throws and an empty list is
                            // emitted instead.
                            return (List<TradeOrderResponse>) object;
                        } catch (Exception e) {
                            return new ArrayList<TradeOrderResponse>();
                        }
                    }
                }).map(new Function<List<TradeOrderResponse>, List<TradeOrderResponse>>() {
                    @Override
                    public List<TradeOrderResponse> apply(@NonNull List<TradeOrderResponse> responses) throws Exception {
                        // One server order can add up to five entries: itself, one group base and
                        // one group stop, one child limit and one child stop.
                        List<TradeOrderResponse> responseList = new ArrayList<>();
                        for (TradeOrderResponse orderResponse : responses) {
                            // 组合订单
                            TradeOrderResponse parent = null;
                            // 止损订单
                            TradeOrderResponse stp = null;
                            // 限价订单
                            TradeOrderResponse lmt = null;
                            // A top-level order is listed on its own only when its shownCode is 0
                            // and it has a non-empty contract id.
                            if (orderResponse.getShownCode() == 0 && !TextUtils.isEmpty(orderResponse.getContractId())) {
                                responseList.add(orderResponse);
                            }
                            // Among the group orders, the last shown LIMIT becomes the base line
                            // and the last shown STOP the attached line. When several orders
                            // match, later ones overwrite earlier ones.
                            if (!CollectionUtils.isEmpty(orderResponse.getGroupOrders())) {
                                for (TradeOrderResponse order : orderResponse.getGroupOrders()) {
                                    if ("LIMIT".equals(order.getOrderType()) && order.getShownCode() == 0) {
                                        parent = order;
                                    } else if ("STOP".equals(order.getOrderType()) && order.getShownCode() == 0) {
                                        stp = order;
                                    }
                                }
                                // 基础线订单
                                if (parent != null) {
                                    // orderDiff 3 marks a group base line and 4 a group stop line.
                                    // shownAttachStatus is 0 when a line has no partner and 2 when
                                    // its partner also exists. Example: a group with one shown
                                    // LIMIT and one shown STOP adds the LIMIT as 3/2, then the
                                    // STOP as 4/2.
                                    parent.setOrderDiff(3);
                                    if (stp == null) {
                                        // 独立
                                        parent.setShownAttachStatus(0);
                                    } else {
                                        // 附属
                                        parent.setShownAttachStatus(2);
                                    }
                                    responseList.add(parent);
                                }
                                // 附属线订单
                                if (stp != null) {
                                    stp.setOrderDiff(4);
                                    if (parent == null) {
                                        // 独立
                                        stp.setShownAttachStatus(0);
                                    } else {
                                        // 附属
                                        stp.setShownAttachStatus(2);
                                    }
                                    responseList.add(stp);
                                }
                            }
                            // 拆分为单一的订单
                            parent = null;
                            // Reset so a stop picked from the group orders does not carry over
                            // into the pass over children.
                            stp = null;
                            lmt = null;
                            // Among the children, the last shown LIMIT becomes the base line with
                            // orderDiff 1, and the last shown STOP becomes the attached line with
                            // orderDiff 2.
                            if (!CollectionUtils.isEmpty(orderResponse.getChildren())) {
                                // 分解子订单，获取stop、limit订单
                                for (TradeOrderResponse order : orderResponse.getChildren()) {
                                    if ("LIMIT".equals(order.getOrderType()) && order.getShownCode() == 0) {
                                        lmt = order;
                                    } else if ("STOP".equals(order.getOrderType()) && order.getShownCode() == 0) {
                                        stp = order;
                                    }
                                }
                                // 基础线订单
                                if (lmt != null) {
                                    lmt.setOrderDiff(1);
                                    // parentFill is set when the parent's quantity equals its
                                    // cumulative quantity. It is only ever set to true here, never
                                    // reset.
                                    if (orderResponse.getQuantity() == orderResponse.getCumulativeQuantity()) {
                                        lmt.setParentFill(true);
                                    }
                                    // Status depends on whether the parent itself is shown. With a
                                    // shown parent, the child gets 1 alone or 3 paired; otherwise
                                    // it gets 0 alone or 2 paired. Example: a shown parent with
                                    // both a LIMIT and a STOP child gives each child status 3.
                                    if (orderResponse.getShownCode() == 0) {
                                        if (stp == null) {
                                            // 独立
                                            lmt.setShownAttachStatus(1);
                                        } else {
                                            // 附属
                                            lmt.setShownAttachStatus(3);
                                        }
                                    } else {
                                        if (stp == null) {
                                            lmt.setShownAttachStatus(0);
                                        } else {
                                            lmt.setShownAttachStatus(2);
                                        }
                                    }
                                    responseList.add(lmt);
                                }

                                // 附属线订单
                                if (stp != null) {
                                    // Follows the same fill and status rules as the limit child,
                                    // with the limit child as the partner.
                                    stp.setOrderDiff(2);
                                    if (orderResponse.getQuantity() == orderResponse.getCumulativeQuantity()) {
                                        stp.setParentFill(true);
                                    }
                                    if (orderResponse.getShownCode() == 0) {
                                        if (lmt == null) {
                                            // 独立
                                            stp.setShownAttachStatus(1);
                                        } else {
                                            // 附属
                                            stp.setShownAttachStatus(3);
                                        }
                                    } else {
                                        if (lmt == null) {
                                            stp.setShownAttachStatus(0);
                                        } else {
                                            stp.setShownAttachStatus(2);
                                        }
                                    }
                                    responseList.add(stp);
                                }
                            }
                        }
                        // For each server order, entries appear in this order: the order itself,
                        // the group base, the group stop, the child limit, the child stop.
                        return responseList;
                    }
                }).onErrorResumeNext(new HttpResultFunc<List<TradeOrderResponse>>(TAG + "_getProcessingOrder"));
    }
}
