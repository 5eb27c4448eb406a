/*
 * Drives a category screen. load fetches contract category sections and hands them to the view.
 * refresh calls loadExchanges and, while the view reports it is refreshing, re-arms itself through
 * a Handler every six seconds. A single loading flag, shared by both requests, stops a second
 * request from starting while one is pending; the callbacks or reset clear it. Every subscription
 * is registered with addDisposable, so reset can dispose them all.
 */
package unnamed;

import android.os.Handler;

import com.quaroza.data.data.market.ContractCategorySection;
import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

@FragmentScope
public class ContractCategoryPresenter extends BasePresenter<ContractCategoryContract.ContractCategoryPresenter, ContractCategoryContract.ContractCategoryView> {

    @Inject
    public ContractCategoryPresenter(ContractCategoryContract.ContractCategoryPresenter model, ContractCategoryContract.ContractCategoryView view) {
        super(model, view);
    }

    /**
     * Shared by load and refresh. While it is true, a new load is ignored and a new refresh only
     * re-arms polling.
     */
    private boolean loading = false;

    public void load() {
        if (loading) {
            return;
        }
        if (view == null) {
            return;
        }
        loading = true;
        view.showRetryView();
        model.loadCategories().subscribe(new HttpObserver<List<ContractCategorySection>>() {
            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
                // The view may be gone by the time the response arrives, so each callback checks
                // it before use.
                if (view != null) {
                    view.hidePnl();
                }
                // Cleared on error as well as on success, so a later load can run.
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull List<ContractCategorySection> data) {
                if (view != null) {
                    view.showCategories(data);
                }
                loading = false;
            }
        });
    }

    public void refresh() {
        if (loading) {
            // While a request is still pending, the polling chain is kept alive instead of issuing
            // a second request.
            if (view != null && view.isRefreshing()) {
                startPolling();
            }
            return;
        }
        if (view == null) {
            return;
        }
        loading = true;
        view.showRetryView();
        model.loadExchanges().subscribe(new HttpObserver<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull Object data) {
                if (view != null) {
                    view.showEmptyView2();
                }
                loading = false;
            }
        });
        // Polling is re-armed right after subscribing, not on completion. The next refresh
        // therefore fires six seconds after this one started, and if loading is still true then,
        // it only re-arms again.
        if (view.isRefreshing()) {
            startPolling();
        }
    }

    /**
     * A single fixed Runnable instance, so removeCallbacks in stopPolling can find and drop the
     * pending post.
     */
    private Runnable refreshRunnable = this::refresh;

    /**
     * A Handler built with no arguments posts to the looper of the thread that constructs the
     * presenter.
     */
    private Handler handler = new Handler();

    public void startPolling() {
        // Any pending post is removed first, so repeated calls leave exactly one scheduled
        // refresh.
        stopPolling();
        // 1000 * 6 gives a 6000 ms delay.
        handler.postDelayed(refreshRunnable, 1000 * 6);
    }

    public void stopPolling() {
        handler.removeCallbacks(refreshRunnable);
    }

    public void reset() {
        // Disposing cancels callbacks that would otherwise clear loading, so the flag is reset
        // here directly.
        disposeAll();
        loading = false;
    }
}
