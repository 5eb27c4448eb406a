/*
 * Loads one order of the current account and attaches its contract. The order, fetched on the io
 * scheduler, goes to a flatMap that stores it in a field and queries ContractModel for its
 * contract. flatMap's combiner then pairs each contract with the order it came from, so the
 * emitted order already carries its contract. Errors go to HttpResultFunc tagged
 * "TradeOrderDetailModel_getOrder", and results arrive on the main thread.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public class TradeOrderDetailModel extends MarketModel implements OrderDetailContract.OrderDetailModel {
    private static final String modelName = "TradeOrderDetailModel";

    /**
     * Holds the most recently received order; each getOrder stream carries its own order
     * between its two steps.
     */
    private TradeOrderResponse order;

    @Override
    public Observable<TradeOrderResponse> getOrder(String orderId) {
        return ApiManager.getInstance()
                .getTradeService()
                .getOrderById(AccountModel.getAccountId2(), orderId)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<TradeOrderResponse>())
                .flatMap(new Function<TradeOrderResponse, Observable<Contract>>() {
                    @Override
                    public Observable<Contract> apply(TradeOrderResponse order) throws Exception {
                        // This field write happens on the io scheduler; the emitted value comes
                        // from the combiner, not from this field.
                        TradeOrderDetailModel.this.order = order;
                        if (order != null) {
                            return ContractModel.queryContractById(order.getContractId());
                        }
                        // A null order still leads to a contract query, made with an empty id
                        // instead of an order's contract id.
                        return ContractModel.queryContractById("");
                    }
                }, new BiFunction<TradeOrderResponse, Contract, TradeOrderResponse>() {
                    @Override
                    public TradeOrderResponse apply(TradeOrderResponse order, Contract contract) throws Exception {
                        // The contract is attached to this stream's order, and that same object is
                        // emitted.
                        order.setContract(contract);
                        return order;
                    }
                }).onErrorResumeNext(new HttpResultFunc(modelName + "_getOrder"))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
