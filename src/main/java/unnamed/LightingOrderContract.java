/*
 * Supports a Lighting order screen: initLightingOrder loads a contract's entity, account position
 * and order list together as one Triple, ticks then update that list, and the presenter places,
 * cancels and quick-closes orders with the view told of each failure. queryPortfolioByAccount and
 * queryProcessingOrders refresh position and pending orders on their own.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.data.trade.LightingOrderList;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.List;
import io.reactivex.Observable;

public interface LightingOrderContract {
    interface LightingOrderView extends BaseView{
        void initLightingOrderSuccess(ContractEntity contractEntity,TradePortfolioAccountResponse portfolio,LightingOrderList lightingOrderList);
        void initLightingOrderFail(String err);
        void updateListSuccess(LightingOrderList lightingOrderList);
        void placeOrderFail(TradeSingleOrderPlaceRequest request);
        void loadMoreLightingOrderSuccess(boolean hasMore);
        /**
         * Passes back a list of order numbers, the same shape that cancelOrders takes.
         */
        void cancelOrderFail(List<String> orderNoList);
        /**
         * Reports an order number and side, while quickCloseOut itself is called with a contract
         * id and side.
         */
        void quickCloseOutFail(String orderNo,boolean isBuy);

        void updatePortfolioByAccountSuccess(TradePortfolioAccountResponse portfolio);
    }
    interface  LightingOrderPresenter extends Model{
        public Observable<TradePortfolioAccountResponse> queryPortfolioByAccount(final String accountNo);
        /**
         * The type arguments fix the order of the parts as entity, position, order list, matching
         * initLightingOrderSuccess's parameters.
         */
        public Observable<Triple<ContractEntity,TradePortfolioAccountResponse,LightingOrderList>> initLightingOrder(final String contractId);
        /**
         * Returns nothing, so any result is a side effect on the passed list or the view.
         */
        public void refreshLightingOrders(LightingOrderList orderList,QuotesMessage.TickResponse tickResponse,boolean attachTick);
        /**
         * Unlike the method above this returns a list, built from the given list and one tick.
         */
        public LightingOrderList updateLightingOrderByTick(LightingOrderList lightingOrderList, QuotesMessage.TickResponse tickResponse);
        public Observable placeOrder(TradeSingleOrderPlaceRequest request,String accountNo);

        public Observable cancelOrders(List<String> orderNos);

        public Observable quickCloseOut(String contractId,boolean isBuy);

        public Observable<List<TradeOrderResponse>> queryProcessingOrders(final String contractId);

    }
}
