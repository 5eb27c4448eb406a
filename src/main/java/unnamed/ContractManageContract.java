/*
 * Declares the model and view sides for contract search, search history, recommendations and
 * adding or removing contracts. Search and history results reach the view as ContractEntity lists,
 * recommendations as plain Contract lists, and add or delete success as an int rid.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;

import java.util.List;
import io.reactivex.Observable;

public interface ContractManageContract {

    /**
     * Model calls for contract search, search history and recommendations. Each returns an Observable,
     * typed where the call yields a list.
     */
    interface ContractManageModel extends Model {
        Observable<List<ContractEntity>> searchContracts(String keyword);

        Observable<List<ContractEntity>> getSearchHistory();

        /**
         * deleteContract and addContract take the same three arguments, with all contract ids
         * passed as one string.
         */
        Observable deleteContract(int actionType, String keyword, String contractIds);

        Observable<List<Contract>> getRecommendContracts();

        Observable addSearchHistory(Contract contract);

        Observable addContract(int actionType, String keyword, String contractIds);

        Observable clearSearchHistory();
    }

    interface ContractManageView extends BaseView {

        void clearHistorySuccess();

        void searchContractsSuccess(List<ContractEntity> contracts);

        void searchContractsFail(String content);

        void showSearchHistory(List<ContractEntity> contracts);

        void showRecommendContract(List<Contract> contractSymbols);

        void addContractSuccess(int rid);

        void deleteContractSuccess(int rid);
    }

}
