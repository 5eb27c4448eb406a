/*
 * Loads a keyword's items, then keeps refreshing them every six seconds on its own Handler until
 * stopPolling is called. One loading flag covers both requests. loadData starts the polling chain,
 * every refreshData call keeps it going, and only stopPolling ends it.
 */
package unnamed;

import android.os.Handler;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.exception.ApiException;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@ActivityScope
public class PollingDataPresenter extends BasePresenter<MultiItemRefreshContract.MultiItemRefreshPresenter, MultiItemRefreshContract.MultiItemRefreshView> {
    private boolean loading = false;
    private Runnable pollTask = this::refreshData;
    /**
     * Created with the presenter, so it is bound to the Looper of the thread that constructs it,
     * which the no-argument Handler constructor needs.
     */
    private Handler handler = new Handler();

    @Inject
    public PollingDataPresenter(MultiItemRefreshContract.MultiItemRefreshPresenter model, MultiItemRefreshContract.MultiItemRefreshView view) {
        super(model, view);
    }

    public void loadData(String keyword) {
        // A keyword load is dropped while any request is in flight, and then polling is not
        // started either.
        if (loading) return;
        if (view == null) return;
        loading = true;
        view.showProgressBar();
        model.loadDataByKeyword(keyword).subscribe(new HttpObserver<List<MultiItemEntity>>() {
            @Override
            public void onSuccess(@Nullable List<MultiItemEntity> multiItemEntities) {
                handleList(multiItemEntities);
            }

            public void handleList(@Nullable List<MultiItemEntity> response) {
                if (view != null) {
                    view.loadDataSuccess(response);
                }
                loading = false;
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                if (view != null) {
                    view.loadDataFail();
                }
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
        // Polling starts as soon as the request is sent, not when it completes.
        startPolling();
    }

    public void refreshData() {
        if (loading) {
            startPolling();
            return;
        }
        if (view == null) return;
        loading = true;
        view.showProgressBar();
        model.updateData().subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(@Nullable Object o) {
                if (view != null) {
                    view.updateDataSuccess();
                }
                loading = false;
            }

            // A refresh failure only clears the flag. The view is not told, and the tick already
            // scheduled tries again.
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
        // Each refresh reschedules itself every 6000 ms. A tick that finds loading still true
        // reschedules itself before returning, so the chain continues.
        startPolling();
    }

    public void startPolling() {
        // Removing any pending post first keeps a single tick scheduled, even when loadData and
        // refreshData both arm it.
        stopPolling();
        handler.postDelayed(pollTask, 6000L);
    }

    public void stopPolling() {
        handler.removeCallbacks(pollTask);
    }
}
