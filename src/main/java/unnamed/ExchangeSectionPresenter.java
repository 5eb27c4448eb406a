/*
 * Loads exchange sections, and while the view reports refreshing, it runs a hot-data refresh every
 * six seconds through a shared handler. Both requests share one loading flag, so neither starts
 * while the other is in flight. The callbacks check view for null before using it.
 */
package unnamed;

import com.quaroza.data.data.market.ContractExchangeSection;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@FragmentScope
public class ExchangeSectionPresenter extends BasePresenter<ContractExchangeContract.ContractExchangePresenter, ContractExchangeContract
        .ContractExchangeView> {
    /**
     * Set by either request. It is cleared by that request's callbacks or by cancelLoading.
     */
    private boolean loading = false;
    /**
     * A single Runnable instance, so removeCallbacks in stopPolling can find the post made by
     * startPolling.
     */
    private Runnable pollTask = this::refreshExchangeSections;

    @Inject
    public ExchangeSectionPresenter(ContractExchangeContract.ContractExchangePresenter model, ContractExchangeContract.ContractExchangeView view) {
        super(model, view);
    }

    public void loadExchangeSections() {
        if (loading) return;
        if (view == null) return;
        loading = true;
        view.showRetryExchange();
        model.queryExchangeSections().subscribe(new HttpObserver<List<ContractExchangeSection>>() {
            @Override
            public void onSuccess(@Nullable List<ContractExchangeSection> sectionList) {
                handleSections(sectionList);
            }

            public void handleSections(@Nullable List<ContractExchangeSection> response) {
                if (view != null) {
                    view.showExchangeSections(response);
                }
                loading = false;
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                if (view != null) {
                    view.hidePnl();
                }
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    public void refreshExchangeSections() {
        if (loading) {
            // When the view is no longer refreshing, a refused call ends polling here without
            // scheduling another tick.
            if (view != null && view.isRefreshing()) {
                startPolling();
            }
            return;
        }
        if (view == null) return;
        loading = true;
        view.showRetryExchange();
        // The result object is not shown. Success only calls showEmptyView2 and releases the flag.
        model.queryExchangeHot().subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(@Nullable Object o) {
                if (view != null) {
                    view.showEmptyView2();
                }
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
        // Polling continues only while the view reports refreshing. The check runs right after
        // subscribing, before any response. A call refused by the loading guard re-arms above.
        if (view.isRefreshing()) {
            startPolling();
        }
    }

    public void startPolling() {
        // Removing the pending post first keeps at most one poll scheduled.
        stopPolling();
        ResourceUtils.getHandler().postDelayed(pollTask, 6000L);
    }

    public void stopPolling() {
        ResourceUtils.getHandler().removeCallbacks(pollTask);
    }

    public void cancelLoading() {
        // Clears the flag after disposing, since disposed requests never reach the callbacks that
        // would clear it.
        disposeAll();
        loading = false;
    }
}
