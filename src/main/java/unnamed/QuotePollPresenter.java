/*
 * Polls portfolio quotes in rounds and, on a pull-down, also subscribes to pushed brief quotes.
 * requestQuotes starts one or two model requests, depending on whether an account id exists. Each
 * reply, success or error, decrements pendingRequests and calls scheduleRefresh, so the next round
 * starts 6 seconds after the last reply. requesting and pendingRequests keep rounds from
 * overlapping, while the static refreshing flag cuts a round short for every instance. stopPolling
 * undoes the timer, the queued round, the push subscription and any tracked requests.
 */
package unnamed;

import android.os.Handler;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@FragmentScope
public class QuotePollPresenter extends BasePresenter<BooleanToggleContract.BooleanTogglePresenter, BooleanToggleContract.BooleanToggleView> {

    /**
     * Static, so one value applies to every instance. While it is true, requestQuotes marks the
     * portfolio dirty and returns without sending requests or rescheduling.
     */
    private static boolean refreshing = false;
    private Timer timer;
    /**
     * Stops overlapping requests. It clears once every started request has completed, and
     * stopPolling clears it too.
     */
    private boolean requesting = false;
    /**
     * Replies still due in the current round: 2 when an account id exists, else 1.
     */
    private int pendingRequests = 0;

    public static void setRefreshing(boolean isRefreshing) {
        refreshing = isRefreshing;
    }

    public static boolean getRefreshing() {
        return refreshing;
    }

    /**
     * Scheduled rounds always pass false, so push registration happens only in rounds started with
     * isPullDown true.
     */
    private Runnable refreshRunnable = () -> requestQuotes(false);
    /**
     * A no-argument Handler runs refreshRunnable on the looper of the thread that built this
     * presenter.
     */
    private Handler handler = new Handler();
    private PushListener pushListener = new PushListener();

    @Inject
    public QuotePollPresenter(BooleanToggleContract.BooleanTogglePresenter model, BooleanToggleContract.BooleanToggleView view) {
        super(model,view);
    }

    public void requestQuotes(final boolean isPullDown) {
        // A null view or model returns before anything is scheduled, which ends automatic polling.
        if (view == null || model == null)
            return;
        view.showLoading5();
        // This path never calls scheduleRefresh, so automatic rounds stop until requestQuotes is
        // called again.
        if (refreshing) {
            PortfolioCenter.markDirty();
            PortfolioCenter.startRefreshing();
            view.showErrorView();
            return;
        }
        // A round still waiting on replies blocks a new one; for example, a pull-down while both
        // requests are pending is dropped.
        if (requesting) return;
        requesting = true;
        final boolean hasAccountId = AccountModel.hasAccountId();
        pendingRequests = hasAccountId ? 2 : 1;

        // Both this request and the account request below count down pendingRequests and
        // reschedule when they finish; requesting clears when the last one finishes.
        // scheduleRefresh cancels any pending post first, so at most one delayed refresh is queued.
        model.updateSelectAll(isPullDown).subscribe(new HttpObserver<String>() {
            @Override
            public void onSuccess(@Nullable String response) {
                // response is used without a null check.
                if (response.equals("success_update")) {
                    if (isPullDown) {
                        PortfolioCenter.startRefreshing();
                        // This request registers push for groups other than "position", and the
                        // account request registers it for "position". At most one of them
                        // registers per pull-down, and none does for "position" without an account
                        // id.
                        if (!PortfolioCenter.getCurrentGroupId().equals("position")) {
                            registerPushListener();
                        }
                    }
                    view.showErrorView();
                }
                // With two replies due, the first brings the count to 1 and keeps the guard set;
                // the second brings it to 0 and clears it. Each reply reschedules, and the later
                // one replaces the earlier delay.
                if (--pendingRequests <= 0) requesting = false;
                scheduleRefresh();
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (!PortfolioCenter.getCurrentGroupId().equals("position")) {
                    view.showRetryView();
                }
                if (--pendingRequests <= 0) requesting = false;
                scheduleRefresh();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
        if (hasAccountId) {
            model.updateAutoRefresh(isPullDown)
                    .subscribe(new HttpObserver<String>() {
                        @Override
                        public void onSuccess(@Nullable String response) {
                            if (response.equals("success_update")) {
                                if (isPullDown) {
                                    PortfolioCenter.startRefreshing();
                                    if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                                        registerPushListener();
                                    }

                                }
                                view.showErrorView();
                            }
                            if (--pendingRequests <= 0) requesting = false;
                            scheduleRefresh();
                        }

                        @Override
                        protected void onError(String errorCode, String errorMsg) {
                            super.onError(errorCode, errorMsg);
                            if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                                view.showRetryView();
                            }
                            if (--pendingRequests <= 0) requesting = false;
                            scheduleRefresh();

                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }
                    });

        }

    }

    /**
     * Adds a task that runs at once and then every 100 ms on the Timer's own thread, calling
     * view.showEmptyView2 from there. A second call adds a second task to the same timer.
     */
    public void startPolling() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (view != null) {
                    view.showEmptyView2();
                }
            }
        }, 0, 100);
    }

    /**
     * Clearing requesting last lets the next requestQuotes start at once. pendingRequests is left
     * as is but is set again at the start of each round.
     */
    public void stopPolling() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        cancelRefresh();
        unregisterPushListener();
        disposeAll();
        requesting = false;
    }

    /**
     * Removing first keeps at most one delayed round queued, even though every reply calls this.
     */
    private void scheduleRefresh() {
        cancelRefresh();
        handler.postDelayed(refreshRunnable, 6000L);
    }

    private void cancelRefresh() {
        handler.removeCallbacks(refreshRunnable);
    }

    public void registerPushListener() {
        // Subscribes with the contract ids current now; unregistering uses whatever ids are
        // current when it runs.
        MarketPriceSubscription.subscribeMarketPriceBrief(PortfolioCenter.getCurrentContractIds(), pushListener);
    }

    private void unregisterPushListener() {
        MarketPriceSubscription.unsubscribeMarketPriceBrief(PortfolioCenter.getCurrentContractIds(), pushListener);
    }

    /**
     * Receives pushed quote messages; open and close events need no handling here.
     */
    class PushListener implements MessageChannel.MessageCallback<QuoteMessage> {

        private PushListener() {}

        @Override
        public void onOpen() {

        }

        @Override
        public void onClose() {

        }

        @Override
        public void onMessage(QuoteMessage message) {
            // Only messages with code 6 are read, and their payload is cast to
            // MarketPriceBriefResponse.
            if (message.getCode() == 6) {
                for (QuotesMessage.MarketPriceBriefItem item : ((QuotesMessage.MarketPriceBriefResponse) message.getPayload()).getItemsList()) {
                    MarketPriceBriefItem marketPriceBriefItem = new MarketPriceBriefItem(item);
                    // Each item goes to the position handler or the general handler according to
                    // the current group, and one PORTFOLIO_PUSH_DATA event is posted per item.
                    if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                        PortfolioCenter.onPositionBriefQuote(marketPriceBriefItem);
                    } else {
                        PortfolioCenter.onBriefQuote(marketPriceBriefItem);
                    }
                    EventBus.post(IntentUtils.createIntent(
                            Event.PORTFOLIO_PUSH_DATA,
                            true
                    ));
                }
            }
        }
    }
}
