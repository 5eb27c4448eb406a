/*
 * Loads a list of multi-type items for a view and allows only one request at a time. loadItems
 * sets loading before the query, and the success or error callback clears it after handing the
 * list or the error message to the view. resetLoading disposes the tracked requests and clears the
 * flag, so a new load can start even when a callback never ran.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

public class ItemListPresenter extends BasePresenter<MultiItemQueryContract.MultiItemQueryPresenter, MultiItemQueryContract.MultiItemQueryView> {
    private boolean loading = false;

    @Inject
    public ItemListPresenter(MultiItemQueryContract.MultiItemQueryPresenter model, MultiItemQueryContract.MultiItemQueryView view) {
        super(model, view);
    }

    /**
     * A call made while a request is pending returns without effect instead of queueing.
     */
    public void loadItems() {
        if (loading) {
            return;
        }
        loading = true;
        model.queryMultiItems().subscribe(new HttpObserver<List<MultiItemEntity>>() {
            @Override
            public void onSuccess(@NonNull List<MultiItemEntity> response) {
                view.showMultiItems(response);
                loading = false;
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                view.showErrorMessage(errorMsg);
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * Clearing loading here is what lets loadItems run again after its request has been disposed.
     */
    public void resetLoading() {
        disposeAll();
        loading = false;
    }
}
