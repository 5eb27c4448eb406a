/*
 * Pairs a fetch of one order by id with view callbacks that receive the order together with a
 * Contract on success, or a message on failure.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import io.reactivex.Observable;

public interface OrderDetailContract {

    interface OrderDetailModel extends Model {
        Observable<TradeOrderResponse> getOrder(String orderId);
    }

    interface OrderDetailView extends BaseView {
        void getOrderSuccess(Contract contract, TradeOrderResponse order);

        void getOrderFail(String msg);
    }
}
