/*
 * Drives the contract search screen: it asks the model for search history, recommended contracts
 * and search results, and hands each reply to the view unchanged. Adding or deleting a contract in
 * a group shows a loading state, sends the contract's id to the model, and only after success
 * changes local group membership through PortfolioCenter.toggleGroup before telling the view. Most
 * requests register their Disposable with the base presenter through addDisposable; loading,
 * recording and clearing history do not. searchSubscription tracks only the newest search, so a
 * new query disposes the one still in flight.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@ActivityScope
public class ContractSearchPresenter  extends BasePresenter<ContractManageContract.ContractManageModel, ContractManageContract.ContractManageView> {
    /**
     * Newest search request. It is disposed before the next search starts, so replies to an older
     * query stop reaching the view once a newer query is sent.
     */
    private Disposable searchSubscription;

    @Inject
    public ContractSearchPresenter(ContractManageContract.ContractManageModel model, ContractManageContract.ContractManageView view) {
        super(model, view);
    }


    /**
     * The list goes to the view as delivered, null included. There is no onSubscribe override, so
     * this request is not tracked by addDisposable and is not cancelled with the others.
     */
    public void loadSearchHistory() {
        model.getSearchHistory()
                .subscribe(
                        new HttpObserver<List<ContractEntity>>() {

                            @Override
                            public void onSuccess(@Nullable List<ContractEntity> historyList) {
                                view.showSearchHistory(historyList);
                            }
                        }
                );
    }

    /**
     * Recommended contracts go straight to the view. This request is tracked for disposal, unlike
     * the history load above it.
     */
    public void loadRecommendContracts(){
        model.getRecommendContracts()
                .subscribe(
                        new HttpObserver<List<Contract>>() {

                            @Override
                            public void onSuccess(@Nullable List<Contract> contractList) {
                                view.showRecommendContract(contractList);
                            }

                            @Override
                            public void onSubscribe(@NonNull Disposable disposable) {
                                super.onSubscribe(disposable);
                                addDisposable(disposable);
                            }
                        }
                );
    }

    /**
     * Each call cancels the previous search first. For example, typing "a" and then "ab" leaves
     * only the "ab" request live. Failures pass the server message to searchContractsFail.
     */
    public void searchContracts(final String key){
        if(searchSubscription != null && !searchSubscription.isDisposed()){
            searchSubscription.dispose();
        }
        model.searchContracts(key)
                .subscribe(
                        new HttpObserver<List<ContractEntity>>() {

                            @Override
                            public void onSuccess(@Nullable List<ContractEntity> contractEntityList) {
                                view.searchContractsSuccess(contractEntityList);
                            }

                            @Override
                            protected void onError(String errorCode, String errorMsg) {
                                super.onError(errorCode, errorMsg);
                                view.searchContractsFail(errorMsg);
                            }

                            @Override
                            public void onSubscribe(@NonNull Disposable disposable) {
                                super.onSubscribe(disposable);
                                // Stored before addDisposable so that the next searchContracts
                                // call can dispose exactly this request.
                                searchSubscription = disposable;
                                addDisposable(disposable);
                            }
                        }
                );
    }

    /**
     * tab goes to the model and is passed back unchanged to addContractSuccess. contractEntity
     * must be non-null and hold a contract, since its id is read before the request is sent.
     */
    public void addContract(int tab, final String groupName, final ContractEntity contractEntity){
        view.showLoading();
        model.addContract(tab, groupName, contractEntity.getContract().getContractId())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object data) {
                        // Local membership changes only after the server confirms; on error
                        // nothing local is touched and the server message is shown.
                        PortfolioCenter.toggleGroup(contractEntity, groupName);
                        view.hideLoading();
                        view.addContractSuccess(tab);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }
                });
    }

    /**
     * Same flow as addContract, and it calls the same PortfolioCenter.toggleGroup after a
     * successful delete.
     */
    public void deleteContract(int tab, final String groupName, final ContractEntity contractEntity){
        view.showLoading();
        model.deleteContract(tab, groupName, contractEntity.getContract().getContractId())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object data) {
                        PortfolioCenter.toggleGroup(contractEntity, groupName);
                        view.hideLoading();
                        view.deleteContractSuccess(tab);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }
                });
    }

    /**
     * The request is fire-and-forget: its result and errors get no handling here, and it is not
     * registered for disposal. A null contract sends nothing.
     */
    public void recordRecentContract(Contract contract) {
        if (contract != null) {
            model.addSearchHistory(contract).subscribe();
        }
    }

    /**
     * Only success is handled here; an error gets only the default handling of HttpObserver.
     */
    public void clearHistory(){
        model.clearSearchHistory()
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object item) {
                        view.clearHistorySuccess();
                    }
                });
    }

}
