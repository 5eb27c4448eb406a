/*
 * Builds and refreshes the data behind one contract's detail view: the contract entity with its
 * quote, related contract, margin and trading time, the account's pending orders turned into
 * display rows, the account's position, favorites membership, COT data, news, and brief quotes for
 * related contracts. Most methods wrap one ApiManager service call and unwrap it with
 * ServerResultFunc. Errors then either go to HttpResultFunc or are replaced by an empty value, and
 * results are delivered on the Android main thread. queryContractEntity stores the entity it
 * builds in the contractEntity field, and getAccountNo refreshes that stored entity, so
 * getAccountNo needs a queryContractEntity chain to have passed its first step.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.portfolio.AddPortfolioRequest;
import com.quaroza.data.network.rest.response.contract.ContractIdResponse;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
import com.quaroza.data.network.rest.response.contract.ContractTradingTimeResponse;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;
import com.quaroza.data.network.rest.response.news.NewsListResponse;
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

/**
 * Each chain here writes only into the entities made for its own call, so a later call does not
 * change what an earlier one emits.
 */
public class ContractDetailModel extends TradeModel implements ContractDetailContract.ContractDetailPresenter {
    private static final String TAG = "ContractDetailPortModel";
    /**
     * Points at the entity built by the latest queryContractEntity call to reach its first step;
     * it is null before that, and getAccountNo updates the object it points at.
     */
    private ContractEntity contractEntity;

