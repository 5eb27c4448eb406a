/*
 * Drives a contract list screen through a model of contract queries. It loads all contracts, the
 * favourite contracts and keyword searches, and adds or removes an item in the watchlist while the
 * view's loading indicator is shown. Results go straight to view methods, and errors, where
 * handled, go to view tips or messages. Starting a search cancels the previous one, so only the
 * latest keyword's results are appended. Watchlist changes also toggle the item in
 * PortfolioCenter's "all" group once the server call succeeds.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

/**
 * Each request is registered with addDisposable.
 */
@ActivityScope
public class ContractListPresenter extends BasePresenter<ContractListContract.ContractListPresenter, ContractListContract.ContractListView> {

    @Inject
    public ContractListPresenter(ContractListContract.ContractListPresenter model, ContractListContract.ContractListView view) {
        super(model, view);
    }

    public void loadContracts() {
        model.queryAllContracts().subscribe(new HttpObserver<List<ContractEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
                view.showTip(message);
            }

            @Override
            public void onSuccess(@NonNull List<ContractEntity> data) {
                view.showContracts(data);
            }
        });
    }

    public void loadRecommended() {
        // The favourite list is passed to view.removeContracts.
        model.queryFavoriteContracts().subscribe(new HttpObserver<List<ContractEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull List<ContractEntity> data) {
                view.removeContracts(data);
            }
        });
    }

    /**
     * The last search subscription, kept apart from the addDisposable set so a new search can
     * cancel just this one.
     */
    private Disposable subscription;

    public void searchContracts(String keywords) {
        // Disposing the earlier search drops its response, so a slow reply for an old keyword
        // cannot be appended after a newer one.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        model.queryContractsByKeyword(keywords).subscribe(new HttpObserver<List<ContractEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // Stored as soon as the subscription starts, before any result arrives, so the
                // next call can cancel it.
                subscription=d;
                addDisposable(d);
            }

            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
                view.showTip(message);
            }

            @Override
            public void onSuccess(@NonNull List<ContractEntity> data) {
                view.appendContracts(data);
            }
        });
    }

    public void addToWatchlist(int itemPosition, ContractEntity item) {
        view.showLoading();
        // itemPosition is passed to the model and is also used for the view update.
        model.loadContractsByPage(itemPosition, item.getContract().getContractId()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
                // The loading indicator is hidden on both outcomes.
                view.hideLoading();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(@NonNull Object data) {
                view.hideLoading();
                view.updateSelectedIndex(itemPosition);
                // The local group membership changes only after the server call succeeds.
                PortfolioCenter.toggleGroup(item, "all");
            }
        });
    }

    public void removeFromWatchlist(int itemPosition, ContractEntity item) {
        view.showLoading();
        model.searchContractsByPage(itemPosition, item.getContract().getContractId()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
                view.hideLoading();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(@NonNull Object data) {
                view.hideLoading();
                view.removeContractAt(itemPosition);
                // The same PortfolioCenter.toggleGroup call as in addToWatchlist.
                PortfolioCenter.toggleGroup(item, "all");
            }
        });
    }

    public void placeOrder(Contract contract) {
        // A null contract is skipped. saveContract is subscribed with no observer, so its result
        // never reaches the view and the subscription is not registered with addDisposable.
        if (contract != null)
            model.saveContract(contract).subscribe();
    }

    public void loadUserData() {
        // Not registered with addDisposable either. The view shows its loading view only after
        // deleteAllContracts succeeds.
        model.deleteAllContracts().subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(@NonNull Object data) {
                view.showLoadingView();
            }
        });
    }
}
