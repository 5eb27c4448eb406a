/*
 * Loads the account's currency list through the model and passes it to the view, with a loading
 * indicator shown while the request runs. A loading flag makes a second call a no-op while a
 * request is still open; both the success and error callbacks clear it. Each subscription is
 * handed to addDisposable so the base presenter can dispose it along with the others.
 */
package unnamed;

import com.quaroza.data.data.account.AccountCurrencyItem;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@ActivityScope
public class AccountListPresenter extends BasePresenter<AccountCurrencyContract.AccountCurrencyPresenter, AccountCurrencyContract.AccountCurrencyView> {
    /**
     * Set just before the request starts and cleared in both onSuccess and onError; while it is
     * true, loadAccountList returns without doing anything.
     */
    private boolean loading = false;

    @Inject
    public AccountListPresenter(AccountCurrencyContract.AccountCurrencyPresenter model, AccountCurrencyContract.AccountCurrencyView view) {
        super(model, view);
    }

    public void loadAccountList() {
        if (loading) return;

        loading = true;

        view.showLoading();
        model.queryAccountCurrencies().subscribe(new HttpObserver<List<AccountCurrencyItem>>() {
            @Override
            public void onSuccess(@Nullable List<AccountCurrencyItem> list) {
                // With no view attached the UI updates are skipped, but the flag below is still
                // reset so later loads are not blocked.
                if (view != null) {
                    Logger.d("onNext: " + list);
                    view.hideLoading();
                    view.getAccountSuccess(list);
                }
                loading = false;
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                if (view != null) {
                    view.hideLoading();
                    view.getAccountFail();
                }
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                // Registering the subscription with the presenter's disposable bookkeeping lets it
                // be cancelled together with the presenter's other requests.
                addDisposable(disposable);
            }
        });
    }
}
