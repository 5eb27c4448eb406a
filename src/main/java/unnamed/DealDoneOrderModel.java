/*
 * Loads pages of filled trade orders for the current account and turns each page into list items
 * that pair an order with its contract. queryOrderPage sends the request on an io thread, coerces
 * the server result into a page and hands it to attachContracts. attachContracts calls
 * splitOrders, which drops orders already loaded and flattens the rest with their shown group and
 * child orders, then fetches contracts for the remaining ids. The orders field holds the raw
 * orders seen across pages, so a fresh listing starts with isNewRequest true and later pages pass
 * false. Results are delivered on the main thread.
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
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DealDoneOrderModel extends MarketModel implements OrderPageListContract.OrderPageListPresenter {

    /**
     * Prefixes the error tag handed to HttpResultFunc, giving "OrderDealDoneModel_getDoneOrder".
     */
    private static final String TAG = "OrderDealDoneModel";

    /**
     * Raw top-level orders from every page since the last reset; splitOrders compares incoming
     * order ids against it and then appends the page's unseen orders. It is cleared on the
     * caller's thread but read and extended on an io thread inside attachContracts.
     */
    private List<TradeOrderResponse> orders = new ArrayList<>();

    @Override
    public Observable<BaseOrderPageResponse> queryOrderPage(long userTimeStamp, long finishTimeStamp, int limit, boolean isNewRequest) {
        // Clearing before the request is built lets a refreshed first page count its orders as
        // new; without it, orders seen in the previous listing would be filtered out of the new
        // one.
        if (isNewRequest) {
            orders.clear();
        }
        // The account id comes from AccountModel.getAccountId2(); the two timestamps and the limit
        // are passed through unchanged.
        TradeOrderQueryRequest req = new TradeOrderQueryRequest(AccountModel.getAccountId2(),
                userTimeStamp, finishTimeStamp, limit);
        // The server result goes through ServerResultFunc, and any upstream error is handed to
        // HttpResultFunc via onErrorResumeNext; neither is typed as a page, hence the cast in the
        // next step.
        return ApiManager.getInstance().getTradeService().queryFilledOrdersBySymbol(req).subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_getDoneOrder"))
                .map(new Function<Object, BaseOrderPageResponse<TradeOrderResponse>>() {
                    @Override
                    public BaseOrderPageResponse<TradeOrderResponse> apply(@NonNull Object o) throws Exception {
                        // If the emitted object is not a BaseOrderPageResponse the cast throws
                        // ClassCastException, which is caught so the stream goes on with an empty
                        // page instead of failing.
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
     * Builds the page the caller receives: it keeps the incoming nextEnd but replaces the orders
     * with OrderContract items, working on an io thread. Example: a page whose one unseen order is
     * shown and has a shown LIMIT child yields two expanded orders, two contract ids and, if both
     * contracts are found, two items.
     */
    private Observable<BaseOrderPageResponse> attachContracts(BaseOrderPageResponse<TradeOrderResponse> orderPage) {
        return Observable.just(orderPage).subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, Observable<BaseOrderPageResponse>>() {
                    @Override
                    public Observable<BaseOrderPageResponse> apply(@NonNull Object o) throws Exception {
                        BaseOrderPageResponse<TradeOrderResponse> orderPage = (BaseOrderPageResponse<TradeOrderResponse>) o;
                        Logger.d("获取已成交列表: " + orderPage.getNextEnd() + "," + orderPage.getOrders().size());
                        // splitOrders must run before the ids are gathered, because it removes
                        // repeats and adds group and child orders whose contract ids are needed
                        // too.
                        final List<TradeOrderResponse> dealOrders = splitOrders(orderPage.getOrders());
                        Logger.d("获取已成交列表: " + dealOrders.size() + "," + dealOrders);
                        final List<MultiItemEntity> contractOrders = new ArrayList<>();
                        // Holds one id per expanded order, so an id repeats when several orders
                        // share a contract.
                        final List<String> contractIds = new ArrayList<>();
                        // An empty expansion skips the contract query and emits a page with the
                        // same nextEnd and no items, so paging information still reaches the
                        // caller.
                        if (!CollectionUtils.isEmpty(dealOrders)) {
                            for (TradeOrderResponse order : dealOrders) {
                                contractIds.add(order.getContractId());
                            }
                            return ContractModel.queryContractsByIds(contractIds).map(new Function<Object, BaseOrderPageResponse>() {
                                @Override
                                public BaseOrderPageResponse apply(@NonNull Object o) throws Exception {
                                    List<Contract> contracts = (List<Contract>) o;
                                    // Walks the expanded orders in their order, so items keep the
                                    // parent, group, child sequence built by splitOrders; an order
                                    // whose contract id matches no fetched contract is dropped
                                    // without notice.
                                    for (int i = 0; i < dealOrders.size(); i++) {
                                        Contract contract = findContract(contracts, dealOrders.get(i).getContractId());
                                        if (contract != null) {
                                            OrderContract item = new OrderContract();
                                            item.setContractId(contract.getContractId());
                                            item.setContract(contract);
                                            item.setOrderResponse(dealOrders.get(i));
                                            // Each item gets exactly one OrderContractOperate
                                            // sub-item built from the same contract and order.
                                            item.addSubItem(new OrderContractOperate(contract, dealOrders.get(i)));
                                            contractOrders.add(item);
                                        }
                                    }
                                    // A new page is built rather than changing the received one;
                                    // only nextEnd is copied over.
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
        List<TradeOrderResponse> remove = new ArrayList<>();
        List<TradeOrderResponse> newOrders = new ArrayList<>();
        for (TradeOrderResponse order : orders) {
            // Reset for each order so a match from the previous iteration is not carried over.
            oldOrder = null;
            for (TradeOrderResponse oldResponse : this.orders) {
                if (oldResponse.getOrderId().equals(order.getOrderId())) {
                    // Keeps the incoming object rather than the stored one, so removeAll below
                    // finds this very object in the passed list.
                    oldOrder = order;
                    break;
                }
            }
            if (oldOrder != null) {
                remove.add(oldOrder);
                // A repeated order is skipped whole, including its group and child orders.
                continue;
            }
            // A top-level order is emitted only when its shownCode is 0 and it has a contract id;
            // its group and child orders are still examined when it is hidden.
            if (order.getShownCode() == 0 && !TextUtils.isEmpty(order.getContractId())) {
                newOrders.add(order);
            }
            if (!CollectionUtils.isEmpty(order.getGroupOrders())) {
                TradeOrderResponse buyGroupOrder = null;
                TradeOrderResponse sellGroupOrder = null;
                // If several shown LIMIT or several shown STOP group orders exist, the last of
                // each type wins; other types and orders with a non-zero shownCode are ignored.
                for (TradeOrderResponse subOrder : order.getGroupOrders()) {
                    if ("LIMIT".equals(subOrder.getOrderType()) && subOrder.getShownCode() == 0) {
                        buyGroupOrder = subOrder;
                    } else if ("STOP".equals(subOrder.getOrderType()) && subOrder.getShownCode() == 0) {
                        sellGroupOrder = subOrder;
                    }
                }

                // Group LIMIT gets orderDiff 3 and group STOP gets 4; shownAttachStatus is 2 when
                // both were found and 0 when only one was.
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
                // Same selection as for group orders: the last shown LIMIT and the last shown STOP
                // child are kept.
                for (TradeOrderResponse child : order.getChildren()) {
                    if ("LIMIT".equals(child.getOrderType()) && child.getShownCode() == 0) {
                        buyOrder = child;
                    } else if ("STOP".equals(child.getOrderType()) && child.getShownCode() == 0) {
                        sellOrder = child;
                    }
                }
                // Child LIMIT gets orderDiff 1 and child STOP gets 2; parentFill is set when the
                // parent's quantity equals its cumulative quantity.
                if (buyOrder != null) {
                    buyOrder.setOrderDiff(1);
                    if (order.getQuantity() == order.getCumulativeQuantity()) {
                        buyOrder.setParentFill(true);
                    }
                    // shownAttachStatus combines whether the parent is shown with whether both
                    // children were found: shown parent gives 1 alone or 3 with a sibling, hidden
                    // parent gives 0 or 2. Example: a shown parent with both children emits
                    // parent, LIMIT child with 3, STOP child with 3.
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
        // Repeats are removed from the passed list before it is appended, so this.orders never
        // gets a second copy of an order; the passed list is changed in place.
        if (!CollectionUtils.isEmpty(remove)) {
            orders.removeAll(remove);
        }
        // Only raw top-level orders are remembered, since only top-level ids are compared on later
        // pages.
        this.orders.addAll(orders);
        return newOrders;
    }

    /**
     * Linear search returning the first contract whose id equals the given one, or null when none
     * does; called once per expanded order.
     */
    private Contract findContract(List<Contract> contracts, String id) {
        for (Contract contract : contracts) {
            if (contract.getContractId().equals(id)) {
                return contract;
            }
        }
        return null;
    }
}
