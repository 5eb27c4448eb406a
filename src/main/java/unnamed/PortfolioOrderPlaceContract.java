/*
 * Places and replaces orders against a held position: the presenter loads the contract entity and
 * position by contract id, saves an entity, and places or replaces orders, while the view is told
 * of success, failures, loading state and price updates.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import io.reactivex.Observable;

public interface PortfolioOrderPlaceContract {
    interface PortfolioOrderPlaceView extends BaseView{

        void orderSuccess();
        /**
         * Both failure callbacks return the side, the original request and a message.
         */
        void placeOrderFail(boolean isBuy, TradeSingleOrderPlaceRequest request, String errMsg);

        public void startRefreshLoading();
        public void stopRefreshLoading();
        public void updateMarketPrice();

        void getPortfolioPositionSuccess(TradePortfolioAccountResponse response);

        void initContractEntitySuccess(ContractEntity contract);

        void replaceOrderFail(boolean isBuy, TradeSingleOrderPlaceRequest request, String errMsg);
    }
    interface PortfolioOrderPlacePresenter extends Model{
        public Observable placeOrder(TradeSingleOrderPlaceRequest request, String accountNo);

        /**
         * Replacement is keyed by an order number, whereas placement takes an account number.
         */
        public Observable replaceOrder(final TradeSingleOrderPlaceRequest request, final String orderNo);

        public Observable<ContractEntity> queryContractEntity(String contractId);

        public Observable<TradePortfolioAccountResponse> queryPortfolioPosition(String contractId);

        /**
         * Saving an entity emits a String, whose content this interface does not fix.
         */
        public Observable<String> saveContractEntity(ContractEntity contract);
    }
}
