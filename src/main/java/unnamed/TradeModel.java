/*
 * Trading model that sends order requests for the signed-in account: fast close, single and batch
 * cancel, placing, opposite placing, replacing and a pre-place check, besides the loaders
 * inherited from MarketModel. The instance calls share one chain: the account number from
 * AccountModel is passed to the service, getAccountId2 fills the request body where one is built
 * here, the call subscribes on io, switches to the main thread before ServerResultFunc unwraps the
 * result, and hands errors to HttpResultFunc tagged with TAG and a suffix naming the call.
 * validateBeforePlace is static and, unlike the others, replaces errors with a default response.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeCancelAllRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOppositePlaceRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderCancelRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class TradeModel extends MarketModel {
    private static final String TAG = "TradeModel";

    /**
     * 快速平仓
     *
     * @param orderId 订单id
     * @return 快速平仓结果
     */
    public Observable quickCloseOut(String orderId, boolean isAil) {
        // isAil is passed straight into the request body alongside the order id.
        return ApiManager.getInstance().getTradeService().fastCloseOrder(AccountModel.getAccountNo(), new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(), orderId, isAil))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_fastClose"));
    }

    /**
     * 撤销单个订单
     *
     * @param orderId 订单id
     * @return 撤单结果
     */
    public Observable validateAccountStatus(String orderId) {
        // Sends a cancel request for the one order id given; errors carry the _singleOrderCancel
        // tag.
        return ApiManager.getInstance().getTradeService().cancelSingleOrder(AccountModel.getAccountNo(), new TradeSingleOrderCancelRequest(AccountModel.getAccountId2(), orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_singleOrderCancel"));
    }

    /**
     * 订单列表撤单
     *
     * @param ids 订单id数组
     * @return 撤单结果
     */
    public Observable cancelOrders(List<String> ids) {
        // All ids go into one TradeCancelAllRequest, so the whole batch is one request with one
        // result.
        return ApiManager.getInstance().getTradeService().cancelAllOrders(AccountModel.getAccountNo(), new TradeCancelAllRequest(AccountModel.getAccountId2(), ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_orderCancelAll"));
    }

    /**
     * 合约购买
     *
     * @param request   下单请求体
     * @param seqNumber 单据编号
     * @return 购买结果
     */
    public Observable placeOrder(TradeSingleOrderPlaceRequest request, String seqNumber) {
        // Routing depends only on autoCancel: the exact string All, compared case-sensitively,
        // sends the request to placeCloseOrder, and anything else, including null, goes to
        // placeSingleOrder. Example: autoCancel "all" takes the single-order path. Both branches
        // use the same error tag, so the tag does not show which endpoint failed.
        if ("All".equals(request.getAutoCancel())) {
            return ApiManager.getInstance().getTradeService().placeCloseOrder(AccountModel.getAccountNo(), request, seqNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ServerResultFunc())
                    .onErrorResumeNext(new HttpResultFunc(TAG + "_singleOrderPlace"));
        } else {
            return ApiManager.getInstance().getTradeService().placeSingleOrder(AccountModel.getAccountNo(), request, seqNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ServerResultFunc())
                    .onErrorResumeNext(new HttpResultFunc(TAG + "_singleOrderPlace"));
        }
    }

    /**
     * 对手单下单
     *
     * @param request 对手单下单请求体
     */
    public Observable placeOppositeOrder(TradeSingleOppositePlaceRequest request) {
        // The caller's request is sent unchanged; only the account number is added as a separate
        // argument.
        return ApiManager.getInstance().getTradeService().placeOppositeOrder(AccountModel.getAccountNo(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_singleOppositePlace"));
    }

    /**
     * 修改订单api（单次修改一个订单数据）
     *
     * @param request   新订单对象
     * @param seqNumber 单据编号
     * @return 修改订单结果
     */
    public Observable replaceOrder(TradeSingleOrderPlaceRequest request, String seqNumber) {
        // seqNumber is forwarded as given, as in placeOrder.
        return ApiManager.getInstance().getTradeService().replaceOrder(AccountModel.getAccountNo(), request, seqNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_singleOrderReplace"));
    }


    /**
     * 下单前的校验
     *
     * @param orderId 订单id
     * @param contractId 合约id
     * @return 校验结果
     */
    public static Observable<ValidateBeforePlaceResponse> validateBeforePlace(String orderId, String contractId) {
        // Only getAccountId2 is sent here, not the account number, and this static call needs no
        // model instance.
        return ApiManager.getInstance().getTradeService().validateBeforePlace(AccountModel.getAccountId2(), orderId, contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .map(new Function() {
                    @Override
                    public Object apply(@NonNull Object o) throws Exception {
                        return convert(o);
                    }

                    public ValidateBeforePlaceResponse convert(@NonNull Object o) {
                        try {
                            return (ValidateBeforePlaceResponse) o;
                        } catch (Exception e) {
                            return new ValidateBeforePlaceResponse(0, 0);
                        }
                    }

                })
                .onErrorReturn(e -> new ValidateBeforePlaceResponse(0, 0));
    }
}
