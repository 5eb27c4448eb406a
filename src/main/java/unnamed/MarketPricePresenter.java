/*
 * Keeps a grouped market list current. loadGroupMarket queries the group market and, on a
 * "success_update" reply, resubscribes quote pushes and notifies the view. Every reply or error
 * schedules the next load 6 seconds later on the Handler. A Timer repaints the adapter every 100
 * ms whatever changed, and MarketPushListener passes each pushed quote to PortfolioCenter and
 * posts an event. stopUpdates tears down the timer, the pending reload, the subscription and the
 * requests together.
 */
package unnamed;

import android.os.Handler;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.market.MarketPriceItem;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class MarketPricePresenter extends BasePresenter<GroupMarketContract.GroupMarketPresenter, GroupMarketContract.GroupMarketView> {

    /**
     * Only one group-market query runs at a time. The flag is cleared by both callbacks and by
     * stopUpdates.
     */
    private boolean loading = false;
    private Timer timer;
    /**
     * Scheduled reloads always pass false, so only an explicit loadGroupMarket(true) can start
     * PortfolioCenter refreshing.
     */
    private Runnable refreshRunnable = () -> loadGroupMarket(false);
    private Handler handler = new Handler();
    /**
     * A single listener instance is kept so that subscribeMarket and unsubscribeMarket register
     * and remove the same callback.
     */
    private MarketPushListener pushListener = new MarketPushListener();


    @Inject
    public MarketPricePresenter(GroupMarketContract.GroupMarketPresenter model, GroupMarketContract.GroupMarketView view) {
        super(model, view);
    }

    /**
     * Returns early when view or model is missing or a query is already pending. highSpeed only
     * has an effect when the reply is "success_update".
     */
    public void loadGroupMarket(boolean highSpeed) {
        if (view == null || model == null) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;

        model.queryGroupMarket().subscribe(new HttpObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // Only "success_update" resubscribes and tells the view. Any reply clears loading
                // and schedules the next reload.
                if (s.equals("success_update")) {
                    if (highSpeed) {
                        PortfolioCenter.startRefreshing();
                    }

                    // Subscribes using whatever contract ids PortfolioCenter holds at this moment.
                    MarketPricePresenter.this.subscribeMarket();
                    view.updateCurrentGroupMarketSuccess();
                }
                loading = false;
                scheduleReload();
            }

            // Errors also reschedule, so polling goes on after failures until stopUpdates cancels
            // it.
            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                view.updateCurrentGroupMarketFail();
                loading = false;
                scheduleReload();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * The view's adapter is told to update on every tick, from the Timer thread, whether or not
     * any push arrived.
     */
    public void startUpdateTimer() {
        if (timer == null) {
            timer = new Timer();
        }

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (view != null) {
                    view.updateAdapterData();
                }
            }
        }, 0, 100); // 10 / s
    }

    /**
     * After this, loading is false and nothing is scheduled, so a later loadGroupMarket and
     * startUpdateTimer start the cycle over cleanly.
     */
    public void stopUpdates() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        cancelReload();
        unsubscribeMarket();
        disposeAll();
        loading = false;
    }

    /**
     * Drops any pending reload before posting, so at most one is queued, 6000 ms after the latest
     * call.
     */
    private void scheduleReload() {
        cancelReload();
        handler.postDelayed(refreshRunnable, 6000);
    }

    private void cancelReload() {
        handler.removeCallbacks(refreshRunnable);
    }

    public void subscribeMarket() {
        MarketPriceSubscription.subscribeMarketBoard(PortfolioCenter.getCurrentContractIds(), pushListener);
    }

    /**
     * Unsubscribes the ids PortfolioCenter holds at call time, using the same listener that
     * subscribeMarket registered.
     */
    private void unsubscribeMarket() {
        MarketPriceSubscription.unsubscribeMarketBoard(PortfolioCenter.getCurrentContractIds(), pushListener);
    }

    /**
     * Receives quote pushes for the subscribed contracts on behalf of the outer presenter.
     */
    class MarketPushListener implements MessageChannel.MessageCallback<QuoteMessage> {

        private MarketPushListener() {}

        @Override
        public void onOpen() {

        }

        @Override
        public void onMessage(QuoteMessage message) {
            // code 4 carries a MarketPriceResponse payload
            if (message.getCode() == 4) {
                QuotesMessage.MarketPriceResponse response = (QuotesMessage.MarketPriceResponse) message.getPayload();

                // Each item is wrapped in a MarketPriceItem and posts its own event. For example,
                // a push with 3 items updates PortfolioCenter three times and posts
                // PORTFOLIO_PUSH_DATA three times.
                for (QuotesMessage.MarketPriceItem item : response.getItemsList()) {
                    MarketPriceItem marketPriceItem = new MarketPriceItem(item);
                    // When the current group is "position", quotes go to the position handler;
                    // every other group id uses onQuote.
                    if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                        PortfolioCenter.onPositionQuote(marketPriceItem);
                    } else {
                        PortfolioCenter.onQuote(marketPriceItem);
                    }

                    EventBus.post(IntentUtils.createIntent(Event.PORTFOLIO_PUSH_DATA, true));
                }
            }

        }

        @Override
        public void onClose() {

        }
    }
}
