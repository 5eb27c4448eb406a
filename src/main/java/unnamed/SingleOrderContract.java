/*
 * Serves single order entry: the presenter loads a contract entity, its position and pending
 * orders and the account number, validates the account, and places or replaces orders, while the
 * view gets each result plus cancel outcomes and loading state. getAccountNo yields the String
 * account number that placeOrder, replaceOrder and validateAccountStatus each take.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.List;
import io.reactivex.Observable;

public interface SingleOrderContract {
    interface SingleOrderView extends BaseView{
        public void initContractEntitySuccess(ContractEntity contract);
        public void  getPortfolioByContractSuccess(TradePortfolioAccountResponse portfolio);
        public void getProcessingOrderByContractSuccess(List<TradeOrderResponse> orderList);
        public void orderSuccess();
        /**
         * Failure passes back the side and the full request along with the message.
         */
        public void orderFail(boolean isBuy, TradeSingleOrderPlaceRequest request, String errMsg);

        public void startRefreshLoading();
        public void stopRefreshLoading();

        public void updateMarketPrice();

        /**
         * Cancel failure reports the side, order number and error message.
         */
        void cancelOrderFail(boolean isBuy, String orderNo, String errorMessage);

        void cancelOrderSuccess();
    }
    interface  SingleOrderPresenter extends Model{
        public Observable<ContractEntity> queryContractEntity(String contractId);
        public Observable<TradePortfolioAccountResponse> queryPortfolioByContract(String contractId);
        public Observable<String> getAccountNo();
        public Observable<List<TradeOrderResponse>> queryProcessingOrders(final String contractId);
        public Observable placeOrder(final TradeSingleOrderPlaceRequest request, final String accountNo);

        /**
         * Replacement takes an account number here, unlike the portfolio order contract, which
         * keys it by order number.
         */
        public Observable replaceOrder(final TradeSingleOrderPlaceRequest request, final String accountNo);

        /**
         * Returns a raw Observable, so its items arrive as Object.
         */
        public Observable validateAccountStatus(final String accountNo);
    }
}
