/*
 * Pages through the account's filled orders for one contract, turning each page into display rows
 * paired with their Contract. The records field remembers every top-level order received since the
 * last refresh, so an order repeated on a later page is not shown again; a call with refresh set
 * clears it at call time. Each page goes through the trade service query, unwrapping and casting,
 * then filterNewRecords, which drops repeats and flattens group and child orders into rows. A
 * contract lookup for the row ids follows, and the result carries the server's nextEnd for the
 * next request.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.trade.OrderContract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeOrderQueryRequest;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class DealRecordModel extends MarketModel implements OrderPageContract.OrderPagePresenter {
    private static final String TAG = "DealRecordModel";

    /**
     * Top-level orders from every page since the last refresh; filterNewRecords reads it to find
     * repeats and appends each page's new orders to it.
     */
    private List<TradeOrderResponse> records;

    public DealRecordModel() {
        records = new ArrayList<>();
    }

    @Override
    public Observable<BaseOrderPageResponse<OrderContract>> queryOrderPage(long start, long end, int pageSize, boolean refresh, String contractId) {
        // Clearing happens when the method is called, not on subscription, so the first page after
        // a refresh is not filtered against older pages.
        if (refresh) {
            records.clear();
        }

        return ApiManager.getInstance().getTradeService().queryFilledOrdersBySymbol(new TradeOrderQueryRequest(AccountModel.getAccountId2(), start, end, pageSize, contractId))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<BaseOrderPageResponse<TradeOrderResponse>>())
                .onErrorResumeNext(new HttpResultFunc<>("DealRecordModel_getDealRecordBySymbol"))
                .map(new Function<Object, BaseOrderPageResponse<TradeOrderResponse>>() {
                    @Override
                    public BaseOrderPageResponse<TradeOrderResponse> apply(@NonNull Object result) throws Exception {
                        try {
                            // Through erasure only a non-BaseOrderPageResponse result fails this
                            // cast; the exception is logged and replaced by an empty page.
                            return (BaseOrderPageResponse<TradeOrderResponse>) result;
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                            return new BaseOrderPageResponse<>();
                        }
                    }
                }).flatMap(response -> buildOrderContractPage(response))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<BaseOrderPageResponse<OrderContract>> buildOrderContractPage(BaseOrderPageResponse<TradeOrderResponse> page) {
        // subscribeOn here starts the filtering and contract lookup on an io thread; the outer
        // chain moves delivery back to the main thread.
        return Observable.just(page).subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseOrderPageResponse<TradeOrderResponse>, Observable<BaseOrderPageResponse<OrderContract>>>() {
                    @Override
                    public Observable<BaseOrderPageResponse<OrderContract>> apply(@NonNull BaseOrderPageResponse<TradeOrderResponse> page) throws Exception {


                        Logger.d("获取已成交列表: " + page.getNextEnd() + "," + page.getOrders().size());

                        // 过滤掉已加载的记录
                        List<TradeOrderResponse> filtered = filterNewRecords(page.getOrders());

                        Logger.d("获取已成交列表: " + filtered.size() + "," + filtered);

                        List<OrderContract> contractOrders = new ArrayList<>();
                        List<String> contractIds = new ArrayList<>();
                        // When nothing new remains, a page with no rows but the same nextEnd is
                        // emitted, so paging can continue without a contract lookup.
                        if (!CollectionUtils.isEmpty(filtered)) {
                            for (TradeOrderResponse order : filtered) {
                                contractIds.add(order.getContractId());
                            }

                            // A single lookup covers all row ids, and an id appears once per row
                            // that uses it.
                            return ContractModel.queryContractsByIds(contractIds).map(new Function<List<Contract>, BaseOrderPageResponse<OrderContract>>() {
                                @Override
                                public BaseOrderPageResponse<OrderContract> apply(@NonNull List<Contract> allContracts) throws Exception {
                                    for (int i = 0; i < filtered.size(); i++) {
                                        // Each row is matched to its contract by a linear search;
                                        // rows whose contract is not found are dropped, and the
                                        // rows keep their order.
                                        Contract contract = findContract(allContracts, filtered.get(i).getContractId());
                                        if (contract != null) {
                                            OrderContract orderContract = new OrderContract();
                                            orderContract.setContractId(contract.getContractId());
                                            orderContract.setContract(contract);
                                            orderContract.setOrderResponse(filtered.get(i));
                                            contractOrders.add(orderContract);
                                        }
                                    }
                                    // nextEnd comes from the server page, not from the rows kept.
                                    return new BaseOrderPageResponse<>(page.getNextEnd(), contractOrders);
                                }
                            });
                        } else {
                            return Observable.just(new BaseOrderPageResponse<>(page.getNextEnd(), new ArrayList<>()));
                        }
                    }

                });
    }

    /**
     * Splits orders into repeats, whose orderId is already in records, and new orders, which are
     * flattened with the same rules ContractDetailModel.queryProcessingOrders uses: orderDiff 1 to
     * 4 and attach status 0 to 3. It then removes the repeats from the list passed in and adds the
     * rest to records, so it changes both that list and the field.
     */
    private List<TradeOrderResponse> filterNewRecords(List<TradeOrderResponse> orders) {

        List<TradeOrderResponse> filtered = new ArrayList<>();

        List<TradeOrderResponse> result = new ArrayList<>();

        for (TradeOrderResponse order : orders) {
            TradeOrderResponse duplicate = null;
            for (TradeOrderResponse res : records) {
                // A repeat is found by orderId against every remembered order; e.g. if order 42
                // came on the previous page and comes again here, it yields no rows now.
                if (res.getOrderId().equals(order.getOrderId())) {
                    duplicate = order;
                    break;
                }
            }

            if (duplicate != null) {
                filtered.add(duplicate);
            } else {
                if (order.getShownCode() == 0 && !TextUtils.isEmpty(order.getContractId())) {
                    result.add(order);
                }

                // Group and child rows are built only for orders not seen before, so a repeated
                // parent adds none of its sub-orders either.
                if (!CollectionUtils.isEmpty(order.getGroupOrders())) {
                    TradeOrderResponse groupStop = null, groupLimit = null;
                    for (TradeOrderResponse groupOrder : order.getGroupOrders()) {
                        // 只有单个子订单时,也需要分别显示
                        if ("LIMIT".equals(groupOrder.getOrderType()) && groupOrder.getShownCode() == 0) {
                            groupLimit = groupOrder;
                        } else if ("STOP".equals(groupOrder.getOrderType()) && groupOrder.getShownCode() == 0) {
                            groupStop = groupOrder;
                        }
                    }

                    if (groupLimit != null) {
                        groupLimit.setOrderDiff(3);
                        if (groupStop == null) {
                            groupLimit.setShownAttachStatus(0);
                        } else {
                            groupLimit.setShownAttachStatus(2);
                        }
                        result.add(groupLimit);
                    }

                    if (groupStop != null) {
                        groupStop.setOrderDiff(4);
                        if (groupLimit == null) {
                            groupStop.setShownAttachStatus(0);
                        } else {
                            groupStop.setShownAttachStatus(2);
                        }
                        result.add(groupStop);
                    }
                }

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
                        // parentFill marks children of a fully filled parent, e.g. quantity 5 and
                        // cumulative quantity 5.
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
                        result.add(childLimit);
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
                        result.add(childStop);
                    }
                }
            }
        }

        // The repeats are the very instances taken from orders, so removeAll finds them even if
        // TradeOrderResponse keeps identity equals.
        if (!CollectionUtils.isEmpty(filtered)) orders.removeAll(filtered);
        // Only top-level orders are remembered, not the flattened rows.
        records.addAll(orders);

        return result;
    }

    /**
     * Returns the first contract whose id equals the symbol argument, or null when none does.
     */
    private Contract findContract(List<Contract> contracts, String symbol) {
        for (Contract contract : contracts) {
            if (contract.getContractId().equals(symbol)) {
                return contract;
            }
        }
        return null;
    }
}
