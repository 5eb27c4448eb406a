/*
 * Loads a contract's entity, position and pending orders for display: each query takes a contract
 * id and returns an Observable whose item type matches one view success callback, and getAccountNo
 * supplies the account number as a String.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.List;
import io.reactivex.Observable;

public interface ContractPortfolioContract {
    interface ContractPortfolioView extends BaseView{
        public void initContractEntitySuccess(ContractEntity contract);
        public void getPortfolioByContractSuccess(TradePortfolioAccountResponse portfolio);
        public void getProcessingOrderByContractSuccess(List<TradeOrderResponse> orderList);
        public void updateMarketPrice();
    }
    interface ContractPortfolioPresenter extends Model{
        public Observable<ContractEntity> queryContractEntity(String contractId);
        public Observable<TradePortfolioAccountResponse> queryPortfolioByContract(String contractId);
        public Observable<List<TradeOrderResponse>> queryProcessingOrders(final String contractId);
        /**
         * The only presenter method here not keyed by a contract id.
         */
        public Observable<String> getAccountNo();
    }
}
