/*
 * Loads pages of orders still being processed for the current account, turns them into list items
 * pairing each order with its contract, and sends a cancel request for a single order.
 * queryOrderPage requests a page on an io thread, coerces the result into a page and passes it to
 * attachContracts. That calls splitOrders, which filters out orders already seen in this listing
 * and flattens the rest with their shown group and child orders, then looks up contracts for them.
 * The orders field is that record of seen orders, emptied when isNewRequest is true. Both public
 * methods deliver on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.trade.OrderContract;
import com.quaroza.data.data.trade.OrderContractOperate;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeOrderQueryRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderCancelRequest;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DealNotDoneOrderModel extends MarketModel implements OrderListContract.OrderListPresenter {

    /**
     * Prefixes the error tags given to HttpResultFunc, such as
     * "OrderDealNotDoneModel_getNotDoneOrder" and "OrderDealNotDoneModel_orderRecalled".
     */
    private static final String TAG = "OrderDealNotDoneModel";

    /**
     * Raw top-level orders from all pages since the last reset; splitOrders checks ids against it
     * and appends each page's unseen orders. It is cleared on the caller's thread and extended on
     * an io thread.
     */
    private List<TradeOrderResponse> orders = new ArrayList<>();

    @Override
    public Observable<BaseOrderPageResponse> queryOrderPage(long userTimeStamp, long finishTimeStamp, int limit, boolean isNewRequest) {
        // Without this reset a reloaded first page would lose every order already seen in the
        // previous listing.
        if (isNewRequest) {
            orders.clear();
        }
        // Account id from AccountModel.getAccountId2(); timestamps and limit go into the request
        // unchanged.
        TradeOrderQueryRequest req = new TradeOrderQueryRequest(AccountModel.getAccountId2(),
                userTimeStamp, finishTimeStamp, limit);
        // ServerResultFunc handles the server result and HttpResultFunc takes over any error
        // through onErrorResumeNext; the output is untyped, so the next step casts it to a page.
        return ApiManager.getInstance().getTradeService().queryProcessingOrders(req).subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_getNotDoneOrder"))
                .map(new Function<Object, BaseOrderPageResponse<TradeOrderResponse>>() {
                    @Override
                    public BaseOrderPageResponse<TradeOrderResponse> apply(@NonNull Object o) throws Exception {
                        // A non-page object makes the cast throw ClassCastException; it is caught
                        // and an empty page is emitted so the stream does not fail here.
                        try {
                            return (BaseOrderPageResponse<TradeOrderResponse>) o;
                        } catch (Exception e) {
                            return new BaseOrderPageResponse<>();
                        }
                    }
                })
                .flatMap(orderPage -> attachContracts((BaseOrderPageResponse<TradeOrderResponse>) orderPage))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replaces the page's raw orders with OrderContract items while keeping its nextEnd, all on an
     * io thread. Example: one unseen hidden order with shown LIMIT and STOP children expands to
     * two orders; if both contracts are found the page carries two items.
     */
    private Observable<BaseOrderPageResponse> attachContracts(BaseOrderPageResponse<TradeOrderResponse> orderPage) {
        return Observable.just(orderPage).subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, Observable<BaseOrderPageResponse>>() {
                    @Override
                    public Observable<BaseOrderPageResponse> apply(@NonNull Object o) throws Exception {
                        BaseOrderPageResponse<TradeOrderResponse> orderPage = (BaseOrderPageResponse<TradeOrderResponse>) o;
                        // Deduplication and expansion happen before ids are collected, so group
                        // and child orders get their contracts looked up too.
                        final List<TradeOrderResponse> undoneOrders = splitOrders(orderPage.getOrders());
                        Logger.d("获取未成交列表: " + undoneOrders.size() + "," + undoneOrders);
                        final List<MultiItemEntity> contractOrders = new ArrayList<>();
                        // One id per expanded order, repeated when orders share a contract.
                        final List<String> contractIds = new ArrayList<>();
                        // With nothing left after expansion, no contract query is made and an
                        // item-less page with the same nextEnd is emitted.
                        if (!CollectionUtils.isEmpty(undoneOrders)) {
                            for (TradeOrderResponse order : undoneOrders) {
                                contractIds.add(order.getContractId());
                            }
                            return ContractModel.queryContractsByIds(contractIds).map(new Function<Object, BaseOrderPageResponse>() {
                                @Override
                                public BaseOrderPageResponse apply(@NonNull Object o) throws Exception {
                                    List<Contract> contracts = (List<Contract>) o;
                                    // Items follow the expanded order sequence; an order with no
                                    // matching contract among the fetched ones produces no item.
                                    for (int i = 0; i < undoneOrders.size(); i++) {
                                        Contract contract = findContract(contracts, undoneOrders.get(i).getContractId());
                                        if (contract != null) {
                                            OrderContract item = new OrderContract();
                                            item.setContractId(contract.getContractId());
                                            item.setContract(contract);
                                            item.setOrderResponse(undoneOrders.get(i));
                                            // Each item carries one OrderContractOperate sub-item
                                            // made from the same contract and order.
                                            item.addSubItem(new OrderContractOperate(contract, undoneOrders.get(i)));
                                            contractOrders.add(item);
                                        }
                                    }
                                    // nextEnd is copied from the received page into a new one.
                                    return new BaseOrderPageResponse(orderPage.getNextEnd(), contractOrders);
                                }
                            });
                        } else {
                            return Observable.fromArray(new BaseOrderPageResponse(orderPage.getNextEnd(), contractOrders));
                        }
                    }
                });
    }

    // Skips orders that were already loaded and expands the rest with their shown group and child orders.
    private List<TradeOrderResponse> splitOrders(final List<TradeOrderResponse> orders) {
        TradeOrderResponse oldOrder = null;
        List<TradeOrderResponse> node = new ArrayList<>();
        List<TradeOrderResponse> newOrders = new ArrayList<>();
        for (TradeOrderResponse order : orders) {
            // Cleared each time so a previous match does not leak into this order.
            oldOrder = null;
            for (TradeOrderResponse oldResponse : this.orders) {
                if (oldResponse.getOrderId().equals(order.getOrderId())) {
                    // The incoming object is stored, so removeAll below removes exactly this entry
                    // from the passed list.
                    oldOrder = order;
                    break;
                }
            }
            if (oldOrder != null) {
                node.add(oldOrder);
                // Repeated orders contribute nothing, not even their group or child orders.
                continue;
            }
            // The parent itself is emitted only with shownCode 0 and a non-empty contract id;
            // hidden parents can still contribute group and child orders.
            if (order.getShownCode() == 0 && !TextUtils.isEmpty(order.getContractId())) {
                newOrders.add(order);
            }
            if (!CollectionUtils.isEmpty(order.getGroupOrders())) {
                TradeOrderResponse buyGroupOrder = null;
                TradeOrderResponse sellGroupOrder = null;
                // The last shown LIMIT and the last shown STOP group order win; anything else is
                // ignored.
                for (TradeOrderResponse subOrder : order.getGroupOrders()) {
                    if ("LIMIT".equals(subOrder.getOrderType()) && subOrder.getShownCode() == 0) {
                        buyGroupOrder = subOrder;
                    } else if ("STOP".equals(subOrder.getOrderType()) && subOrder.getShownCode() == 0) {
                        sellGroupOrder = subOrder;
                    }
                }

                // orderDiff 3 marks the group LIMIT and 4 the group STOP; shownAttachStatus is 2
                // when the other one exists, else 0.
                if (buyGroupOrder != null) {
                    buyGroupOrder.setOrderDiff(3);
                    if (sellGroupOrder == null) {
                        buyGroupOrder.setShownAttachStatus(0);
                    } else {
                        buyGroupOrder.setShownAttachStatus(2);
                    }
                    newOrders.add(buyGroupOrder);
                }

                if (sellGroupOrder != null) {
                    sellGroupOrder.setOrderDiff(4);
                    if (buyGroupOrder == null) {
                        sellGroupOrder.setShownAttachStatus(0);
                    } else {
                        sellGroupOrder.setShownAttachStatus(2);
                    }
                    newOrders.add(sellGroupOrder);
                }
            }
            if (!CollectionUtils.isEmpty(order.getChildren())) {
                TradeOrderResponse buyOrder = null;
                TradeOrderResponse sellOrder = null;
                // Children are picked the same way: last shown LIMIT, last shown STOP.
                for (TradeOrderResponse child : order.getChildren()) {
                    if ("LIMIT".equals(child.getOrderType()) && child.getShownCode() == 0) {
                        buyOrder = child;
                    } else if ("STOP".equals(child.getOrderType()) && child.getShownCode() == 0) {
                        sellOrder = child;
                    }
                }
                // Child LIMIT gets orderDiff 1 and child STOP 2; parentFill is set when the
                // parent's quantity equals its cumulative quantity.
                if (buyOrder != null) {
                    buyOrder.setOrderDiff(1);
                    if (order.getQuantity() == order.getCumulativeQuantity()) {
                        buyOrder.setParentFill(true);
                    }
                    // Status depends on the parent: shown parent gives 1 for a lone child and 3
                    // for a pair, hidden parent gives 0 and 2. Example: hidden parent with only a
                    // STOP child emits that child with orderDiff 2 and status 0.
                    if (order.getShownCode() == 0) {
                        if (sellOrder == null) {
                            buyOrder.setShownAttachStatus(1);
                        } else {
                            buyOrder.setShownAttachStatus(3);
                        }
                    } else {
                        if (sellOrder == null) {
                            buyOrder.setShownAttachStatus(0);
                        } else {
                            buyOrder.setShownAttachStatus(2);
                        }
                    }
                    newOrders.add(buyOrder);
                }

                if (sellOrder != null) {
                    sellOrder.setOrderDiff(2);
                    if (order.getQuantity() == order.getCumulativeQuantity()) {
                        sellOrder.setParentFill(true);
                    }
                    if (order.getShownCode() == 0) {
                        if (buyOrder == null) {
                            sellOrder.setShownAttachStatus(1);
                        } else {
                            sellOrder.setShownAttachStatus(3);
                        }
                    } else {
                        if (buyOrder == null) {
                            sellOrder.setShownAttachStatus(0);
                        } else {
                            sellOrder.setShownAttachStatus(2);
                        }
                    }
                    newOrders.add(sellOrder);
                }
            }
        }
        // Repeats are dropped from the passed list in place before it is appended, so no order is
        // stored twice.
        if (!CollectionUtils.isEmpty(node)) {
            orders.removeAll(node);
        }
        // Only top-level orders are remembered because only their ids are checked on later pages.
        this.orders.addAll(orders);
        return newOrders;
    }

    /**
     * Returns the first contract whose id equals the given one, or null if none matches; a linear
     * scan per expanded order.
     */
    private Contract findContract(List<Contract> contracts, String id) {
        for (Contract contract : contracts) {
            if (contract.getContractId().equals(id)) {
                return contract;
            }
        }
        return null;
    }

    @Override
    public Observable cancelAllOrders(String id) {
        // Builds a cancel request for the single order id with getAccountId2() and sends it with
        // getAccountNo(). observeOn comes before map here, so ServerResultFunc, HttpResultFunc and
        // the subscriber all run on the main thread.
        TradeSingleOrderCancelRequest cancelRequest = new TradeSingleOrderCancelRequest(AccountModel.getAccountId2(), id);
        return ApiManager.getInstance().getTradeService().cancelSingleOrder(AccountModel.getAccountNo(), cancelRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_orderRecalled"));
    }
}
