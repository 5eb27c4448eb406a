/*
 * Drives a list screen that loads items once and then asks the model for fresh data on a repeating
 * delay. loadData and updateData share the loading flag: while it is set, loadData does nothing
 * and updateData only re-arms the timer. Both methods end by arming a delayed tick that calls
 * updateData again, so the cycle repeats until stopAutoRefresh removes the pending tick or
 * updateData finds no view. Every subscription is handed to addDisposable.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.exception.ApiException;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@ActivityScope
public class AutoRefreshPresenter extends BasePresenter<MultiItemListContract.MultiItemListPresenter, MultiItemListContract.MultiItemListView> {
    /**
     * Set when a request starts and cleared in that request's success or error callback.
     */
    private boolean loading = false;

    /**
     * One instance is kept so that removeCallbacks in stopAutoRefresh matches the exact runnable
     * that postDelayed queued.
     */
    private Runnable refreshRunnable = this::updateData;

    @Inject
    public AutoRefreshPresenter(MultiItemListContract.MultiItemListPresenter model, MultiItemListContract.MultiItemListView rootView) {
        super(model, rootView);
    }

    /**
     * Returns without requesting when a request is pending or no view is attached, and neither
     * early return arms the timer.
     */
    public void loadData(String type) {
        if (loading) {
            return;
        }
        if (view == null) {
            return;
        }
        loading = true;
        view.showProgressBar();

        model.loadDataByKeyword(type)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        handleSuccess((List<MultiItemEntity>) o);
                    }

                    // Hands the list to the view if it is still attached, then clears loading
                    // whether or not the view was there.
                    public void handleSuccess(@Nullable List<MultiItemEntity> list) {
                        if (view != null) {
                            view.loadDataSuccess(list);
                        }
                        loading = false;
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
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

        // The timer is rescheduled as soon as the request is issued, not when it completes. A tick
        // that finds loading still set reschedules itself and returns early.
        startAutoRefresh();
    }

    /**
     * Tick body. If a request is pending, it defers by re-arming the timer. With no view, it
     * returns without re-arming, which ends the cycle until loadData or startAutoRefresh runs
     * again.
     */
    public void updateData() {
        if (loading) {
            startAutoRefresh();
            return;
        }
        if (view == null) {
            return;
        }
        loading = true;
        view.showProgressBar();

        model.updateData()
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        if (view != null) {
                            view.updateDataSuccess();
                        }
                        loading = false;
                    }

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

        startAutoRefresh();
    }

    /**
     * Removes any queued tick first, so repeated calls leave a single pending post of
     * refreshRunnable that fires 6000 ms (six seconds) after the latest call.
     */
    public void startAutoRefresh() {
        stopAutoRefresh();
        ResourceUtils.getHandler().postDelayed(refreshRunnable, 6000);
    }

    public void stopAutoRefresh() {
        ResourceUtils.getHandler().removeCallbacks(refreshRunnable);
    }
}
