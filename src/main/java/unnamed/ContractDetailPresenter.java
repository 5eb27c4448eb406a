/*
 * Drives a contract detail screen. loadContract fetches the contract entity by id; on success it
 * stores the entity, subscribes to live market-price messages, loads the position and the
 * processing orders, and schedules a refresh ten seconds later, which refreshAccount keeps
 * re-scheduling. Quote messages update the stored contract and set a volatile dataUpdated flag. A
 * Timer started by refresh checks that flag every 200 ms and asks the view to redraw prices, so
 * repaints are batched rather than done per message. startUpdates stops the timer, the pending
 * refresh and the quote subscription.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.HttpObserver;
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
public class ContractDetailPresenter extends BasePresenter<ContractPortfolioContract.ContractPortfolioPresenter, ContractPortfolioContract.ContractPortfolioView> {

    /**
     * Written by the quote receiver, then read and cleared by the Timer thread, hence volatile.
     */
    private volatile boolean dataUpdated;

    public void setDataUpdated(boolean dataUpdated) {
        this.dataUpdated = dataUpdated;
    }

    public boolean isDataUpdated() {
        return dataUpdated;
    }

    @Inject
    public ContractDetailPresenter(ContractPortfolioContract.ContractPortfolioPresenter model, ContractPortfolioContract.ContractPortfolioView view) {
        super(model, view);
    }

    /**
     * The id requested by the latest loadContract call; it is compared with the stored contract's
     * id so that stale data is ignored.
     */
    private String contractId;
    private Timer timer;
    private boolean accountLoading = false;
    private boolean processingOrdersLoading = false;
    private boolean portfolioLoading = false;
    private Handler handler = new Handler();
    /**
     * Posted by scheduleRefresh with a ten-second delay, and runs on the handler's looper.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("run: 轮询刷新行情");
            if (view != null && model != null) {
                refreshAccount();
            }
        }
    };

    public void loadContract(String contractId) {
        this.contractId = contractId;
        view.showLoading();
        model.queryContractEntity(contractId).subscribe(new HttpObserver<ContractEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
                // The refresh is scheduled even on failure. refreshAccount then returns early
                // while contract is null or belongs to another id, so the chain stops there.
                scheduleRefresh();
                view.hideLoading();
                view.showMessage(ResourceUtils.getString(R.string.toast_contract_load_failed));
            }

            @Override
            public void onSuccess(@NonNull ContractEntity data) {
                // Must be stored before the calls below, because subscribeQuotes, loadPortfolio
                // and loadProcessingOrders all return early while contract is null.
                contract = data;
                scheduleRefresh();
                subscribeQuotes();
                loadPortfolio();
                loadProcessingOrders();
                view.hideLoading();
                view.initContractEntitySuccess(data);
                view.updateMarketPrice();
            }
        });
    }

    private ContractEntity contract;

    public void refreshAccount() {
        // Skips the refresh before the first successful load, or when the stored contract's id
        // does not match contractId.
        if (contract == null || !contract.getContractId().equals(contractId)) {
            return;
        }
        // The position and order reloads run even while the account request is pending, since each
        // has its own loading flag.
        loadPortfolio();
        loadProcessingOrders();
        if (accountLoading) {
            return;
        }
        accountLoading = true;
        model.getAccountNo().subscribe(new HttpObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
                // Both outcomes schedule the next refresh, so the ten-second cycle continues as
                // long as the contract matches.
                scheduleRefresh();
                accountLoading = false;
            }

            @Override
            public void onSuccess(@NonNull String accountNo) {
                scheduleRefresh();
                // Marks the data as changed, so the next Timer tick repaints the view.
                setDataUpdated(true);
                accountLoading = false;
            }
        });
    }

    /**
     * Starts the repaint timer, refreshes the account at once and subscribes to quotes;
     * startUpdates undoes all three.
     */
    public void refresh() {
        startTimer();
        refreshAccount();
        subscribeQuotes();

    }

    /**
     * Stops the repaint Timer, drops the pending refresh post and unsubscribes from quotes.
     */
    public void startUpdates() {
        stopTimer();
        cancelRefresh();
        unsubscribeQuotes();
    }

    public void subscribeQuotes() {
        // Subscribes only once contract matches contractId. The same receiver instance is passed
        // to unsubscribeQuotes.
        if (contract != null && contract.getContractId().equals(contractId))
            MarketPriceSubscription.subscribeMarketBoard(Collections.singletonList(contractId), quoteReceiver);
    }

    public void unsubscribeQuotes() {
        if (contract != null && contract.getContractId().equals(contractId))
            MarketPriceSubscription.unsubscribeMarketBoard(Collections.singletonList(contractId), quoteReceiver);
    }

    private void startTimer() {
        // An existing Timer is reused, and each call schedules one more 200 ms task on it.
        // stopTimer cancels them all together.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, not on the handler's looper.
                if (isDataUpdated() && view != null) {
                    Logger.d("run: 有新数据，刷新盘口");
                    // The flag is cleared before the update, so a quote that arrives during the
                    // update sets it again and triggers the next tick.
                    setDataUpdated(false);
                    view.updateMarketPrice();
                }
            }
        }, 0, 200);
    }

    private void stopTimer() {
        if (timer != null) {
            // A cancelled Timer cannot take new tasks, so the reference is dropped and startTimer
            // creates a new one.
            timer.cancel();
            timer = null;
        }
    }

    private void scheduleRefresh() {
        // Removes any pending post, so at most one refresh is queued.
        cancelRefresh();
        // 1000 * 10 gives a 10000 ms delay.
        handler.postDelayed(refreshRunnable, 1000 * 10);
    }

    private void cancelRefresh() {
        handler.removeCallbacks(refreshRunnable);
    }

    public void loadPortfolio() {
        // Skipped when the stored preference turns the position chart off (it defaults to on),
        // when no account id is present, or before the contract has loaded.
        if (!SpUtils.getBoolean("tools", "chart_show_position_chart", true)) {
            return;
        }
        if (TextUtils.isEmpty(AccountModel.getAccountId2())) {
            return;
        }
        if (contract == null) {
            return;
        }
        if (portfolioLoading) {
            return;
        }
        portfolioLoading = true;
        // The query uses getRealOrderContractId rather than contractId.
        model.queryPortfolioByContract(contract.getRealOrderContractId()).subscribe(new HttpObserver<TradePortfolioAccountResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(@NonNull TradePortfolioAccountResponse data) {
                view.getPortfolioByContractSuccess(data);
                portfolioLoading = false;
            }
        });
    }

    public void loadProcessingOrders() {
        // Same guards as loadPortfolio, but keyed on the processing-chart preference.
        if (!SpUtils.getBoolean("tools", "chart_show_processing_chart", true)) {
            return;
        }
        if (TextUtils.isEmpty(AccountModel.getAccountId2())) {
            return;
        }
        if (contract == null) {
            return;
        }
        if (processingOrdersLoading) {
            return;
        }
        processingOrdersLoading = true;
        model.queryProcessingOrders(contract.getRealOrderContractId()).subscribe(new HttpObserver<List<TradeOrderResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
                // Cleared on error too, so the next refresh cycle retries.
                processingOrdersLoading = false;
            }

            @Override
            public void onSuccess(@NonNull List<TradeOrderResponse> data) {
                view.getProcessingOrderByContractSuccess(data);
                processingOrdersLoading = false;
            }
        });

    }

    /**
     * A single instance, so subscribe and unsubscribe pass the same callback.
     */
    private QuoteReceiver quoteReceiver =  new QuoteReceiver();

    class QuoteReceiver implements MessageChannel.MessageCallback<QuoteMessage>  {

        @Override
        public void onOpen() {
        }

        @Override
        public void onMessage(QuoteMessage message) {
            int code = message.getCode();
            // code 4 carries a market price response
            if (code == 4) {
                Logger.d("onDataReceiver: 更新盘口数据");
                QuotesMessage.MarketPriceResponse res = (QuotesMessage.MarketPriceResponse) message.getPayload();
                // Nothing to apply when the payload is missing or has no items.
                if (res == null || CollectionUtils.isEmpty(res.getItemsList())) {
                    return;
                }

                // Only the first item is read.
                QuotesMessage.MarketPriceItem quote = res.getItems(0);
                // Drops quotes for another contract, and quotes arriving while the stored contract
                // has no quote to update.
                if (contract == null || contract.getQuote() == null || !contract.getContractId().equals(quote.getContractId())) {
                    return;
                }
                // The flag is set only when update returns true, so an unchanged quote causes no
                // repaint.
                if (contract.update(quote)) {
                    setDataUpdated(true);
                }
            }
        }

        @Override
        public void onClose() {
        }
    }
}