    /**
     * Builds the entity in a fixed order: contract, quote, related contract id, related contract,
     * margin, then trading time. Each step writes into the entity made for this call, and a
     * failure at any step skips the remaining steps and goes to the error handler.
     */
    @Override
    public Observable<ContractEntity> queryContractEntity(String contractId) {
        // A one-element array lets the anonymous functions below share the entity made in the
        // first step, since Java lets them capture only effectively final locals; the array
        // reference stays final while its slot is filled later.
        final ContractEntity[] callEntity = new ContractEntity[1];
        // Unlike the other queries in this class, no subscribeOn is set, so the thread the work
        // starts on depends on queryContractById and the subscriber; observeOn at the end only
        // moves delivery to the main thread.
        return ContractModel.queryContractById(contractId)
                .flatMap(new Function<Contract, Observable<MarketPriceResponse>>() {
                    @Override
                    public Observable<MarketPriceResponse> apply(@NonNull Contract contract) throws Exception {
                        // A new entity is made per call, and the later steps write into it through
                        // the per-call holder.
                        contractEntity = new ContractEntity(contract);
                        // Field and holder point at the same object at this moment; a later call
                        // replaces the field, but this chain keeps writing through its own holder.
                        callEntity[0] = contractEntity;
                        Logger.d("apply: 初始化基础信息");
                        // The quote is requested for this single id, and the next step reads only
                        // the first returned item.
                        return loadPrice(Collections.singletonList(contractId));
                    }
                }).flatMap(new Function<MarketPriceResponse, Observable<ContractIdResponse>>() {
                    @Override
                    public Observable<ContractIdResponse> apply(@NonNull MarketPriceResponse response) throws Exception {
                        // An empty item list leaves the entity without quote data instead of
                        // failing the chain.
                        if (!CollectionUtils.isEmpty(response.getItems())) {
                            callEntity[0].update(response.getItems().get(0));
                            Logger.d("apply: 初始化盘口%s", response.getItems().get(0));
                        }

                        // 判断是否是主力合约
                        if (callEntity[0].getContract().isMain()) {
                            // Only a main contract asks the server for a reference contract;
                            // ServerResultFunc unwraps the reply into the ContractIdResponse whose
                            // id, start and end the next step reads.
                            return ApiManager.getInstance().getContractService().getContractReference(callEntity[0].getContract().getContractId()).map(new ServerResultFunc());
                        } else {
                            // A non-main contract passes a blank ContractIdResponse so the chain
                            // still emits one item; the next step tests its id with
                            // TextUtils.isEmpty, which is true for both null and an empty string.
                            return Observable.just(new ContractIdResponse());
                        }
                    }
                }).flatMap(new Function<ContractIdResponse, Observable<Contract>>() {
                    @Override
                    public Observable<Contract> apply(@NonNull ContractIdResponse response) throws Exception {
                        if (TextUtils.isEmpty(response.getContractId())) {
                            // With no related id, the entity's own contract is passed on, so the
                            // next step sets the contract as its own reference contract and the
                            // month-change notice is left untouched.
                            return Observable.just(callEntity[0].getContract());
                        }

                        // 计算换月提醒
                        long time = System.currentTimeMillis();
                        // The notice turns on only while the current time lies in the closed range
                        // [start, end], compared with System.currentTimeMillis, so start and end
                        // are read as epoch milliseconds; e.g. start 1000, end 2000 and now 1500
                        // sets it, now 2001 does not. This chain only ever sets the flag to true.
                        if (response.getStart() <= time && response.getEnd() >= time) {
                            callEntity[0].setShowUpdateTimeNotice(true);
                            Logger.d("apply: 设置换月提醒");
                        }

                        // 查询关联合约
                        return ContractModel.queryContractById(response.getContractId());
                    }
                }).flatMap(new Function<Contract, Observable<ContractMarginResponse>>() {
                    @Override
                    public Observable<ContractMarginResponse> apply(@NonNull Contract contract) throws Exception {
                        // 绑定关联合约
                        callEntity[0].setReferContract(contract);
                        Logger.d("apply: 设置关联合约");
                        // Margin, and in the next step trading time, are fetched with the original
                        // contractId, not the related contract's id.
                        return getContractMargin(contractId);
                    }
                }).flatMap(new Function<ContractMarginResponse, Observable<ContractTradingTimeResponse>>() {
                    @Override
                    public Observable<ContractTradingTimeResponse> apply(@NonNull ContractMarginResponse response) throws Exception {
                        callEntity[0].setMarginResponse(response);
                        Logger.d("设置保证金: %s", response);
                        return getContractTradingTime(contractId);
                    }
                }).flatMap(new Function<ContractTradingTimeResponse, Observable<ContractEntity>>() {
                    @Override
                    public Observable<ContractEntity> apply(@NonNull ContractTradingTimeResponse response) throws Exception {
                        callEntity[0].setTradingTimeResponse(response);
                        Logger.d("apply: 设置交易时段%s", response);
                        // The same entity created in the first step is emitted, now holding quote,
                        // reference contract, margin and trading time.
                        return Observable.just(callEntity[0]);
                    }
                }).onErrorResumeNext(new HttpResultFunc<>("ContractDetailPortModel_initContractEntity"))
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Refreshes the entity held in contractEntity: it fetches the latest quote for its id, then
     * its trading time straight from the contract service, and emits the constant "success";
     * failures go to HttpResultFunc. contractEntity is read when this method is called, so
     * queryContractEntity must already have assigned it.
     */
    @Override
    public Observable<String> getAccountNo() {
        return loadPrice(Collections.singletonList(contractEntity.getContractId())).flatMap(new Function<MarketPriceResponse, Observable<ContractTradingTimeResponse>>() {
            @Override
            public Observable<ContractTradingTimeResponse> apply(@NonNull MarketPriceResponse response) throws Exception {
                // Without quote items the entity keeps its old quote, and trading time is still
                // refreshed.
                if (!CollectionUtils.isEmpty(response.getItems())) {
                    Logger.d("更新盘口: %s", response.getItems().get(0));
                    contractEntity.update(response.getItems().get(0));
                }
                return ApiManager.getInstance().getContractService().getContractTradingTime(contractEntity.getContractId()).map(new ServerResultFunc());
            }
        }).flatMap(new Function<ContractTradingTimeResponse, Observable<String>>() {
            @Override
            public Observable<String> apply(@NonNull ContractTradingTimeResponse response) throws Exception {
                contractEntity.setTradingTimeResponse(response);
                // The string carries no data; it only signals that both updates finished.
                return Observable.just("success");
            }
        }).onErrorResumeNext(new HttpResultFunc<>("ContractDetailPortModel_updateContractEntity"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查找此合约正在处理中的订单
    @Override
    public Observable<List<TradeOrderResponse>> queryProcessingOrders(String contractId) {
        // The account id is read from AccountModel.getAccountId2 when this method runs. observeOn
        // comes before the maps, so the cast and the flattening below run on the main thread.
        return ApiManager.getInstance().getTradeService().getProcessingOrdersByContract(AccountModel.getAccountId2(), contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .map(new Function<Object, List<TradeOrderResponse>>() {
                    @Override
                    public List<TradeOrderResponse> apply(@NonNull Object result) throws Exception {
                        // 结果类型不符时返回空列表
                        try {
                            // Through erasure this cast only checks that the result is a List; a
                            // non-List throws ClassCastException, which is caught and turned into
                            // an empty list.
                            return (List<TradeOrderResponse>) result;
                        } catch (Exception e) {
                            return new ArrayList<>();
                        }
                    }
                })
                .map(new Function<List<TradeOrderResponse>, List<TradeOrderResponse>>() {
                    @Override
                    public List<TradeOrderResponse> apply(@NonNull List<TradeOrderResponse> orderResponses) throws Exception {
                        // Flattens each order into display rows in this order: the order itself
                        // when its shownCode is 0 and it has a contract id, then at most one LIMIT
                        // and one STOP from its group orders, then at most one LIMIT and one STOP
                        // from its children. orderDiff marks a row's source: 1 child limit, 2
                        // child stop, 3 group limit, 4 group stop.
                        List<TradeOrderResponse> list = new ArrayList<>();
                        for (TradeOrderResponse order : orderResponses) {
                            if (order.getShownCode() == 0 && !TextUtils.isEmpty(order.getContractId())) {
                                list.add(order);
                            }

                            // Group orders and children are scanned even when the parent itself
                            // was not added as a row.
                            if (!CollectionUtils.isEmpty(order.getGroupOrders())) {
                                TradeOrderResponse groupStop = null, groupLimit = null;
                                // Only sub-orders with shownCode 0 count, and when several of one
                                // type qualify the last one in the list is kept, since each match
                                // overwrites the variable.
                                for (TradeOrderResponse groupOrder : order.getGroupOrders()) {
                                    // 只有单个子订单时,也需要分别显示
                                    if ("LIMIT".equals(groupOrder.getOrderType()) && groupOrder.getShownCode() == 0) {
                                        groupLimit = groupOrder;
                                    } else if ("STOP".equals(groupOrder.getOrderType()) && groupOrder.getShownCode() == 0) {
                                        groupStop = groupOrder;
                                    }
                                }

                                // Group rows get attach status 2 when both a limit and a stop were
                                // found and 0 when only one was; e.g. a shown LIMIT with no shown
                                // STOP yields one row with orderDiff 3 and status 0.
                                if (groupLimit != null) {
                                    groupLimit.setOrderDiff(3);
                                    if (groupStop == null) {
                                        groupLimit.setShownAttachStatus(0);
                                    } else {
                                        groupLimit.setShownAttachStatus(2);
                                    }
                                    list.add(groupLimit);
                                }

                                if (groupStop != null) {
                                    groupStop.setOrderDiff(4);
                                    if (groupLimit == null) {
                                        groupStop.setShownAttachStatus(0);
                                    } else {
                                        groupStop.setShownAttachStatus(2);
                                    }
                                    list.add(groupStop);
                                }
                            }

                            // Child rows use the same selection, but their attach status also
                            // depends on the parent: a parent with shownCode 0 gives 1 for a lone
                            // child and 3 for a pair, any other parent gives 0 or 2 as for group
                            // rows.
                            if (!CollectionUtils.isEmpty(order.getChildren())) {
                                TradeOrderResponse childLimit = null, childStop = null;
                                for (TradeOrderResponse child : order.getChildren()) {

                                    if ("LIMIT".equals(child.getOrderType()) && child.getShownCode() == 0) {
                                        childLimit = child;
                                    } else if ("STOP".equals(child.getOrderType()) && child.getShownCode() == 0) {
                                        childStop = child;
                                    }
                                }

                                if (childLimit != null) {
                                    childLimit.setOrderDiff(1);
                                    // parentFill marks children of a fully filled parent, e.g.
                                    // quantity 5 and cumulative quantity 5; it is only set to true
                                    // here, never reset.
                                    if (order.getQuantity() == order.getCumulativeQuantity()) {
                                        childLimit.setParentFill(true);
                                    }
                                    if (order.getShownCode() == 0) {
                                        if (childStop == null) {
                                            childLimit.setShownAttachStatus(1);
                                        } else {
                                            childLimit.setShownAttachStatus(3);
                                        }
                                    } else {
                                        if (childStop == null) {
                                            childLimit.setShownAttachStatus(0);
                                        } else {
                                            childLimit.setShownAttachStatus(2);
                                        }
                                    }
                                    list.add(childLimit);
                                }

                                if (childStop != null) {
                                    childStop.setOrderDiff(2);
                                    if (order.getQuantity() == order.getCumulativeQuantity()) {
                                        childStop.setParentFill(true);
                                    }
                                    if (order.getShownCode() == 0) {
                                        if (childLimit == null) {
                                            childStop.setShownAttachStatus(1);
                                        } else {
                                            childStop.setShownAttachStatus(3);
                                        }
                                    } else {
                                        if (childLimit == null) {
                                            childStop.setShownAttachStatus(0);
                                        } else {
                                            childStop.setShownAttachStatus(2);
                                        }
                                    }
                                    list.add(childStop);
                                }
                            }
                        }
                        // Rows are the response's own objects, so the setters above change those
                        // objects as well.
                        return list;
                    }
                }).onErrorResumeNext(new HttpResultFunc<>("ContractDetailPortModel_getProcessingOrder"));
    }

    // 查询当前合约头寸
    @Override
    public Observable<TradePortfolioAccountResponse> queryPortfolioByContract(String contractId) {
        // The request runs on an io thread, and errors are replaced in onErrorReturn by a response
        // built with 0.00, so subscribers receive a value rather than onError.
        return ApiManager.getInstance().getTradeService().getPortfolioAccountContract(AccountModel.getAccountId2(), contractId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<TradePortfolioAccountResponse>())
                .map(new Function<Object, TradePortfolioAccountResponse>() {
                    @Override
                    public TradePortfolioAccountResponse apply(@NonNull Object result) throws Exception {
                        try {
                            return (TradePortfolioAccountResponse) result;
                        } catch (Exception e) {
                            // A result of another type gets the same 0.00 fallback as the error
                            // path below.
                            return new TradePortfolioAccountResponse(0.00);
                        }
                    }
                })
                .onErrorReturn(new Function<Throwable, TradePortfolioAccountResponse>() {
                    @Override
                    public TradePortfolioAccountResponse apply(@NonNull Throwable throwable) throws Exception {
                        return new TradePortfolioAccountResponse(0.00);
                    }
                });
    }

    @Override
    public Observable addOption(String contractId) {
        // Adds the contract to the favorites list keyed "all"; removeOption deletes it from the
        // same list. The returned Observable is raw, so its item type is not checked here.
        return ApiManager.getInstance().getFavoritesService().addPortfolio(new AddPortfolioRequest("all", contractId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>("ContractDetailPortModel_addOption"));
    }

    @Override
    public Observable removeOption(String contractId) {
        return ApiManager.getInstance().getFavoritesService().deletePortfolio("all", contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>("ContractDetailPortModel_removeOption"));
    }

    @Override
    public Observable<List<InfoCOTData>> queryCotData(String contractId) {
        // Errors are replaced by an empty list, so subscribers get onNext with no items instead of
        // onError.
        return ApiManager.getInstance().getEconDataService().getCotInfo(contractId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<List<InfoCOTData>>())
                .onErrorReturn(
                        new Function<Throwable, List<InfoCOTData>>() {
                            @Override
                            public List<InfoCOTData> apply(@NonNull Throwable throwable) throws Exception {
                                return new ArrayList<>(0);
                            }
                        }
                );
    }

    @Override
    public Observable<NewsListResponse> queryNewsList(String contractId, int pageSize) {
        // Errors go to HttpResultFunc under this method's own tag, unlike queryCotData, which
        // replaces them with an empty list.
        return ApiManager.getInstance().getNewsService().getNewsList(contractId, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<NewsListResponse>()).onErrorResumeNext(new HttpResultFunc<>("ContractDetailPortModel_getNewsList"));
    }

    @Override
    public Observable<List<ContractEntity>> queryRelateQuotes(String symbol, String exchange, boolean isMainContract) {
        // Filled by the first step and read by the second, so the emitted list holds one entity
        // per related contract, in the order the contracts arrived.
        final List<ContractEntity> contractEntities = new ArrayList<>();
        return ContractModel.queryRelatedContracts(symbol, exchange, isMainContract)
                .flatMap(new Function<List<Contract>, Observable<MarketPriceBriefResponse>>() {
                    @Override
                    public Observable<MarketPriceBriefResponse> apply(List<Contract> contracts) throws Exception {
                        List<String> contractIds = new ArrayList<>(contracts.size());
                        for (Contract contract : contracts) {
                            contractIds.add(contract.getContractId());
                            contractEntities.add(new ContractEntity(contract));
                        }
                        // A single brief-quote request covers all related ids.
                        return loadPriceBrief(contractIds);
                    }
                }).flatMap(new Function<MarketPriceBriefResponse, Observable<List<ContractEntity>>>() {
                    @Override
                    public Observable<List<ContractEntity>> apply(MarketPriceBriefResponse response) throws Exception {
                        // Quote items are matched back to entities by contract id, so response
                        // order does not matter; items with no matching entity are skipped, and
                        // entities without a quote keep only contract data. Each lookup is a
                        // linear scan, so n items cost about n times the list size in comparisons.
                        for (MarketPriceBriefItem item : response.getItems()) {
                            ContractEntity entity = findRelatedEntity(contractEntities, item.getContractId());
                            if (entity != null) {
                                entity.update(item);
                            }
                        }
                        return Observable.just(contractEntities);
                    }
                })
                .onErrorResumeNext(new HttpResultFunc<List<ContractEntity>>("ContractDetailPortModel_getRelateQuote"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Linear search by contract id that returns the first match. Returns null when no entity has
     * that id.
     */
    private ContractEntity findRelatedEntity(List<ContractEntity> contractEntities, String contractId) {
        // A null list is treated as empty, and a null contractId matches nothing.
        if (contractEntities != null) {
            for (ContractEntity entity : contractEntities) {
                if (entity.getContractId().equals(contractId)) {
                    return entity;
                }
            }
        }
        return null;
    }

}
