package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class TradeOrderDetailModel extends MarketModel implements OrderDetailContract.OrderDetailModel {
    private static final String modelName = "TradeOrderDetailModel";

    /**
     * Holds the order between the two steps of getOrder, so a second call on this instance
     * overwrites it.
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
                        TradeOrderDetailModel.this.order = order;
                        if (TradeOrderDetailModel.this.order != null) {
                            return ContractModel.queryContractById(TradeOrderDetailModel.this.order.getContractId());
                        }
                        // A null order still triggers a contract query, with an empty id.
                        return ContractModel.queryContractById("");
                    }
                }).flatMap(new Function<Contract, Observable<TradeOrderResponse>>() {
                    @Override
                    public Observable<TradeOrderResponse> apply(Contract contract) throws Exception {
                        // The contract is attached to the stored order, and that same object is
                        // emitted.
                        TradeOrderDetailModel.this.order.setContract(contract);
                        return Observable.just(TradeOrderDetailModel.this.order);
                    }
                }).onErrorResumeNext(new HttpResultFunc(modelName + "_getOrder"))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
