/*
 * Drives a single-contract order screen: it loads the contract, keeps portfolio and working orders
 * fresh, streams market prices and sends order actions. loadContract stores the contract, and
 * every later refresh, load and quote call checks it first. After each account-number response a
 * handler post is queued for ten seconds later. That post calls refreshContract(false), whose own
 * response queues the next post, until stopMonitoring sets monitoringStopped. Quote pushes set
 * hasNewData in the listener, and a 200 ms Timer redraws the price board when that flag is set, so
 * a burst of pushes becomes at most one redraw per tick.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

@ActivityScope
public class DrawOrderPresenter extends BasePresenter<SingleOrderContract.SingleOrderPresenter, SingleOrderContract.SingleOrderView> {

    public void setHasNewData(boolean hasNewData) {
        this.hasNewData = hasNewData;
    }

    public boolean getHasNewData() {
        return hasNewData;
    }

    private ContractEntity contractEntity;
    /**
     * Volatile because the Timer thread reads and clears it while other threads set it.
     */
    private volatile boolean hasNewData;
    private Timer refreshTimer;
    /**
     * Set by stopMonitoring so responses arriving afterwards cannot re-queue the ten-second
     * refresh through scheduleTimeout.
     */
    private boolean monitoringStopped = false;
    /**
     * Guards the account-number request only; portfolio and order loads have their own flags.
     */
    private boolean refreshing = false;
    private boolean portfolioLoading = false;
    private boolean ordersLoading = false;
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (view == null || model == null) {
                return;
            }
            // Passes false, so a timed refresh reloads data without resubscribing quotes.
            refreshContract(false);
        }
    };
    private Handler handler = new Handler();
    private MarketPriceListener marketPriceListener = new MarketPriceListener();

    @Inject
    public DrawOrderPresenter(SingleOrderContract.SingleOrderPresenter model, SingleOrderContract.SingleOrderView view) {
        super(model, view);
    }

    public void loadContract(String contractId) {
        view.showLoading();
        model.queryContractEntity(contractId)
                .subscribe(new HttpObserver<ContractEntity>() {
                    @Override
                    public void onSuccess(@NonNull ContractEntity contractEntity) {
                        handleContractEntity(contractEntity);
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        // The ten-second post is queued even on failure, but refreshContract
                        // returns at once while contractEntity is still null, so it does not retry
                        // a first load that failed.
                        scheduleTimeout();
                        view.hideLoading();
                        view.showMessage(ResourceUtils.getString(R.string.toast_contract_load_failed));
                    }

                    public void handleContractEntity(@NonNull ContractEntity contractEntity) {
                        // Stored first, because subscribeQuotes, loadPortfolio and loadOrders
                        // below all return early while contractEntity is null.
                        DrawOrderPresenter.this.contractEntity = contractEntity;
                        scheduleTimeout();
                        subscribeQuotes();
                        loadPortfolio();
                        loadOrders();
                        view.hideLoading();
                        view.initContractEntitySuccess(contractEntity);
                        view.updateMarketPrice();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });

    }

    public void refreshContract(boolean fromUser) {
        if (contractEntity == null) {
            return;
        }
        // These run before the refreshing check, so a refresh that finds an account request in
        // flight still reloads portfolio and orders, each deduplicated by its own flag.
        loadPortfolio();
        loadOrders();
        if (refreshing) {
            return;
        }
        refreshing = true;
        view.startRefreshLoading();
        model.getAccountNo()
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String account) {
                        handleAccountNo(account);
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        scheduleTimeout();
                        view.stopRefreshLoading();
                        // Cleared on both outcomes; if it stayed set, every later refreshContract
                        // would skip the account request and the ten-second loop would stop
                        // rescheduling.
                        refreshing = false;
                    }

                    public void handleAccountNo(@NonNull String account) {
                        // Each response queues the next timed refresh, so the ten seconds count
                        // from the response, not from the previous request.
                        scheduleTimeout();
                        if (fromUser) {
                            subscribeQuotes();
                        }
                        view.stopRefreshLoading();
                        // Raises the flag instead of drawing directly; the Timer task picks it up
                        // within 200 ms and calls updateMarketPrice.
                        setHasNewData(true);
                        refreshing = false;
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void startMonitoring() {
        // Cleared first so the scheduleTimeout calls made by the refresh below are allowed to
        // queue the loop again.
        monitoringStopped = false;
        startTimer();
        // true makes a successful account response resubscribe quotes as well.
        refreshContract(true);
        subscribeQuotes();
    }

    public void stopMonitoring() {
        monitoringStopped = true;
        stopTimer();
        cancelTimeout();
        unsubscribeQuotes();
    }

    private void subscribeQuotes() {
        if (contractEntity != null) {
            // Subscribes the presenter's single listener for just the loaded contract id;
            // unsubscribeQuotes passes the same listener and id.
            MarketPriceSubscription.subscribeMarketBoard(Collections.singletonList(contractEntity.getContractId()), marketPriceListener);
        }
    }

    private void unsubscribeQuotes() {
        if (contractEntity != null) {
            MarketPriceSubscription.unsubscribeMarketBoard(Collections.singletonList(contractEntity.getContractId()), marketPriceListener);
        }
    }

    private void startTimer() {
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        // Runs at once and then every 200 ms on the Timer thread, so updateMarketPrice is called
        // off the main thread. Each call adds another task, and stopTimer cancels the Timer, which
        // ends all of them.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (getHasNewData()) {
                    if (view == null) {
                        return;
                    }
                    Logger.d("run: 有新数据，刷新盘口");
                    // Cleared before the update so a push that lands during updateMarketPrice sets
                    // the flag again and is drawn on the next tick instead of being lost; ten
                    // pushes within one 200 ms period give one redraw.
                    setHasNewData(false);
                    view.updateMarketPrice();
                }
            }
        }, 0, 200);
    }

    private void stopTimer() {
        if (refreshTimer != null) {
            // A cancelled Timer cannot schedule again, so it is dropped and startTimer creates a
            // new one.
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void scheduleTimeout() {
        // Removes any queued post first, so at most one refresh is pending; once monitoring is
        // stopped the removal still happens and nothing new is queued.
        cancelTimeout();
        if (monitoringStopped) {
            return;
        }
        handler.postDelayed(refreshRunnable, 10 * 1000);
    }

    private void cancelTimeout() {
        handler.removeCallbacks(refreshRunnable);
    }

    public void loadPortfolio() {
        if (TextUtils.isEmpty(AccountModel.getAccountId2())) {
            return;
        }
        if (contractEntity == null) {
            return;
        }
        if (portfolioLoading) {
            return;
        }
        portfolioLoading = true;
        // Queries by getRealOrderContractId rather than the getContractId value used for quote
        // subscriptions.
        model.queryPortfolioByContract(contractEntity.getRealOrderContractId())
                .subscribe(new HttpObserver<TradePortfolioAccountResponse>() {
                    @Override
                    public void onSuccess(@NonNull TradePortfolioAccountResponse portfolio) {
                        handlePortfolio(portfolio);
                    }

                    public void handlePortfolio(@NonNull TradePortfolioAccountResponse portfolio) {
                        view.getPortfolioByContractSuccess(portfolio);
                        // The flag is cleared on success and on error alike, so the next refresh
                        // can query again.
                        portfolioLoading = false;
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        portfolioLoading = false;
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void loadOrders() {
        // Same guard pattern as loadPortfolio, keyed on the order contract id; ordersLoading is
        // cleared on both outcomes.
        if (TextUtils.isEmpty(AccountModel.getAccountId2())) {
            return;
        }
        if (contractEntity == null) {
            return;
        }
        if (ordersLoading) {
            return;
        }
        ordersLoading = true;
        model.queryProcessingOrders(contractEntity.getRealOrderContractId())
                .subscribe(new HttpObserver<List<TradeOrderResponse>>() {
                    @Override
                    public void onSuccess(@NonNull List<TradeOrderResponse> orders) {
                        handleOrders(orders);
                    }

                    public void handleOrders(@NonNull List<TradeOrderResponse> orders) {
                        view.getProcessingOrderByContractSuccess(orders);
                        ordersLoading = false;
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        ordersLoading = false;
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void cancelOrder(String orderId) {
        view.showLoading();
        model.validateAccountStatus(orderId)
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        view.hideLoading();
                        view.cancelOrderSuccess();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        view.hideLoading();
                        // Only the error code compared here returns the order id with true and no
                        // message; any other code gives false, no id and the server message, with
                        // hideLoading called first in both branches.
                        if (code.equals("40000008")) {
                            view.cancelOrderFail(true, orderId, null);
                        } else {
                            view.cancelOrderFail(false, null, message);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void placeOrder(final TradeSingleOrderPlaceRequest request) {
        view.showLoading();
        // "draw" goes to the model with the request; on the compared error code the request itself
        // goes back to the view with true.
        model.placeOrder(request, "draw")
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        view.hideLoading();
                        view.orderSuccess();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        view.hideLoading();
                        if (code.equals("40000008")) {
                            view.orderFail(true, request, null);
                        } else {
                            view.orderFail(false, null, message);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void submitOrder(TradeSingleOrderPlaceRequest request) {
        view.showLoading();
        // Same flow as placeOrder, but through replaceOrder.
        model.replaceOrder(request, "draw")
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        view.hideLoading();
                        view.orderSuccess();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        view.hideLoading();
                        if (code.equals("40000008")) {
                            view.orderFail(true, request, null);
                        } else {
                            view.orderFail(false, null, message);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * Inner class, so it reads the presenter's contractEntity; one instance is shared by subscribe
     * and unsubscribe.
     */
    class MarketPriceListener implements MessageChannel.MessageCallback<QuoteMessage> {

        private MarketPriceListener() {
        }

        @Override
        public void onMessage(QuoteMessage message) {
            // only market price pushes are handled here
            if (message.getCode() != 4) {
                return;
            }
            Logger.d("onDataReceiver: 更新盘口数据");
            QuotesMessage.MarketPriceResponse marketPriceResponse = (QuotesMessage.MarketPriceResponse) message.getPayload();
            if (marketPriceResponse != null) {
                if (CollectionUtils.isEmpty(marketPriceResponse.getItemsList())) {
                    return;
                }
                // Only the first item is checked; it counts only if the contract has a quote, the
                // ids match and update reports a change, and then the Timer draws it.
                QuotesMessage.MarketPriceItem item = marketPriceResponse.getItems(0);
                if (contractEntity != null && contractEntity.getQuote() != null && contractEntity.getContractId().equals(item.getContractId())
                        && contractEntity.update(item)) {
                    setHasNewData(true);
                }
            }
        }

        @Override
        public void onOpen() {
        }

        @Override
        public void onClose() {
        }
    }
}
