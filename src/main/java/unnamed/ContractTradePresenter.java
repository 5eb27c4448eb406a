/*
 * Drives a single-contract trading screen. loadContract fetches the contract, stores it in
 * contractEntity, and then starts three things in turn: the quote subscription, a save-and-refresh
 * cycle re-armed on a Handler every 6 seconds, and the portfolio position query. Quote pushes with
 * code 4 and successful saves both set dataChanged, and a separate Timer started by
 * startRefreshTimer polls that flag every 200 ms and repaints the market price. The loadContract
 * success callback repaints once itself, but later repaints from pushes or saves need
 * startRefreshTimer to have been called. contractEntity is the shared state: the quote, portfolio
 * and refresh-runnable paths skip their work while it is null, and onDestroy sets it back to null.
 */
package unnamed;

import android.os.Handler;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

@ActivityScope
public class ContractTradePresenter extends BasePresenter<PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter, PortfolioOrderPlaceContract.PortfolioOrderPlaceView> implements MessageChannel.MessageCallback<QuoteMessage> {
    /**
     * Guards refreshMarketPrice so that only one save request is in flight at a time. It is set
     * before the request and cleared in the success callback and in onDestroy.
     */
    private boolean loading = false;
    /**
     * Created lazily by startRefreshTimer and set back to null by stopRefreshTimer, so a stop
     * followed by a start builds a fresh Timer.
     */
    private Timer refreshTimer;
    /**
     * Set by quote pushes and successful saves, cleared by the timer task before a repaint. It is
     * atomic because the Timer thread reads and clears it.
     */
    private AtomicBoolean dataChanged = new AtomicBoolean(false);
    /**
     * The contract fetched by loadContract. Quote pushes mutate it in place through update(item),
     * and onDestroy sets it to null.
     */
    private ContractEntity contractEntity;

    @Inject
    public ContractTradePresenter(PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter model, PortfolioOrderPlaceContract.PortfolioOrderPlaceView view) {
        super(model, view);
    }

