/*
 * Fetches today's cancelled orders for the current account in one request and turns them into list
 * items pairing each order with its contract. queryMultiItems calls the service on an io thread,
 * coerces the result into a list of orders and passes it to attachContracts. attachContracts
 * flattens that list with expandOrders and then looks up the contracts by id. Nothing is kept
 * between calls, so each call rebuilds the whole list; results arrive on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.trade.OrderContract;
import com.quaroza.data.data.trade.OrderContractOperate;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DealRecalledOrderModel extends MarketModel implements MultiItemQueryContract.MultiItemQueryPresenter {

    /**
     * Prefixes the error tag, giving "OrderDealRecalledModel_getRecalledOrder".
     */
    private static final String TAG = "OrderDealRecalledModel";

    @Override
    public Observable<List<MultiItemEntity>> queryMultiItems() {
        // The only input is the account id from AccountModel.getAccountId2(); there are no
        // timestamps or limit, so the whole day's list comes back at once.
        return ApiManager.getInstance().getTradeService().getTodayCanceledOrders(AccountModel.getAccountId2()).subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_getRecalledOrder"))
                .map(new Function<Object, List<TradeOrderResponse>>() {
                    @Override
                    public List<TradeOrderResponse> apply(@NonNull Object o) throws Exception {
                        // A result that is not a List makes the cast throw ClassCastException,
                        // which is caught so an empty list flows on instead of an error.
                        try {
                            return (List<TradeOrderResponse>) o;
                        } catch (Exception e) {
                            return new ArrayList<>();
                        }
                    }
                })
                .flatMap(orders -> attachContracts((List<TradeOrderResponse>) orders))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns raw orders into OrderContract items on an io thread. Example: one shown order with a
     * shown STOP group order expands to two orders; if both contract ids resolve, two items are
     * emitted.
     */
    private Observable<List<MultiItemEntity>> attachContracts(List<TradeOrderResponse> orders) {
        // Passing the list as the single argument of fromArray emits the whole list as one item,
        // not its elements, which is why the flatMap casts o back to a list.
        return Observable.fromArray(orders).subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, Observable<List<MultiItemEntity>>>() {
                    @Override
                    public Observable<List<MultiItemEntity>> apply(@NonNull Object o) throws Exception {
                        List<TradeOrderResponse> orders = (List<TradeOrderResponse>) o;
                        // Expansion runs first so group and child orders get their contract ids
                        // collected as well.
                        final List<TradeOrderResponse> expanded = expandOrders(orders);
                        final List<MultiItemEntity> contractOrders = new ArrayList<>();
                        // One id per expanded order, so shared contracts appear more than once.
                        final List<String> contractIds = new ArrayList<>();
                        // An empty expansion skips the contract query and emits an empty list.
                        if (!CollectionUtils.isEmpty(expanded)) {
                            for (TradeOrderResponse order : expanded) {
                                contractIds.add(order.getContractId());
                            }
                            return ContractModel.queryContractsByIds(contractIds).map(new Function<Object, List<MultiItemEntity>>() {
                                @Override
                                public List<MultiItemEntity> apply(@NonNull Object o) throws Exception {
                                    List<Contract> contracts = (List<Contract>) o;
                                    // Items keep the expanded sequence; orders whose contract id
                                    // matches none of the fetched contracts are left out.
                                    for (int i = 0; i < expanded.size(); i++) {
                                        Contract contract = findContract(contracts, expanded.get(i).getContractId());
                                        if (contract != null) {
                                            OrderContract item = new OrderContract();
                                            item.setContractId(contract.getContractId());
                                            item.setContract(contract);
                                            item.setOrderResponse(expanded.get(i));
                                            // Each item gets one OrderContractOperate sub-item
                                            // from the same contract and order.
                                            item.addSubItem(new OrderContractOperate(contract, expanded.get(i)));
                                            contractOrders.add(item);
                                        }
                                    }
                                    return contractOrders;
                                }
                            });
                        } else {
                            return Observable.fromArray(contractOrders);
                        }
                    }
                });
    }

    // Expands the orders with their shown group and child orders.
    private List<TradeOrderResponse> expandOrders(final List<TradeOrderResponse> orders) {
        List<TradeOrderResponse> newOrders = new ArrayList<>();
        for (TradeOrderResponse order : orders) {
            // The parent is emitted only with shownCode 0 and a contract id; its group and child
            // orders are examined either way.
            if (order.getShownCode() == 0 && !TextUtils.isEmpty(order.getContractId())) {
                newOrders.add(order);
            }
            if (!CollectionUtils.isEmpty(order.getGroupOrders())) {
                TradeOrderResponse buyGroupOrder = null;
                TradeOrderResponse sellGroupOrder = null;
                // Among shown group orders, the last LIMIT and the last STOP are kept; other types
                // are ignored.
                for (TradeOrderResponse subOrder : order.getGroupOrders()) {
                    if ("LIMIT".equals(subOrder.getOrderType()) && subOrder.getShownCode() == 0) {
                        buyGroupOrder = subOrder;
                    } else if ("STOP".equals(subOrder.getOrderType()) && subOrder.getShownCode() == 0) {
                        sellGroupOrder = subOrder;
                    }
                }

                // orderDiff 3 for the group LIMIT and 4 for the group STOP; shownAttachStatus is 2
                // if both exist, 0 if one is alone.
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
                // Children are chosen the same way as group orders.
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
                    // Shown parent: status 1 for a lone child, 3 for a pair; hidden parent: 0 and
                    // 2. Example: shown parent with LIMIT and STOP children yields parent, LIMIT
                    // child with 3, STOP child with 3.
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
        return newOrders;
    }

    /**
     * Linear scan returning the first contract with a matching id, or null when none matches.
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
