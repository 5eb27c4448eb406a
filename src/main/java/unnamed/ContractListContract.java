/*
 * Drives a contract list view that can show, append, remove or select entries and show tips, from
 * a presenter offering keyword, favourite and full queries, paged loading and search, and saving
 * or deleting contracts.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;

import java.util.List;
import io.reactivex.Observable;

public interface ContractListContract {
    public interface ContractListView extends BaseView {
        public void showContracts(List<ContractEntity> contractEntityList);
        public void appendContracts(List<ContractEntity> contractEntityList);

        /**
         * Removal comes in three forms: by a string key, by index, or by a list of entities.
         */
        public void removeContract(String Contract);
        public void removeContractAt(int index);
        public void removeContracts(List<ContractEntity> contracts);

        public void updateSelectedIndex(int index);

        public void showTip(String tip);

        public void showLoadingView();
    }
    public interface ContractListPresenter extends Model {

        Observable<List<ContractEntity>> queryContractsByKeyword(final String keyWords);
        /**
         * Paged methods take a page number with the keyword and return raw Observables, while the
         * unpaged queries emit typed lists.
         */
        Observable loadContractsByPage(final int page,final String keyWords);

        Observable<List<ContractEntity>> queryFavoriteContracts();
        Observable<List<ContractEntity>> queryAllContracts();
        Observable searchContractsByPage(int page, String keyWords);

        /**
         * Takes a Contract, not the ContractEntity type the view lists use.
         */
        Observable saveContract(Contract contract);
        Observable deleteAllContracts();
    }
}
