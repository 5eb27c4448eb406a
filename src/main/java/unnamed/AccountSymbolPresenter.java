/*
 * Fetches the account's contract symbols through the model and forwards the outcome to the view.
 * The observer registers its disposable with the base presenter, so it is released along with the
 * presenter's other subscriptions. A successful emission is cast to a list of ContractSymbol and
 * passed on. Errors go through the base observer first and then to the view's failure callback.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractSymbol;
import com.quaroza.data.network.rest.base.HttpObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AccountSymbolPresenter extends BasePresenter<AccountSymbolContract.AccountSymbolModel, AccountSymbolContract.AccountSymbolView> {

    @Inject
    public AccountSymbolPresenter(AccountSymbolContract.AccountSymbolModel model, AccountSymbolContract.AccountSymbolView view) {
        super(model, view);
    }

    public void loadAccountSymbols() {
        model.getAccountSymbols()
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        // Unchecked cast: the model's observable must emit a List of
                        // ContractSymbol here.
                        onAccountSymbolsLoaded((List<ContractSymbol>) response);
                    }

                    public void onAccountSymbolsLoaded(@NonNull List<ContractSymbol> symbols) {
                        view.getAccountSymbolSuccess(symbols);
                    }

                    @Override
                    protected void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        view.getAccountSymbolFail();
                    }

                });
    }
}
