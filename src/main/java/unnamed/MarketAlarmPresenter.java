/*
 * Drives the screen for setting price alerts on one contract: it loads the contract, keeps its
 * quote fresh and saves the user's alert settings. Quote changes come from two sources that both
 * set hasPendingUpdate: pushed market-price messages in onMessage, and a request repeated about
 * every six seconds through the Handler. A 200 ms Timer task turns that flag into at most one
 * view.updateMarketPrice per tick. The contract field is the shared state: loadContract sets it
 * and onDestroy clears it, after which the refresh loop, queryWarnings, saveWarnings and onMessage
 * all return early.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.exception.ApiException;
import com.quaroza.data.network.rest.request.market.MarketSaveUpdateWarningRequest;
import com.quaroza.data.network.rest.response.market.MarketQueryWarningResponse;
import com.quaroza.data.network.rest.response.market.MarketWarningItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;
import unnamed.MessageChannel.MessageCallback;

/**
 * Implements MessageCallback so it can register with MarketPriceSubscription for the loaded
 * contract's pushed quotes; onMessage is the only callback with a body.
 */
@ActivityScope
public class MarketAlarmPresenter extends BasePresenter<WarningSaveContract.WarningSavePresenter, WarningSaveContract.WarningSaveView>
        implements MessageCallback<QuoteMessage> {

    /**
     * Keeps requestMarketPrice to one request in flight. The flag is cleared in onPriceSaved, in
     * the request's onError and in onDestroy.
     */
    private boolean isRequestingPrice = false;
    /**
     * Created lazily by startPolling and cancelled and dropped by stopPolling, so a later
     * startPolling builds a new one.
     */
    private Timer pollTimer;
    private ContractEntity contract;
    /**
     * Set when the contract's quote changes and read and cleared on the Timer thread, so it is an
     * AtomicBoolean rather than a plain field.
     */
    private AtomicBoolean hasPendingUpdate = new AtomicBoolean(false);

    /**
     * Created in the constructor, so it posts to the Looper of the thread that builds the
     * presenter.
     */
    private Handler handler;
    /**
     * One step of the refresh loop. It requests data only while view, model and contract are all
     * set; when contract is null nothing reschedules it, so the loop stops.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (view != null && model != null && contract != null) {
                requestMarketPrice(contract);
            }
        }
    };

    @Inject
    public MarketAlarmPresenter(
            WarningSaveContract.WarningSavePresenter model,
            WarningSaveContract.WarningSaveView view) {
        super(model, view);
        handler = new Handler();
    }

    /**
     * Shows loading, then fetches the contract by id; both the success path and the error path
     * start the refresh timer.
     */
    public void loadContract(String contractId) {
        view.showLoading();
        model.queryContractEntity(contractId)
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSuccess(@Nullable Object data) {
                        onContractLoaded((ContractEntity) data);
                    }

                    public void onContractLoaded(@Nullable ContractEntity data) {
                        // contract must be assigned first, because subscribeMarketPrice, the
                        // refresh task and queryWarnings all do nothing while it is null.
                        contract = data;
                        view.hideLoading();
                        view.initContractEntitySuccess(data);
                        view.updateMarketPrice();
                        subscribeMarketPrice();
                        // Starts the roughly six-second loop; each request's callback schedules
                        // the next run.
                        scheduleRefresh();

                        queryWarnings();
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.showMessage(ResourceUtils.getString(R.string.common_request_fail));
                        // The refresh is scheduled even on failure, but refreshTask does nothing
                        // while contract is still null.
                        scheduleRefresh();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * Sends one request for the contract and, whatever the outcome, schedules the next refresh,
     * which keeps the loop alive. If a request is already in flight it returns at once without
     * scheduling, and that request's callback does the rescheduling instead.
     */
    private void requestMarketPrice(ContractEntity contract) {
        if (isRequestingPrice) {
            return;
        }
        isRequestingPrice = true;
        model.saveWarning(contract).subscribe(new HttpObserver() {
            @Override
            public void onSuccess(@Nullable Object data) {
                onPriceSaved((String) data);
            }

            public void onPriceSaved(@Nullable String data) {
                // Only an exact "success" marks the quote as changed; any other reply still clears
                // the in-flight flag and reschedules.
                if ("success".equals(data)) {
                    hasPendingUpdate.set(true);
                }
                isRequestingPrice = false;
                scheduleRefresh();
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                isRequestingPrice = false;
                scheduleRefresh();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }


    /**
     * Removing any pending refreshTask first keeps at most one run queued. For example, three
     * calls within one second still produce a single run, 6000 ms after the last call.
     */
    public void scheduleRefresh() {
        cancelRefresh();
        handler.postDelayed(refreshTask, 6000L);
    }

    public void cancelRefresh() {
        handler.removeCallbacks(refreshTask);
    }

    /**
     * The Timer runs the task on its own background thread every 200 ms with no initial delay, so
     * view.updateMarketPrice is called from that thread. Each call to startPolling adds another
     * task to the same timer.
     */
    public void startPolling() {
        if (pollTimer == null) {
            pollTimer = new Timer();
        }
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // compareAndSet reads and clears the flag in one step. Any number of updates
                // within one 200 ms tick therefore cause a single refresh, and an update that
                // arrives during the refresh is kept for the next tick.
                if (view != null && hasPendingUpdate.compareAndSet(true, false)) {
                    Logger.debug("刷新盘口");
                    view.updateMarketPrice();
                }
            }
        }, 0, 200);
    }

    public void stopPolling() {
        if (pollTimer == null) {
            return;
        }
        // Cancelling the Timer discards every task scheduled on it. The field is set to null
        // because a cancelled Timer rejects new tasks with IllegalStateException, so startPolling
        // must create a fresh one.
        pollTimer.cancel();
        pollTimer = null;
    }

    /**
     * Registers this presenter for pushed board data of the single loaded contract and does
     * nothing before a contract is loaded. The id is read from the contract field at call time.
     */
    public void subscribeMarketPrice() {
        if (contract != null) {
            MarketPriceSubscription
                    .subscribeMarketBoard(Collections.singletonList(contract.getContract().getContractId()), this);
        }
    }

    /**
     * Uses the same single-id list and callback as subscribeMarketPrice. If contract is already
     * null, as it is after onDestroy, nothing is unsubscribed, so call this before onDestroy.
     */
    public void unsubscribeMarketPrice() {
        if (contract != null) {
            MarketPriceSubscription
                    .unsubscribeMarketBoard(Collections.singletonList(contract.getContract().getContractId()), this);
        }
    }

    /**
     * Fetches the alerts already stored for this contract so the view can show them; it runs once
     * the contract has loaded.
     */
    private void queryWarnings() {
        if (contract == null) {
            return;
        }
        model.queryWarning(contract.getContractId()).subscribe(new HttpObserver() {
            @Override
            public void onSuccess(Object data) {
                onWarningsQueried((MarketQueryWarningResponse) data);

            }

            public void onWarningsQueried(MarketQueryWarningResponse data) {
                Logger.debug("MarketAlarmPresenter: " + data);
                view.queryWarningSuccess(data);
            }

            @Override
            protected void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                view.queryWarningFail(errorMessage);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Reads eight alert kinds, each given as an enabled flag plus its text input, and validates
     * the enabled ones against the contract's current data. Only when every check passes does it
     * send one save request. A failed check shows a toast and returns before loading is shown or a
     * request is made, discarding the items built so far. Any request that is sent therefore
     * carries exactly eight items in a fixed order, with disabled kinds sent as 0 and marked not
     * enabled.
     */
    public void saveWarnings(int expireTime,
                             boolean priceUpwardWarn, String priceUpwardWarnNo,
                             boolean priceDownwardWarn, String priceDownwardWarnNo,
                             boolean percentUpwardWarn, String percentUpwardWarnNo,
                             boolean percentDownwardWarn, String percentDownwardWarnNo,
                             boolean minutePercentUpwardWarn, String minutePercentUpwardWarnNo,
                             boolean minutePercentDownwardWarn, String minutePercentDownwardWarnNo,
                             boolean minuteVolumeWarn, String minuteVolumeWarnNo,
                             boolean volumeWarn, String volumeWarnNo) {
        // Without a loaded contract nothing is validated or sent, and no message is shown.
        if (contract == null) {
            return;
        }
        List<MarketWarningItem> itemList = new ArrayList<>();
        //价格上涨到
        double priceUpwardPercent;
        if (priceUpwardWarn) {
            try {
                // Empty input for an enabled alert produces a toast naming that alert, rather than
                // being treated as zero.
                if (TextUtils.isEmpty(priceUpwardWarnNo)) {
                    ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.please_input_validate_warning, ResourceUtils.getString(R.string.price_rise_to)));
                    return;
                }
                // An interest contract's price may be typed as an integer part and a fraction code
                // joined by an apostrophe; the value is the integer plus FractionTable's value for
                // the suffix. Input such as "12'" splits into one element, so split[1] throws and
                // the catch shows the invalid-price toast.
                if (contract.getContract().isInterestContract() && priceUpwardWarnNo.contains("'")) {
                    String[] split = priceUpwardWarnNo.split("'");
                    int integer = Integer.parseInt(split[0]);
                    if (!FractionTable.hasFraction(split[1])) {
                        ToastUtils.showLongToastRes(R.string.invalid_price_upward_fraction);
                        return;
                    }
                    double fraction = FractionTable.fractionValue(split[1]);
                    priceUpwardPercent = integer + fraction;
                } else {
                    // Other prices are parsed as decimals and passed to NumberUtils.roundToScale,
                    // with the contract's price offset as the scale argument.
                    priceUpwardPercent = NumberUtils.roundToScale(Double.parseDouble(priceUpwardWarnNo), contract.getPriceOffset());
                }
                // A rise-to price must be positive and above the last price. With a last price of
                // 100, the input 100 is rejected and 100.5 is accepted.
                if (priceUpwardPercent <= 0 || priceUpwardPercent <= contract.getLastPrice()) {
                    ToastUtils.showLongToastRes(R.string.invalid_price_upward_none);
                    return;
                }
                MarketWarningItem priceUpwardItem = new MarketWarningItem(contract.getContractId(), "W1001", FTDecimal.valueOf(priceUpwardPercent), expireTime, true);
                itemList.add(priceUpwardItem);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                ToastUtils.showLongToastRes(R.string.invalid_price_upward_none);
                return;
            }
        } else {
            // A disabled alert still sends its code with value 0 and enabled false, which keeps
            // one item per kind in the list.
            MarketWarningItem priceUpwardItem = new MarketWarningItem(contract.getContractId(), "W1001", FTDecimal.valueOf(0.0), expireTime, false);
            itemList.add(priceUpwardItem);
        }

        //价格下跌到
        double priceDownwardPercent;
        if (priceDownwardWarn) {
            try {
                if (TextUtils.isEmpty(priceDownwardWarnNo)) {
                    ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.please_input_validate_warning, ResourceUtils.getString(R.string.price_fall_to)));
                    return;
                }
                // Accepts the same apostrophe form as the rise-to price.
                if (contract.getContract().isInterestContract() && priceDownwardWarnNo.contains("'")) {
                    String[] split = priceDownwardWarnNo.split("'");
                    int integer = Integer.parseInt(split[0]);
                    if (!FractionTable.hasFraction(split[1])) {
                        ToastUtils.showLongToastRes(R.string.invalid_price_downward_fraction);
                        return;
                    }
                    double fraction = FractionTable.fractionValue(split[1]);
                    priceDownwardPercent = integer + fraction;
                } else {
                    priceDownwardPercent = NumberUtils.roundToScale(Double.parseDouble(priceDownwardWarnNo), contract.getPriceOffset());
                }
                // A fall-to price must be positive and below the last price. With a last price of
                // 100, the input 100 is rejected and 99.5 is accepted.
                if (priceDownwardPercent <= 0 || priceDownwardPercent >= contract.getLastPrice()) {
                    ToastUtils.showLongToastRes(R.string.invalid_price_downward_none);
                    return;
                }
                MarketWarningItem priceDownwardItem = new MarketWarningItem(contract.getContractId(), "W1002", FTDecimal.valueOf(priceDownwardPercent), expireTime, true);
                itemList.add(priceDownwardItem);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                ToastUtils.showLongToastRes(R.string.invalid_price_downward_none);
                return;
            }
        } else {
            MarketWarningItem priceDownwardItem = new MarketWarningItem(contract.getContractId(), "W1002", FTDecimal.valueOf(0.0), expireTime, false);
            itemList.add(priceDownwardItem);
        }

        //当日涨幅大于
        double percentUpwardPercent;
        if (percentUpwardWarn) {
            try {
                if (TextUtils.isEmpty(percentUpwardWarnNo)) {
                    ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.please_input_validate_warning, ResourceUtils.getString(R.string.day_rise_more_than)));
                    return;
                }
                Logger.debug("saveOrUpdateWarning: " + percentUpwardWarnNo);
                double temp = Double.parseDouble(percentUpwardWarnNo);
                Logger.debug("saveOrUpdateWarning: " + temp);
                // The percentage is passed to roundToScale with scale 2 before it is compared.
                percentUpwardPercent = NumberUtils.roundToScale(temp, 2);
                Logger.debug("saveOrUpdateWarning: " + percentUpwardPercent);
                // Converts the contract's day change ratio to a percentage with two decimals,
                // rounding half-up. A ratio of 0.03125 gives 3.125, which becomes 3.13.
                double maxPercent = new BigDecimal(contract.getPriceChangeRatio()).multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                // The rise percentage must be positive and above the current day change. With the
                // 3.13 above, 3.13 is rejected and 3.14 is accepted.
                if (percentUpwardPercent <= 0 || percentUpwardPercent <= maxPercent) {
                    ToastUtils.showLongToastRes(R.string.invalid_percent_upward);
                    return;
                }
                MarketWarningItem percentUpwardItem = new MarketWarningItem(contract.getContractId(), "W1003", FTDecimal.valueOf(percentUpwardPercent, 2), expireTime, true);
                itemList.add(percentUpwardItem);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                ToastUtils.showLongToastRes(R.string.invalid_percent_upward);
                return;
            }
        } else {
            MarketWarningItem percentUpwardItem = new MarketWarningItem(contract.getContractId(), "W1003", FTDecimal.valueOf(0.0), expireTime, false);
            itemList.add(percentUpwardItem);
        }

        //当日跌幅大于
        double percentDownwardPercent;
        if (percentDownwardWarn) {
            try {
                if (TextUtils.isEmpty(percentDownwardWarnNo)) {
                    ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.please_input_validate_warning, ResourceUtils.getString(R.string.day_fall_more_than)));
                    return;
                }
                percentDownwardPercent = NumberUtils.roundToScale(Double.parseDouble(percentDownwardWarnNo), 2);
                // Uses the same two-decimal day change percentage as the rise alert.
                double maxPercent = new BigDecimal(contract.getPriceChangeRatio()).multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                // The input must be positive and is compared after negation. With a day change of
                // -2.50, the input 3 passes because -3 is below -2.50, while 2 is rejected because
                // -2 is not.
                if (percentDownwardPercent <= 0 || -percentDownwardPercent >= maxPercent) {
                    ToastUtils.showLongToastRes(R.string.invalid_percent_downward);
                    return;
                }
                MarketWarningItem percentDownwardItem = new MarketWarningItem(contract.getContractId(), "W1004", FTDecimal.valueOf(percentDownwardPercent, 2), expireTime, true);
                itemList.add(percentDownwardItem);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                ToastUtils.showLongToastRes(R.string.invalid_percent_downward);
                return;
            }
        } else {
            MarketWarningItem percentDownwardItem = new MarketWarningItem(contract.getContractId(), "W1004", FTDecimal.valueOf(0.0), expireTime, false);
            itemList.add(percentDownwardItem);
        }

        //一分钟上涨大于(%)
        double minutePercentUpwardPercent;
        if (minutePercentUpwardWarn) {
            try {
                if (TextUtils.isEmpty(minutePercentUpwardWarnNo)) {
                    ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.please_input_validate_warning, ResourceUtils.getString(R.string.one_minute_rise_more_than)));
                    return;
                }
                minutePercentUpwardPercent = NumberUtils.roundToScale(Double.parseDouble(minutePercentUpwardWarnNo), 2);
                // One-minute thresholds only need to be positive; they are not compared with any
                // market data.
                if (minutePercentUpwardPercent <= 0) {
                    ToastUtils.showLongToastRes(R.string.flashes_up);
                    return;
                }
                MarketWarningItem minutePercentUpwardItem = new MarketWarningItem(contract.getContractId(), "W1005", FTDecimal.valueOf(minutePercentUpwardPercent, 2), expireTime, true);
                itemList.add(minutePercentUpwardItem);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                ToastUtils.showLongToastRes(R.string.flashes_up);
                return;
            }
        } else {
            MarketWarningItem minutePercentUpwardItem = new MarketWarningItem(contract.getContractId(), "W1005", FTDecimal.valueOf(0.0), expireTime, false);
            itemList.add(minutePercentUpwardItem);
        }

        //一分钟下跌大于(%)
        double minutePercentDownwardPercent;
        if (minutePercentDownwardWarn) {
            try {
                if (TextUtils.isEmpty(minutePercentDownwardWarnNo)) {
                    ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.please_input_validate_warning, ResourceUtils.getString(R.string.one_minute_fall_more_than)));
                    return;
                }
                minutePercentDownwardPercent = NumberUtils.roundToScale(Double.parseDouble(minutePercentDownwardWarnNo), 2);
                if (minutePercentDownwardPercent <= 0) {
                    ToastUtils.showLongToastRes(R.string.flashes_down);
                    return;
                }
                MarketWarningItem minutePercentDownwardItem = new MarketWarningItem(contract.getContractId(), "W1006", FTDecimal.valueOf(minutePercentDownwardPercent, 2), expireTime, true);
                itemList.add(minutePercentDownwardItem);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                ToastUtils.showLongToastRes(R.string.flashes_down);
                return;
            }
        } else {
            MarketWarningItem minutePercentDownwardItem = new MarketWarningItem(contract.getContractId(), "W1006", FTDecimal.valueOf(0.0), expireTime, false);
            itemList.add(minutePercentDownwardItem);
        }

        // 一分钟内成交量大于
        double minuteVolumePercent;
        if (minuteVolumeWarn) {
            try {
                if (TextUtils.isEmpty(minuteVolumeWarnNo)) {
                    ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.please_input_validate_warning, ResourceUtils.getString(R.string.one_minute_volume_more_than)));
                    return;
                }
                // Volume is parsed as a decimal and not rounded.
                minuteVolumePercent = Double.parseDouble(minuteVolumeWarnNo);
                if (minuteVolumePercent <= 0) {
                    ToastUtils.showLongToastRes(R.string.flash_volume);
                    return;
                }
                MarketWarningItem minuteVolumeItem = new MarketWarningItem(contract.getContractId(), "W1007", FTDecimal.valueOf(minuteVolumePercent), expireTime, true);
                itemList.add(minuteVolumeItem);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                ToastUtils.showLongToastRes(R.string.flash_volume);
                return;
            }
        } else {
            MarketWarningItem minuteVolumeItem = new MarketWarningItem(contract.getContractId(), "W1007", FTDecimal.valueOf(0.0), expireTime, false);
            itemList.add(minuteVolumeItem);
        }

        // 当日成交量大于
        double volumePercent;
        if (volumeWarn) {
            try {
                if (TextUtils.isEmpty(volumeWarnNo)) {
                    ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.please_input_validate_warning, ResourceUtils.getString(R.string.day_volume_more_than)));
                    return;
                }

                volumePercent = Double.parseDouble(volumeWarnNo);

                // A day-volume threshold must exceed the current volume. Without a quote,
                // getCurrentVolume returns 0, so any positive value passes. The toast below shows
                // the current volume.
                if (volumePercent <= 0 || volumePercent <= getCurrentVolume()) {
                    ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.invalid_volume, getCurrentVolume()));
                    return;
                }
                MarketWarningItem volumeItem = new MarketWarningItem(contract.getContractId(), "W1008", FTDecimal.valueOf(volumePercent), expireTime, true);
                itemList.add(volumeItem);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.invalid_volume, getCurrentVolume()));
                return;
            }
        } else {
            MarketWarningItem volumeItem = new MarketWarningItem(contract.getContractId(), "W1008", FTDecimal.valueOf(0.0), expireTime, false);
            itemList.add(volumeItem);
        }

        // expireTime is sent both on the request and inside every item.
        MarketSaveUpdateWarningRequest request = new MarketSaveUpdateWarningRequest(itemList, expireTime, contract.getContractId());
        Logger.debug("MarketAlarmPresenter: " + request);

        // Loading is shown only once every check has passed.
        view.showLoading();
        model.updateWarning(request).subscribe(new HttpObserver() {
            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                view.saveOrUpdateWarningSuccess();
            }

            @Override
            protected void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                view.hideLoading();
                view.saveOrUpdateWarningFail(errorMessage);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Returns 0 when no contract or quote is loaded, so callers never dereference a null quote.
     */
    private long getCurrentVolume() {
        if (contract == null || contract.getQuote() == null) {
            return 0;
        }
        return contract.getQuote().getVolume();
    }


    /**
     * Clears the in-flight flag and the contract. A refreshTask that is still queued then finds
     * contract null and ends the loop without making a request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isRequestingPrice = false;
        contract = null;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onMessage(QuoteMessage message) {
        // code 4 carries a market price update
        if (message.getCode() == 4) {
            // The payload is cast to MarketPriceResponse; the code test above is what decides that
            // cast.
            QuotesMessage.MarketPriceResponse marketPriceResponse =
                    (QuotesMessage.MarketPriceResponse) message.getPayload();
            if (contract == null || marketPriceResponse == null
                    || CollectionUtils.isEmpty(marketPriceResponse.getItemsList())) {
                return;
            }
            // Only the first item is examined. It must match the loaded contract's id, and a quote
            // must already exist.
            QuotesMessage.MarketPriceItem item = marketPriceResponse.getItems(0);
            if (contract.getQuote() == null || !contract.getContractId().equals(item.getContractId())) {
                return;
            }
            // Only a change reported by contract.update marks the view for a redraw, and the
            // redraw happens on the next polling tick rather than here.
            boolean result = contract.update(item);
            if (result) {
                hasPendingUpdate.set(true);
            }
        }
    }

    @Override
    public void onClose() {

    }
}
