/*
 * Fetches the economic card data through the model and shows it in the view, with a refresh
 * indicator shown first. A loading flag blocks overlapping requests until the success or error
 * callback clears it. refresh disposes every open subscription and clears the flag, so the next
 * loadEconCards call starts a fresh request.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.info.InfoImpEconCardResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@FragmentScope
public class EconCardPresenter extends BasePresenter<ImpEconCardContract.ImpEconCardPresenter, ImpEconCardContract.ImpEconCardView> {
    private boolean loading;

    @Inject
    public EconCardPresenter(ImpEconCardContract.ImpEconCardPresenter econCardPresenter, ImpEconCardContract.ImpEconCardView view) {
        super(econCardPresenter, view);
    }

    public void loadEconCards() {
        if (loading) return;

        loading = true;
        view.showRefreshing();
        model.queryImpEconCards().subscribe(new HttpObserver<InfoImpEconCardResponse>() {
            @Override
            public void onSuccess(InfoImpEconCardResponse infoImpEconCardResponse) {
                handleImpEconCards(infoImpEconCardResponse);
            }

            // Success path: passes the card list to the view and only then clears the loading
            // flag.
            public void handleImpEconCards(InfoImpEconCardResponse respImpEconCard) {
                view.showImpEconCards(respImpEconCard.getRespImpEconCards());
                loading = false;
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                // The error message goes straight to the view, and the flag is cleared so a retry
                // is allowed.
                view.showCardError(message);
                loading = false;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * Once a subscription is disposed, RxJava runs none of its callbacks, so loading would stay
     * true; it is reset here for that reason.
     */
    public void refresh() {
        disposeAll();
        loading = false;
    }
}