    /**
     * Shows loading, then queries the contract by id. On success, the steps after the assignment
     * depend on it, because subscribeQuotes, loadPortfolio and the scheduled runnable all read
     * contractEntity. On error a refresh is still scheduled, but if no contract was ever stored
     * the runnable returns early and does not re-arm, so the cycle stops there.
     */
    public void loadContract(String contractId) {
        view.showLoading();
        model.queryContractEntity(contractId).subscribe(new HttpObserver<ContractEntity>() {
            @Override
            public void onSuccess(@NonNull ContractEntity response) {
                contractEntity = response;
                view.hideLoading();
                view.initContractEntitySuccess(response);
                view.updateMarketPrice();
                // These calls must come after contractEntity is assigned above; before that,
                // subscribeQuotes and loadPortfolio do nothing.
                subscribeQuotes();
                scheduleRefresh();
                loadPortfolio();
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                view.hideLoading();
                view.showMessage(ResourceUtils.getString(R.string.system_error));
                scheduleRefresh();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * Saves the given entity through the model. On any success reply it ends the loading state and
     * re-arms the 6-second refresh, which keeps the cycle going. A call made while a save is
     * pending returns at once and is not queued.
     */
    public void refreshMarketPrice(ContractEntity contractEntity) {
        if (loading) {
            return;
        }

        loading = true;
        view.startRefreshLoading();
        model.saveContractEntity(contractEntity).subscribe(new HttpObserver<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                view.stopRefreshLoading();
                // Only the exact reply "success" marks the data as changed for the next timer
                // repaint. Any other string still clears loading and reschedules.
                if ("success".equals(s)) {
                    dataChanged.set(true);
                }
                loading = false;
                scheduleRefresh();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the presenter, so
     * refreshRunnable runs on that thread and not on the Timer thread.
     */
    private Handler handler = new Handler();
    /**
     * Re-checks view, model and contract because it can fire after onDestroy has set
     * contractEntity to null. In that case the refresh chain ends, since only refreshMarketPrice
     * schedules the next run.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (view == null || model == null || contractEntity == null) {
                return;
            }
            refreshMarketPrice(contractEntity);
        }
    };

    /**
     * Removes any pending run before posting, so at most one refresh is queued. For example, calls
     * at t=0 and t=2000 ms leave a single run, at t=8000 ms.
     */
    public void scheduleRefresh() {
        cancelRefresh();
        handler.postDelayed(refreshRunnable, 6000);
    }

    public void cancelRefresh() {
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * Each tick runs on the Timer's background thread. However many pushes arrive, the price is
     * repainted at most once per 200 ms tick, which is five times a second. Calling this again
     * without stopping schedules a second task on the same Timer.
     */
    public void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (dataChanged.get() && view != null) {
                    Logger.d("刷新盘口");
                    // The flag is cleared before the repaint, so a push that arrives during
                    // updateMarketPrice sets it again and is drawn on the next tick rather than
                    // lost.
                    dataChanged.set(false);
                    view.updateMarketPrice();
                }
            }
        }, 0, 200);
    }

    /**
     * cancel() ends the Timer's task thread. A cancelled java.util.Timer throws
     * IllegalStateException on schedule, which is why the field is set to null so that the next
     * start creates a new one.
     */
    public void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Registers this presenter as the callback for a one-element list holding the contract's id.
     * It does nothing until a contract is loaded.
     */
    public void subscribeQuotes() {
        if (contractEntity != null) {
            MarketPriceSubscription.subscribeMarketBoard(Collections.singletonList(contractEntity.getContract().getContractId()), this);
        }
    }

    /**
     * Uses the current contract's id, so it has to run before onDestroy sets contractEntity to
     * null; after that it does nothing.
     */
    public void unsubscribeQuotes() {
        if (contractEntity != null) {
            MarketPriceSubscription.unsubscribeMarketBoard(Collections.singletonList(contractEntity.getContract().getContractId()), this);
        }
    }

    /**
     * Fetches the position for the current contract and hands the response to the view. Errors go
     * to HttpObserver's default onError, because it is not overridden here.
     */
    private void loadPortfolio() {
        if (contractEntity != null) {
            model.queryPortfolioPosition(contractEntity.getContract().getContractId()).subscribe(new HttpObserver<TradePortfolioAccountResponse>() {
                @Override
                public void onSuccess(@NonNull TradePortfolioAccountResponse response) {
                    view.getPortfolioPositionSuccess(response);
                }

                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    super.onSubscribe(disposable);
                    addDisposable(disposable);
                }
            });
        }
    }

    /**
     * Submits the order with the literal "condition". Error code 40000008 gives the view the
     * original request back through placeOrderFail(true, ...). Any other error only shows its
     * message.
     */
    public void placeOrder(TradeSingleOrderPlaceRequest request) {
        view.showLoading();
        model.placeOrder(request, "condition").subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(@NonNull Object response) {
                view.hideLoading();
                view.orderSuccess();
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                view.hideLoading();
                if (errorCode.equals("40000008")) {
                    view.placeOrderFail(true, request, errorMsg);
                } else {
                    view.showMessage(errorMsg);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * Same flow as placeOrder, but it calls model.replaceOrder and reports the special error code
     * through replaceOrderFail.
     */
    public void replaceOrder(TradeSingleOrderPlaceRequest request) {
        view.showLoading();
        model.replaceOrder(request, "condition").subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(@NonNull Object response) {
                view.hideLoading();
                view.orderSuccess();
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                view.hideLoading();
                if (errorCode.equals("40000008")) {
                    view.replaceOrderFail(true, request, errorMsg);
                } else {
                    view.showMessage(errorMsg);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * Runs the base teardown first. It then resets loading and sets the contract to null, so a
     * refresh still pending on the Handler and any later quote push both end in their null checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        loading = false;
        contractEntity = null;
    }

    /**
     * Uses only the first item of a non-empty push. The contract is updated only if it already has
     * a quote and its id matches the item's. dataChanged is set only when update(item) returns
     * true, so pushes that change nothing cause no repaint.
     */
    @Override
    public void onMessage(QuoteMessage message) {
        // code 4 carries a MarketPriceResponse payload
        if (message.getCode() == 4) {
            QuotesMessage.MarketPriceResponse data = (QuotesMessage.MarketPriceResponse) message.getPayload();
            if (contractEntity != null && (data != null && !CollectionUtils.isEmpty(data.getItemsList()))) {
                QuotesMessage.MarketPriceItem item = data.getItems(0);
                if (contractEntity.getQuote() != null) {
                    if (contractEntity.getContractId().equals(item.getContractId())) {
                        if (contractEntity.update(item)) {
                            dataChanged.set(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Required by MessageChannel.MessageCallback; connection open and close need no action here.
     */
    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
