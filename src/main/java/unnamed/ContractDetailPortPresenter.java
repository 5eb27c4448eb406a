/*
 * Drives a contract detail screen: it loads one contract by id, builds its fact rows, keeps its
 * quotes live, and serves trading, watchlist, news, COT and related-contract requests for the
 * view. Quote pushes arrive through one listener that updates the stored entities and only raises
 * volatile flags. A 200 ms Timer task turns those flags into view redraws. A Handler poll every 10
 * seconds reloads the position, pending orders and quote state. Most requests store their
 * subscription with addDisposable, and the loaders keep a boolean busy flag so a call made while
 * its own request is running is ignored. loadContract has to succeed before the quote, portfolio,
 * order and base-data methods do anything, and start and stop bracket the timers and the
 * market-board subscription.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractBaseData;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeSingleOppositePlaceRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.news.NewsListResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

@ActivityScope
public class ContractDetailPortPresenter extends BasePresenter<ContractDetailContract.ContractDetailPresenter,
        ContractDetailContract.ContractDetailView> {


    /**
     * The injected model and view go to the base class, and every method below reaches them as
     * model and view.
     */
    @Inject
    public ContractDetailPortPresenter(ContractDetailContract.ContractDetailPresenter model,
                                    ContractDetailContract.ContractDetailView view) {
        super(model, view);
    }

    /**
     * Null until queryContractEntity succeeds. The quote, portfolio and order methods return early
     * while it is null, and loadContractBaseData dereferences it without a check.
     */
    private ContractEntity contractEntity;
    /**
     * Set as soon as loadContract is called, before the response arrives. The quote checks compare
     * the stored entity's id with this field, so an entity that belongs to an earlier id is not
     * subscribed or refreshed.
     */
    private String contractId;

    /**
     * Cache of the base-data rows. It is filled once per loaded contract, and onContractLoaded
     * empties it so the next loadContractBaseData rebuilds it for the new entity.
     */
    private List<ContractBaseData> contractBaseDataList = new ArrayList<>();

    private Timer refreshTimer;
    /**
     * Volatile because the Timer's own thread reads and clears it, while quote callbacks and
     * refreshQuotes set it.
     */
    private volatile boolean hasNewData;

    /**
     * One-based page to request next. It is reset to 1 on a reset load and advanced after each
     * successful news response.
     */
    private int newsPage = 1;

    /**
     * Stops overlapping account-number requests in refreshQuotes. It is cleared on both success
     * and error, so a failed request does not block later polls.
     */
    private boolean refreshingQuotes = false;

    public void setHasNewData(boolean hasNewData) {
        this.hasNewData = hasNewData;
    }
    public boolean hasNewData() {
        return hasNewData;
    }

    /**
     * Even a failed load posts the 10-second poll. The error path hides the spinner and shows a
     * fixed failure message instead of the server text.
     */
    public void loadContract(String contractId) {
        this.contractId = contractId;
        view.showLoading();
        model.queryContractEntity(contractId)
                .subscribe(new HttpObserver<ContractEntity>() {
            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                scheduleRefresh();
                view.hideLoading();
                view.showMessage(ResourceUtils.getString(R.string.get_contract_entity_failed));
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                // Each request in this class registers its subscription here as soon as it starts,
                // so it is tracked together with the presenter's other requests.
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(@NonNull ContractEntity entity) {
                onContractLoaded(entity);
            }

            // The entity is stored first because scheduleRefresh's poll, subscribeMarketPrice,
            // loadPortfolio and loadProcessingOrders all check contractEntity and would return
            // early while it is still null.
            public void onContractLoaded(@NonNull ContractEntity contractEntity) {
                ContractDetailPortPresenter.this.contractEntity = contractEntity;
                // Emptying the cached rows makes loadContractBaseData rebuild them from this
                // entity rather than show the previous contract's facts.
                contractBaseDataList.clear();
                scheduleRefresh();
                // If loadContract was called again with another id before this response came back,
                // the id check inside skips the subscription for this stale entity.
                subscribeMarketPrice();
                loadPortfolio();
                loadProcessingOrders();
                view.hideLoading();
                // The view gets the entity before updateMarketPrice, so its first price redraw
                // already has the contract to draw from.
                view.initContractEntitySuccess(contractEntity);
                view.updateMarketPrice();
            }
        });
    }

    /**
     * The rows are built only when the cache is empty, so repeated calls hand the view the same
     * list instance. Related-contract brief quotes are unsubscribed first, so opening this section
     * stops their pushes. The list ends up with 16 to 21 rows: 13 fixed rows, then 2 or 4 margin
     * rows, 0 or 3 intraday rows, and 1 link row.
     */
    public void loadContractBaseData() {
        unsubscribeRelateQuotes();
        if (CollectionUtils.isEmpty(contractBaseDataList)) {
            // Both discount times must be non-empty. For example, a start of "09:00" with an empty
            // end gives false, and the three intraday rows are left out.
            boolean hasDiscount = !(TextUtils.isEmpty(contractEntity.getMarginResponse().getDiscountStartTime())
                    || TextUtils.isEmpty(contractEntity.getMarginResponse().getDiscountEndTime()));
            Contract realOrderContract = contractEntity.getRealOrderContract();

            // row types: 0 title, 1 text, 2 link
            contractBaseDataList.add(new ContractBaseData(0,
                    ResourceUtils.getString(R.string.contract_name), realOrderContract.getName(), null, 0, null));
            // Only the first row, the name row, carries the main contract's code. Every other row
            // shows values of the real order contract.
            if(contractEntity.getContract().isMain()) {
                contractBaseDataList.get(0).setMainContractCode(contractEntity.getContract().getShowContractCode());
            }
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.contract_code), realOrderContract.getShowContractCode(), null, 0, null));
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.product_code), realOrderContract.getDescription().getProductAlias(), null, 0, null));
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.exchange),
                    realOrderContract.getExchange().getName() + "(" + realOrderContract.getExchange().getCode() + ")", null, 0, null));
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.key_information14), realOrderContract.getDescription().getProductType(), null, 0, null));
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.key_information13), realOrderContract.getDescription().getProductScale(), null, 0, null));
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.currency),
                    realOrderContract.getCurrencyName() + realOrderContract.getCurrency(), null, 0, null));
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.min_pricing_unit), realOrderContract.getDescription().getProductPriceIncrement(), null, 0, null));
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.product_worth), realOrderContract.getDescription().getProductWorth(), null, 0, null));
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.trading_time), realOrderContract.getDescription().getProductTradingTime(), ResourceUtils.getString(R.string.true_time), 0, null));
            contractBaseDataList.add(new ContractBaseData(1,
                    ResourceUtils.getString(R.string.time_zone),
                    realOrderContract.getExchange().getZone() + realOrderContract.getExchange().getZoneName(), null, 0, null));
            // When the date is empty, a placeholder text is shown in place of a formatted date.
            // Both branches keep the same note, so the row always appears.
            if(!TextUtils.isEmpty(realOrderContract.getFirstNoticeDate())) {
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.first_notice_date),
                        DateUtils.formatSlashDateString(realOrderContract.getFirstNoticeDate()), ResourceUtils.getString(R.string.according_to_exchange), 0, null));
            } else {
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.first_notice_date), ResourceUtils.getString(R.string.contract_no_this_node), ResourceUtils.getString(R.string.according_to_exchange), 0, null));
            }
            // Like the first-notice row, this row is always added: either the formatted date or a
            // placeholder, each with the same note.
            if(!TextUtils.isEmpty(realOrderContract.getLastTradingDate())) {
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.last_trade_date),
                        DateUtils.formatSlashDateString(realOrderContract.getLastTradingDate()), ResourceUtils.getString(R.string.according_to_produce), 0, null));
            } else {
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.last_trade_date), ResourceUtils.getString(R.string.contract_no_last_trade_date), ResourceUtils.getString(R.string.according_to_produce), 0, null));
            }
            // With a missing overnight margin, or equal long and short margins, two combined rows
            // are enough. Otherwise four rows split long and short. The long rows reuse the
            // general overnight getters, and the short rows use the short-specific ones.
            if(contractEntity.getMarginResponse().hasNullOvernightMargin() ||
                    contractEntity.getMarginResponse().isShortLongOvernightMarginSame()) {
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.initial_margin),
                        contractEntity.getMarginResponse().getOvernightInitialMarginText() + realOrderContract.getCurrencyName(),
                        ResourceUtils.getString(R.string.according_to_exchange_margin), 0, null));
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.maintenance_margin),
                        contractEntity.getMarginResponse().getOvernightMaintenanceMarginText() + realOrderContract.getCurrencyName(),
                        ResourceUtils.getString(R.string.according_to_exchange_margin2), 0, null));
            } else {
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.long_overnight_initial_margin),
                        contractEntity.getMarginResponse().getOvernightInitialMarginText() + realOrderContract.getCurrencyName(),
                        ResourceUtils.getString(R.string.according_to_exchange_margin3), 0, null));
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.long_overnight_maintenance_margin),
                        contractEntity.getMarginResponse().getOvernightMaintenanceMarginText() + realOrderContract.getCurrencyName(),
                        ResourceUtils.getString(R.string.according_to_exchange_margin4), 0, null));
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.short_overnight_initial_margin),
                        contractEntity.getMarginResponse().getShortOvernightInitialMarginText() + realOrderContract.getCurrencyName(),
                        ResourceUtils.getString(R.string.according_to_exchange_margin5), 0, null));
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.short_overnight_maintenance_margin),
                        contractEntity.getMarginResponse().getShortOvernightMaintenanceMarginText() + realOrderContract.getCurrencyName(),
                        ResourceUtils.getString(R.string.according_to_exchange_margin6), 0, null));
            }
            // The intraday trade time reads as the zone, a space, then the start and end times
            // joined by " - ". For example, "09:00" and "15:00" give the zone followed by "09:00 -
            // 15:00". Unlike the time-zone row, this zone comes from getContract(), not from the
            // real order contract.
            if(hasDiscount) {
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.intraday_initial_margin),
                        contractEntity.getMarginResponse().getIntradayInitialMarginText() + realOrderContract.getCurrencyName(), null, 0, null));
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.intraday_maintenance_margin),
                        contractEntity.getMarginResponse().getIntradayMaintenanceMarginText() + realOrderContract.getCurrencyName(), null, 0, null));
                contractBaseDataList.add(new ContractBaseData(1,
                        ResourceUtils.getString(R.string.intraday_trade_time),
                        contractEntity.getContract().getExchange().getZone() + " " +
                                contractEntity.getMarginResponse().getDiscountStartTime() + " - " +
                                contractEntity.getMarginResponse().getDiscountEndTime(),
                        ResourceUtils.getString(R.string.according_to_produce_margin), 0, null));
            }
            // The link row is always last. It is the only row given a colour and a URL, and the
            // URL is the product exchange address.
            contractBaseDataList.add(new ContractBaseData(2,
                    ResourceUtils.getString(R.string.product_official_link),
                    ResourceUtils.getString(R.string.su_kan_guan_wang),
                    null,
                    ResourceUtils.getColor(R.color.lightblue),
                    realOrderContract.getDescription().getProductExchangeUrl()));
        }
        view.getContractBaseDataSuccess(contractBaseDataList);
    }

    /**
     * Runs only when the stored entity matches the current id. Portfolio and pending orders are
     * reloaded on every call, even while a quote refresh is still running, because they have their
     * own busy flags. The string returned by getAccountNo is not read. Its completion is only used
     * to reschedule the poll and to raise hasNewData, so the Timer redraws the market panel within
     * about 200 ms.
     */
    public void refreshQuotes(final boolean refresh) {
        if(contractEntity== null || !contractEntity.getContractId().equals(this.contractId))
            return;
        loadPortfolio();
        loadProcessingOrders();
        if(refreshingQuotes)
            return;
        refreshingQuotes = true;
        view.startRefreshLoading();
        model.getAccountNo().subscribe(new HttpObserver<String>() {
            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // The poll is rescheduled on failure as well, so polling keeps its 10-second
                // rhythm while the screen is running.
                scheduleRefresh();
                view.stopRefreshLoading();
                refreshingQuotes = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(@NonNull String contractEntity) {
                onRefreshed(contractEntity);
            }

            public void onRefreshed(@NonNull String  contractId) {
                scheduleRefresh();
                // Only a refresh started by start() subscribes the market board again. Polls pass
                // false and leave the subscription as it is.
                if(refresh)
                    subscribeMarketPrice();
                view.stopRefreshLoading();
                setHasNewData(true);
                refreshingQuotes = false;
            }
        });
    }

    /**
     * The Timer starts first so that flags raised by the quote refresh and by pushes are picked
     * up. The board is subscribed right away here, and the refresh subscribes it again if it
     * succeeds.
     */
    public void start() {
        startRefreshTimer();
        refreshQuotes(true);
        subscribeMarketPrice();
    }

    /**
     * Cancels the redraw Timer, removes any pending poll and unsubscribes the main contract's
     * board. The related-contract brief subscription is not touched here.
     */
    public void stop() {
        cancelRefreshTimer();
        cancelScheduledRefresh();
        unsubscribeMarketPrice();
    }

    /**
     * The same dataListener instance is passed here and in unsubscribeMarketPrice, so both calls
     * refer to the same listener.
     */
    private void subscribeMarketPrice() {
        if(contractEntity!=null && contractEntity.getContractId().equals(this.contractId))
            MarketPriceSubscription.subscribeMarketBoard(Collections.singletonList(contractId), dataListener);
    }

    private void unsubscribeMarketPrice() {
        if(contractEntity!=null && contractEntity.getContractId().equals(this.contractId))
            MarketPriceSubscription.unsubscribeMarketBoard(Collections.singletonList(contractId), dataListener);
    }

    /**
     * Delay 0 and period 200 ms, so the task runs about five times a second on the Timer's
     * background thread. Each call schedules another task on the same Timer, and
     * cancelRefreshTimer stops all of them at once.
     */
    private void startRefreshTimer() {
        // A cancelled java.util.Timer cannot take new tasks. cancelRefreshTimer nulls the field,
        // so the next start creates a fresh Timer.
        if(refreshTimer == null)
            refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Both flags are consumed on the timer thread before each redraw. Setting either
                // flag again before the next tick yields a single redraw.
                if(hasNewData() &&  view != null) {
                    setHasNewData(false);
                    Logger.d("run: 有新数据，刷新盘口");
                    view.updateMarketPrice();
                }
                if(relateQuotesChanged) {
                    relateQuotesChanged = false;
                    view.updateRelateQuote();
                }
            }
        }, 0, 200);
    }

    private void cancelRefreshTimer() {
        if(refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Posted through handler, so it runs on that handler's thread. It passes false, so a poll
     * refreshes state without subscribing the board again.
     */
    private Runnable  pollingRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("run: 轮询刷新行情、持仓和挂单");
            if(view==null || model==null)
                return;
            refreshQuotes(false);
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter.
     */
    private Handler handler = new Handler();
    /**
     * Any pending poll is removed before posting, so at most one poll waits at a time. Several
     * callers scheduling close together end up with a single poll, 10 seconds after the last call.
     */
    private void scheduleRefresh() {
        cancelScheduledRefresh();
        handler.postDelayed(pollingRunnable, 10000);
    }

    private void cancelScheduledRefresh() {
        handler.removeCallbacks(pollingRunnable);
    }


    /**
     * Handles two message codes: 4 for the main contract's full price and 6 for related contracts'
     * brief prices. Other codes are ignored. The payload is cast according to the code, and only
     * the first item of each response is read.
     */
    class MarketDataListener implements MessageChannel.MessageCallback<QuoteMessage> {
        @Override
        public void onOpen() {

        }

        @Override
        public void onMessage(QuoteMessage message) {
            short code = message.getCode();
            if(code == 4) { // 更新盘口数据
                Logger.d("onDataReceiver: 更新盘口数据");
                QuotesMessage.MarketPriceResponse response = (QuotesMessage.MarketPriceResponse) message.getPayload();
                if(response!=null && !CollectionUtils.isEmpty(response.getItemsList())) {
                    QuotesMessage.MarketPriceItem item = response.getItems(0);
                    // The item is applied only if the entity already has a quote and the ids
                    // match. hasNewData is raised only when update reports a change, so unchanged
                    // pushes cause no redraw.
                    if(contractEntity != null && contractEntity.getQuote()!=null &&
                            contractEntity.getContractId().equals(item.getContractId())) {
                        if(contractEntity.update(item))
                            setHasNewData(true);
                    }
                }
            } else if(code == 6) { // brief quotes of the related contracts
                QuotesMessage.MarketPriceBriefResponse response = (QuotesMessage.MarketPriceBriefResponse) message.getPayload();
                // Brief items are dropped while no related list has been loaded, because
                // updateRelateQuote2 indexes relateContracts directly.
                if(!CollectionUtils.isEmpty(relateContracts) && response!=null && !CollectionUtils.isEmpty(response.getItemsList())) {
                    QuotesMessage.MarketPriceBriefItem item = response.getItems(0);
                    updateRelateQuote2(item);
                }
            }
        }

        @Override
        public void onClose() {

        }
    }

    /**
     * One instance is shared by every subscribe and unsubscribe call in this class.
     */
    private MarketDataListener dataListener = new MarketDataListener();

    /**
     * On success the entity is toggled in the "all" group locally, before the view is told.
     * removeOption makes the same toggle call, so the local group follows the server state.
     */
    public void addOption(ContractEntity entity) {
        view.showLoading();
        model.addOption(entity.getContractId()).subscribe(new HttpObserver<Object>() {
            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                view.hideLoading();
                // The server's own error text is shown to the user.
                view.showMessage(errorMsg);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(@NonNull Object itemView) {
                PortfolioCenter.toggleGroup(entity, "all");
                view.hideLoading();
                view.showMessage(ResourceUtils.getString(R.string.add_option_success));
                view.addOptionSuccess();
            }
        });
    }

    public void removeOption(ContractEntity entity) {
        view.showLoading();
        model.removeOption(entity.getContractId()).subscribe(new HttpObserver<Object>() {
            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                view.hideLoading();
                view.showMessage(errorMsg);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(@NonNull Object itemView) {
                PortfolioCenter.toggleGroup(entity, "all");
                view.hideLoading();
                view.showMessage(ResourceUtils.getString(R.string.remove_option_success));
                view.removeOptionSuccess();
            }
        });
    }

    /**
     * Position and pending-order loads need a non-empty account id and a loaded entity. They query
     * by the real order contract id, not the contract id.
     */
    private boolean portfolioLoading = false;
    public void loadPortfolio() {
        if(TextUtils.isEmpty(AccountModel.getAccountId2()))
            return;
        if(contractEntity == null)
            return;
        if(portfolioLoading)
            return;
        // Set before the request, so polls and refreshQuotes calls that arrive while it runs are
        // ignored.
        portfolioLoading = true;
        String realOrderContractId = contractEntity.getRealOrderContractId();
        model.queryPortfolioByContract(realOrderContractId)
                .subscribe(new HttpObserver<TradePortfolioAccountResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull TradePortfolioAccountResponse tradePortfolioAccountResponse) {
                        onPortfolioLoaded(tradePortfolioAccountResponse);
                    }

                    public void onPortfolioLoaded(@NonNull TradePortfolioAccountResponse tradePortfolioAccountResponse) {
                        view.getPortfolioByContractSuccess(tradePortfolioAccountResponse);
                        // The flag is cleared only here, after the view has received the response.
                        portfolioLoading = false;
                    }
                });
    }

    /**
     * Cleared on both error and success, so the next poll can retry after a failure.
     */
    private boolean processingOrdersLoading = false;

    public void loadProcessingOrders( ) {
        if(TextUtils.isEmpty(AccountModel.getAccountId2()))
            return;
        if(contractEntity == null)
            return;
        if(processingOrdersLoading)
            return;
        processingOrdersLoading = true;
        String realOrderContractId = contractEntity.getRealOrderContractId();
        model.queryProcessingOrders(realOrderContractId)
                .subscribe(new HttpObserver<List<TradeOrderResponse>>() {
                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        processingOrdersLoading = false;
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull List<TradeOrderResponse> tradeOrderResponses) {
                        onProcessingOrdersLoaded(tradeOrderResponses);
                    }

                    public void onProcessingOrdersLoaded(@NonNull List<TradeOrderResponse> orders) {
                        view.getProcessingOrderByContractSuccess(orders);
                        processingOrdersLoading = false;
                    }
                });
    }

    private boolean accountValidating = false;
    /**
     * action and extra are not read here. They are handed back to the view on success, so it can
     * carry on with the action it was doing.
     */
    public void validateAccountStatus(final int action, final String extra) {
        Logger.d("validateAccountStatus: 检测账户状态");
        if(accountValidating)
            return;
        accountValidating = true;
        view.showLoading();
        AccountModel.checkAccountStatus().subscribe(new HttpObserver<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                onAccountStatusChecked(s);
            }

            public void onAccountStatusChecked(@NonNull String s) {
                view.hideLoading();
                accountValidating = false;

                // Only the exact string "success" passes. Any other value shows the order-failure
                // message and does not call back the view's action.
                if(s.equals("success")) {
                    view.validateAccountStatusSuccess(action, extra);
                } else {
                    view.showMessage(ResourceUtils.getString(R.string.place_order_fail));
                }
            }
        });

    }

    public void placeSingleOrder(final TradeSingleOrderPlaceRequest request) {
        view.showLoading();
        // The order type sent is fixed to "standard".
        model.placeOrder(request, "standard")
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        view.hideLoading();
                        // One error code routes the original request back to the view through
                        // orderFail. Every other code only shows the server message.
                        if(errorCode.equals("40000008")) {
                            view.orderFail(true, request, errorMsg);
                        } else {
                            view.showMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        view.hideLoading();
                        view.showMessage(ResourceUtils.getString(R.string.order_success));
                        view.orderSuccess();
                    }
                });
    }

    /**
     * The order id is sent through the model's validateAccountStatus call. Its outcome decides
     * whether the recall-success message or the server error is shown.
     */
    public void recallOrder(String orderId) {
        view.showLoading();
        model.validateAccountStatus(orderId)
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        view.hideLoading();
                        view.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        view.hideLoading();
                        view.showMessage(ResourceUtils.getString(R.string.recall_order_success));
                        view.recallOrderSuccess();
                    }
                });
    }

    /**
     * Checks the current position for the real order contract before an opposite order. The reply
     * decides, directly or through a dialog, which flag value goes to view.singleOppositePlace.
     */
    public void validateBeforeSingleOppositePlace(final Context context, final ContractEntity entity, final String side) {
        view.showLoading();
        TradeModel.validateBeforePlace(entity.getRealOrderContractId(), side)
                .subscribe(new HttpObserver<ValidateBeforePlaceResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ValidateBeforePlaceResponse validateBeforePlaceResponse) {
                        onValidated(validateBeforePlaceResponse);
                    }

                    public void onValidated(ValidateBeforePlaceResponse validateBeforePlaceResponse) {
                        view.hideLoading();
                        // A BUY maps to 1 and any other side to -1, so the order reverses the
                        // position when the product is negative. For example, BUY with position -3
                        // gives -3 and reverses; SELL with position 2 gives -2 and reverses; BUY
                        // with position 0 gives 0 and does not.
                        int multiplier = "BUY".equals(side) ? 1 : -1;
                        boolean reverseOrder = multiplier * validateBeforePlaceResponse.getPosition() < 0;
                        if(reverseOrder) {
                            // With this setting on, which defaults to off, the user is asked by
                            // default (left passes false, right passes true). When asking is
                            // turned off, true is passed directly.
                            if(SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {
                                if (SpUtils.getBoolean("setting", "ask_when_normal_order", true)) {
                                    CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                        @Override
                                        public void onLeft() {
                                            view.singleOppositePlace(false);
                                        }

                                        @Override
                                        public void onRight() {
                                            view.singleOppositePlace(true);
                                        }
                                    });
                                    dialog.setMessage(ResourceUtils.getString(R.string.close_open_check_31));
                                    dialog.setLeftText(ResourceUtils.getString(R.string.order_once));
                                    dialog.setRightText(ResourceUtils.getString(R.string.auto));
                                    dialog.show();
                                } else {
                                    view.singleOppositePlace(true);
                                }
                            } else if(SpUtils.getBoolean("setting", "reverse_order_remind_normal", true)) {
                                if(validateBeforePlaceResponse.getInProcessCount() > 0) {
                                    CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                        @Override
                                        public void onLeft() {

                                        }

                                        @Override
                                        public void onRight() {
                                            view.singleOppositePlace(false);
                                        }
                                    });
                                    dialog.setMessage(ResourceUtils.getString(R.string.have_waiting_order));
                                    dialog.show();
                                } else {
                                    view.singleOppositePlace(false);
                                }
                            } else {
                                view.singleOppositePlace(false);
                            }
                        } else {
                            view.singleOppositePlace(false);
                        }
                    }
                });
    }

    /**
     * Places the opposite order built by the view. Success and failure go to their own view
     * callbacks, and failure passes along the server message.
     */
    public void singleOppositePlace2(final TradeSingleOppositePlaceRequest request) {

        view.showLoading();
        model.placeOppositeOrder(request)
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        view.hideLoading();
                        view.singleOppositePlaceSuccess();
                    }

                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        view.hideLoading();
                        view.singleOppositePlaceFail(errorMsg);
                    }
                });
    }

    private boolean newsLoading = false;
    /**
     * Related quotes are unsubscribed before the busy check. The busy check comes before reset, so
     * a reset requested while a page is loading is dropped instead of being queued.
     */
    public void loadNews(String contractId, boolean reset) {
        unsubscribeRelateQuotes();
        if(newsLoading)
            return;
        newsLoading = true;
        if(reset)
            newsPage = 1;
        model.queryNewsList(contractId, newsPage)
                .subscribe(new HttpObserver<NewsListResponse>() {
                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // newsPage is not advanced on error, so a retry asks for the same page
                        // again.
                        view.getNewsListFail(newsPage, errorMsg);
                        newsLoading = false;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(NewsListResponse newsListResponse) {
                        onNewsLoaded(newsListResponse);
                    }

                    public void onNewsLoaded(NewsListResponse newsListResponse) {
                        // hasMore compares totalPage with the page just fetched. For example,
                        // totalPage 3 and page 3 give false, and page 2 gives true. An empty or
                        // null response reports no more pages with an empty list, and the page
                        // still advances.
                        if(newsListResponse == null || CollectionUtils.isEmpty(newsListResponse.getItems()))
                            view.getNewsListSuccess(newsPage, false, new ArrayList<>());
                        else
                            view.getNewsListSuccess(newsPage, newsListResponse.getTotalPage() > newsPage, newsListResponse.getItems());
                        newsPage++;
                        newsLoading = false;

                    }
                });
    }

    /**
     * Keyed by contract id. Entries are added after each successful load and never removed, so a
     * returned list, even an empty one, is reused for that id.
     */
    private HashMap<String, List<InfoCOTData>> cotCache = new HashMap<>();
    private boolean cotLoading = false;
    public void loadCOT(final String contractId) {
        unsubscribeRelateQuotes();
        // A cached id is answered at once, even while another load is running. One busy flag
        // covers all ids, so a request for a second id made during a load is ignored.
        List<InfoCOTData> cotList = cotCache.get(contractId);
        if(cotList != null) {
            view.getCOTSuccess(cotList);
            return;
        }
        if(cotLoading)
            return;
        cotLoading = true;
        model.queryCotData(contractId)
                .subscribe(new HttpObserver<List<InfoCOTData>>() {
                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        view.getCOTFail(errorMsg);
                        cotLoading = false;

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<InfoCOTData> infoCOTData) {
                        onCotLoaded(infoCOTData);
                    }

                    public void onCotLoaded(List<InfoCOTData> infoCOTData) {
                        view.getCOTSuccess(infoCOTData);
                        cotCache.put(contractId, infoCOTData);
                        cotLoading = false;

                    }
                });
    }

    private boolean relateQuotesLoading = false;
    private List<ContractEntity> relateContracts;
    /**
     * reset is handed straight to the model. On success the new list replaces relateContracts, the
     * view gets it, and brief quotes are subscribed for every contract in it.
     */
    public void loadRelateQuotes(String contractId, String productType, boolean reset) {
        if(relateQuotesLoading)
            return;
        relateQuotesLoading = true;
        model.queryRelateQuotes(contractId, productType, reset)
                .subscribe(new HttpObserver<List<ContractEntity>>() {
                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        view.getRelateQuoteFail(errorMsg);
                        relateQuotesLoading = false;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<ContractEntity> contractEntities) {
                        onRelateQuotesLoaded(contractEntities);
                    }

                    public void onRelateQuotesLoaded(List<ContractEntity> contractEntities) {
                        relateContracts = contractEntities;
                        view.getRelateQuoteSuccess(contractEntities);
                        subscribeRelateQuotes();
                        relateQuotesLoading = false;

                    }
                });
    }

    /**
     * Ids are collected in list order, and the shared listener is registered for brief pushes.
     */
    public void subscribeRelateQuotes() {
        if(!CollectionUtils.isEmpty(relateContracts)) {
            List<String> ids = new ArrayList<>();
            for(ContractEntity entity: relateContracts) {
                ids.add(entity.getContractId());
            }
            MarketPriceSubscription.subscribeMarketPriceBrief(ids, dataListener);
        }
    }

    /**
     * Called when the news, COT or base-data section is opened. relateContracts is kept, so
     * subscribeRelateQuotes can later subscribe the same ids again.
     */
    public void unsubscribeRelateQuotes() {
        if(!CollectionUtils.isEmpty(relateContracts)) {
            List<String> ids = new ArrayList<>();
            for(ContractEntity entity: relateContracts) {
                ids.add(entity.getContractId());
            }
            MarketPriceSubscription.unsubscribeMarketPriceBrief(ids, null);
        }
    }

    /**
     * Volatile because the quote listener sets it and the Timer thread clears it.
     */
    private volatile boolean relateQuotesChanged = false;
    /**
     * Only the first entity with a matching id is updated. An item for an id not in the list
     * changes nothing. The flag is cleared by the refresh timer before the view redraws.
     */
    private void updateRelateQuote2(QuotesMessage.MarketPriceBriefItem item) {
        for(int i = 0; i < relateContracts.size(); i++) {
            ContractEntity entity = relateContracts.get(i);
            if(entity.getContractId().equals(item.getContractId())) {
                // The proto item is wrapped in a MarketPriceBriefItem before update, and the
                // changed flag is raised whether or not any value actually differs.
                entity.update(new MarketPriceBriefItem(item));
                relateQuotesChanged = true;
                return;
            }
        }
    }
}
