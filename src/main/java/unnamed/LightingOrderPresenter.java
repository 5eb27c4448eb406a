/*
 * Drives a fast-order ladder for one contract. loadContract fetches the contract, portfolio and
 * order list in one request, and startRefresh subscribes this presenter to price and tick pushes
 * and starts a 600 ms Timer. onMessage only records changes: it updates the contract from price
 * pushes, keeps the newest tick and raises hasNewData. The Timer then applies the tick to the
 * order list and pushes the list to the view, but never while the user scrolls or more orders are
 * loading. Order actions each carry a busy flag that drops repeat taps until the request finishes.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.data.trade.LightingOrderList;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class LightingOrderPresenter extends BasePresenter<LightingOrderContract.LightingOrderPresenter,
        LightingOrderContract.LightingOrderView> implements MessageChannel.MessageCallback<QuoteMessage> {

    private ContractEntity contractEntity;
    /**
     * Only the newest matching tick is kept; if three ticks arrive between timer passes, only the
     * third is applied.
     */
    private QuotesMessage.TickResponse tickResponse;
    private LightingOrderList lightingOrderList;
    private Timer refreshTimer;
    /**
     * Atomic because the Timer thread clears it while other callbacks set it.
     */
    private AtomicBoolean hasNewData = new AtomicBoolean(false);
    /**
     * Set from outside through setScrolling and read by the Timer task to hold redraws back.
     */
    boolean scrolling = false;
    boolean refreshing = false;
    /**
     * Set only inside loadMoreOrders and read by the Timer task.
     */
    boolean loadingMore = false;
    private boolean portfolioLoading = false;
    private boolean ordersLoading = false;
    private boolean placingOrder = false;
    private boolean cancellingOrders = false;
    private boolean quickCloseInProgress = false;

    @Inject
    public LightingOrderPresenter(LightingOrderContract.LightingOrderPresenter dataSource, LightingOrderContract.LightingOrderView lightingOrderView) {
        super(dataSource, lightingOrderView);
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void loadContract(String contractId) {
        view.showLoading();
        model.initLightingOrder(contractId)
                .subscribe(new HttpObserver<Triple<ContractEntity, TradePortfolioAccountResponse, LightingOrderList>>() {
                    @Override
                    public void onSuccess(Triple<ContractEntity, TradePortfolioAccountResponse, LightingOrderList> result) {
                        // The portfolio in second only goes to the view; the contract and list are
                        // kept because every refresh path needs them.
                        contractEntity = result.first;
                        lightingOrderList = result.third;
                        view.hideLoading();
                        view.initLightingOrderSuccess(result.first, result.second, result.third);
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        view.hideLoading();
                        view.initLightingOrderFail(message);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * force goes to the model and is echoed to the view once the list has been extended.
     */
    public void loadMoreOrders(boolean force) {
        if (null == contractEntity) {
            return;
        }
        // Set around the work so a Timer pass during a load-more skips refreshList instead of
        // redrawing a half-built list.
        loadingMore = true;
        // Locks the same monitor as refreshList, so extending the list and applying a tick never
        // overlap on the shared lightingOrderList.
        synchronized (this) {
            model.refreshLightingOrders(lightingOrderList, tickResponse, force);
        }
        view.loadMoreLightingOrderSuccess(force);
        loadingMore = false;
    }

    public void startRefresh() {
        if (contractEntity == null) {
            return;
        }
        // This presenter is the callback for both streams; stopRefresh must pass the same id and
        // contract to unsubscribe.
        MarketPriceSubscription.subscribeMarketBoard(Collections.singletonList(contractEntity.getContractId()), this);
        MarketSubscriptions.subscribeTick(contractEntity);
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        // Runs at once and then every 600 ms on the Timer thread. hasNewData stays set while
        // scrolling, so the held redraw happens on the first pass after scrolling stops.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (hasNewData.get() && !scrolling && !loadingMore) {
                    refreshList();
                }
            }
        }, 0, 600);
    }

    public void stopRefresh() {
        // Nothing was subscribed or scheduled without a contract, since startRefresh returns on
        // the same check.
        if (contractEntity == null) {
            return;
        }
        MarketPriceSubscription.unsubscribeMarketBoard(Collections.singletonList(contractEntity.getContractId()), this);
        MarketSubscriptions.unsubscribeTick(contractEntity);
        if (refreshTimer != null) {
            // A cancelled Timer cannot be reused, so the field is cleared and startRefresh builds
            // a new one.
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Runs on the Timer thread. It clears the change flag, applies the latest tick to the order
     * list, then pushes the list to the view.
     */
    private void refreshList() {
        // Returning here leaves hasNewData set, so the pending change is not consumed.
        if (model == null || view == null) {
            return;
        }
        // Cleared before the update so a push arriving mid-update raises the flag again and is
        // applied on the next pass.
        hasNewData.set(false);
        synchronized (this) {
            model.updateLightingOrderByTick(lightingOrderList, tickResponse);
        }
        view.updateListSuccess(lightingOrderList);
    }

    public void queryPortfolio() {
        if (contractEntity == null) {
            return;
        }
        if (portfolioLoading) {
            return;
        }
        portfolioLoading = true;
        // Queries by getContractId and forwards the result to the view; portfolioLoading is
        // cleared on both outcomes.
        model.queryPortfolioByAccount(contractEntity.getContractId())
                .subscribe(new HttpObserver<TradePortfolioAccountResponse>() {
                    @Override
                    public void onSuccess(TradePortfolioAccountResponse result) {
                        view.updatePortfolioByAccountSuccess(result);
                        portfolioLoading = false;
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        portfolioLoading = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void queryOrders() {
        if (contractEntity == null) {
            return;
        }
        if (ordersLoading) {
            return;
        }
        ordersLoading = true;
        model.queryProcessingOrders(contractEntity.getContractId())
                .subscribe(new HttpObserver<List<TradeOrderResponse>>() {
                    @Override
                    public void onSuccess(List<TradeOrderResponse> list) {
                        ordersLoading = false;
                        hasNewData.set(true);
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        ordersLoading = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void placeOrder(final TradeSingleOrderPlaceRequest request) {
        // Drops a second tap while an order is pending; the flag is cleared in both callbacks.
        if (placingOrder) {
            return;
        }
        placingOrder = true;
        model.placeOrder(request, "flash")
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        view.showMessage(ResourceUtils.getString(R.string.toast_lighting_order_success));
                        placingOrder = false;
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        // On the compared error code the request goes back to the view through
                        // placeOrderFail; otherwise the server message is shown.
                        if (code.equals("40000008")) {
                            view.placeOrderFail(request);
                        } else {
                            view.showMessage(message);
                        }
                        placingOrder = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void cancelOrders(final List<String> orderIds) {
        // Same single-flight pattern for a batch cancel; on the compared error code the whole id
        // list is handed back.
        if (cancellingOrders) {
            return;
        }
        cancellingOrders = true;
        model.cancelOrders(orderIds)
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        view.showMessage(ResourceUtils.getString(R.string.toast_lighting_recall_success));
                        cancellingOrders = false;
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        if (code.equals("40000008")) {
                            view.cancelOrderFail(orderIds);
                        } else {
                            view.showMessage(message);
                        }
                        cancellingOrders = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    public void quickCloseOut(String contractId, boolean isInverse) {
        // Same single-flight pattern; on the compared error code the contract id and direction
        // flag go back to the view.
        if (quickCloseInProgress) {
            return;
        }
        quickCloseInProgress = true;
        model.quickCloseOut(contractId, isInverse)
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        view.showMessage(ResourceUtils.getString(R.string.toast_lighting_close_success));
                        quickCloseInProgress = false;
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        if (code.equals("40000008")) {
                            view.quickCloseOutFail(contractId, isInverse);
                        } else {
                            view.showMessage(message);
                        }
                        quickCloseInProgress = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    @Override
    public void onMessage(QuoteMessage message) {
        short code = message.getCode();
        // Codes other than the two handled below fall to default and are ignored.
        switch (code) {
            case 4: // market price push
                QuotesMessage.MarketPriceResponse response = (QuotesMessage.MarketPriceResponse) message.getPayload();
                // Pushes that arrive before loadContract finishes are dropped here.
                if (contractEntity == null || response == null) {
                    return;
                }
                if (CollectionUtils.isEmpty(response.getItemsList())) {
                    return;
                }
                QuotesMessage.MarketPriceItem priceItem = response.getItems(0);
                // Counts only when the contract has a quote, the first item's id matches and
                // update reports a change.
                if (contractEntity.getQuote() != null
                        && contractEntity.getContractId().equals(priceItem.getContractId())
                        && contractEntity.update(priceItem)) {
                    hasNewData.set(true);
                }
                break;
            case 12: // tick push
                QuotesMessage.TickResponse tickResponse = (QuotesMessage.TickResponse) message.getPayload();
                if (tickResponse == null) {
                    return;
                }
                // Ticks for other contracts, or with no items, are dropped before storing.
                if (!tickResponse.getContractId().equals(contractEntity.getContractId())) {
                    return;
                }
                if (CollectionUtils.isEmpty(tickResponse.getItemsList())) {
                    return;
                }
                // Replaces the previous tick rather than merging with it, and the Timer applies it
                // to the list on its next pass.
                this.tickResponse = tickResponse;
                hasNewData.set(true);
                break;
            default:
                break;
        }
    }

    /**
     * Connection open and close need no handling here.
     */
    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
