/*
 * Sets price warnings on a contract: the presenter queries the existing warning and the contract
 * entity by id, saves a warning from an entity, or updates one from a request, and the view hears
 * each result.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.request.market.MarketSaveUpdateWarningRequest;
import com.quaroza.data.network.rest.response.market.MarketQueryWarningResponse;
import io.reactivex.Observable;

public interface WarningSaveContract {
    interface WarningSaveView extends BaseView{

        public void queryWarningSuccess(MarketQueryWarningResponse response);

        public void queryWarningFail(String msg);

        public void saveOrUpdateWarningSuccess();

        public void saveOrUpdateWarningFail(String msg);

        public void initContractEntitySuccess(ContractEntity contract);

        public void updateMarketPrice();
    }
    interface WarningSavePresenter extends Model{
        public Observable<MarketQueryWarningResponse> queryWarning(String contractId);

        /**
         * Saving takes a whole entity, while updating takes a request object, so the two paths
         * need different input.
         */
        public Observable<String> saveWarning(ContractEntity contractEntity);

        public Observable<ContractEntity> queryContractEntity(String contractId);

        /**
         * Returns a raw Observable, so its items arrive as Object.
         */
        public Observable updateWarning(final MarketSaveUpdateWarningRequest request);

    }
}
