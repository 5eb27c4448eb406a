/*
 * Holds the list of contracts being selected, shows it in the view and saves it through the model.
 * setContracts must run before saveContracts, since contracts is null until then. release disposes
 * any save still pending.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.ArrayList;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

@ActivityScope
public class ContractSelectionPresenter extends BasePresenter<ContractSelectContract.ContractSelectPresenter, ContractSelectContract.ContractSelectView> {

    private ArrayList<ContractEntity> contracts;

    @Inject
    public ContractSelectionPresenter(ContractSelectContract.ContractSelectPresenter model, ContractSelectContract.ContractSelectView view) {
        super(model, view);
    }

    public void setContracts(ArrayList<ContractEntity> contracts) {
        // With no list given, a new list is built from PortfolioCenter's default sorted contracts,
        // or left empty when that call returns null.
        if (contracts == null) {
            this.contracts = new ArrayList<>();
            if(PortfolioCenter.getDefaultSortedContracts()!=null){
                this.contracts.addAll(PortfolioCenter.getDefaultSortedContracts());
            }else {
                this.contracts.addAll(new ArrayList<>());
            }
        } else {
            // Stored by reference, so changes the caller later makes to this list are part of what
            // saveContracts sends.
            this.contracts = contracts;
        }
        if (view != null) {
            view.showSelectedContracts(this.contracts);
        }
    }

    public void saveContracts() {
        // Sends the current list. The view clears its selection only on success.
        model.saveContracts(contracts).subscribe(new HttpObserver<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull Object data) {
                if (view != null) {
                    view.clearSelection();
                }
            }
        });
    }

    public void release() {
        // Cancels a save that is still pending, so its success callback never reaches the view.
        disposeAll();
    }
}
