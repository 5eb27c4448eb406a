/*
 * Requests contract spot sections for a given list and repeats the request every six seconds while
 * the view reports that it is refreshing. The repeat runs through a Handler bound to the Looper of
 * the thread that constructs the presenter. The requesting flag keeps a second request from
 * starting while one is in flight. The last list passed in is stored so the delayed runnable can
 * replay it. reset disposes subscriptions and clears the flag, and stopPolling removes any pending
 * tick.
 */
package unnamed;

import android.os.Handler;

import com.quaroza.data.data.market.ContractSpotSection;
import com.quaroza.data.network.rest.base.HttpObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ContractSpotPresenter extends BasePresenter<ContractSpotContract.ContractSpotModel, ContractSpotContract.ContractSpotView> {

    /**
     * Last list accepted by loadContractSpots; it is replayed on each polling tick.
     */
    private List<ContractSpotSection> contractSpotList;
    private boolean requesting = false;
    /**
     * Re-enters loadContractSpots, which reschedules itself only while view.isRefreshing() returns
     * true.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadContractSpots(contractSpotList);
        }
    };
    private Handler handler = new Handler();

    @Inject
    public ContractSpotPresenter(ContractSpotContract.ContractSpotModel model, ContractSpotContract.ContractSpotView view) {
        super(model, view);
    }

    public void loadContractSpots(List<ContractSpotSection> contractSpotList) {
        // A tick arriving while a request is in flight posts the next one and returns.
        if (requesting) {
            if (view != null && view.isRefreshing()) {
                startPolling();
            }
            return;
        }
        if (view == null) return;
        // A null list is ignored, so the stored list stays as it was.
        if (contractSpotList == null) return;
        this.contractSpotList = contractSpotList;
        view.showErrorView();
        // Set before subscribing and cleared in both onNext and onError; until then, further calls
        // only reschedule.
        requesting = true;
        model.getContractSpotSections(contractSpotList)
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        if (view != null) {
                            view.hidePnl();
                        }
                        requesting = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        requesting = false;
                        if (view != null) {
                            view.showEmptyView2();
                        }
                    }

                });
        // Scheduled right after subscribing, not on completion, so the next tick fires 6000 ms
        // after this call whatever the response time; a tick that finds the request still running
        // just reposts.
        if (view.isRefreshing()) {
            startPolling();
        }
    }

    public void startPolling() {
        // Removing first leaves only one pending tick, so repeated calls do not stack.
        stopPolling();
        handler.postDelayed(refreshRunnable, 6000L);
    }

    public void stopPolling() {
        handler.removeCallbacks(refreshRunnable);
    }

    public void reset() {
        disposeAll();
        requesting = false;
    }
}
