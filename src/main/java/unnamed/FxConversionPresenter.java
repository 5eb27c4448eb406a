/*
 * Drives a currency conversion screen. It loads exchange rates and the list of convertible
 * currencies in two parallel requests, combines them with the account balances to build one
 * display row per currency, and submits a conversion once the user confirms it. The two loads
 * share fxRateList and fxCurrencyList; whichever finishes second calls refreshFxConversion, which
 * resets the pair to USD to HKD and rebuilds the rows. Later, setCurrencyPair and setAmount update
 * the rate text and rows. convertCurrency is called first without confirmation to show a dialog,
 * then with it to submit. loadTradingHours turns the configured trading windows into Hong Kong
 * times for display.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.account.AccountCurrencyItem;
import com.quaroza.data.data.account.FxConversionItem;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.ConfigureInterval;
import com.quaroza.data.network.rest.response.trade.TradeConfigureResponse;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionCurrencyListResponse;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionRateResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@ActivityScope
public class FxConversionPresenter extends BasePresenter<FxConversionContract.FxConversionPresenter, FxConversionContract.FxConversionView>{
    /**
     * Filled by the queryFxCurrencyList response; getFxRate searches it by pair string, and it
     * must be non-null before any rate lookup.
     */
    private List<TradeFxconversionRateResponse> fxRateList;
    /**
     * Filled by the queryFxConfig response; each entry becomes one row in buildFxConversionItems.
     */
    private List<TradeFxconversionCurrencyListResponse> fxCurrencyList;
    private List<AccountCurrencyItem> accountCurrencyItems;
    private String fromCurrency;
    private String toCurrency;
    /**
     * Reference currency, taken from the first entry of fxCurrencyList; convertAmount converts
     * amounts into it for the minimum-amount check.
     */
    private String currency;
    private String currencyNameCN;
    /**
     * Rate from fromCurrency to toCurrency, rounded to 4 decimals; it is 0 when no pair matches
     * and keeps its old value while rates are not loaded.
     */
    private double fxRate;
    private double cashBalance;
    /**
     * Amount to convert, in whole units of fromCurrency; a value of 0 or less leaves every row's
     * appendix empty.
     */
    private long amount = 0;
    /**
     * USD and HKD form the default pair applied on each refresh; baseCurrency also sets the floor
     * in getMinimumAmount.
     */
    private final static String baseCurrency = "USD";
    private final static String quoteCurrency = "HKD";

    @Inject
    public FxConversionPresenter(FxConversionContract.FxConversionPresenter model, FxConversionContract.FxConversionView view) {
        super(model, view);
    }

    public void setAccountCurrencyItems(List<AccountCurrencyItem> accountCurrencyItems) {
        this.accountCurrencyItems = accountCurrencyItems;
        // The cash balance comes only from currency A of the first item; with an empty list or no
        // currency A, the previous value is kept.
        if (!CollectionUtils.isEmpty(accountCurrencyItems) && accountCurrencyItems.get(0).getCurrencyA() != null) {
            this.cashBalance = accountCurrencyItems.get(0).getCurrencyA().getTotalCashBalance();
        }
    }

    public ArrayList<TradeFxconversionCurrencyListResponse> getCurrencyList() {
        // Assumes the stored list is an ArrayList or null; any other List type fails this cast.
        return (ArrayList<TradeFxconversionCurrencyListResponse>) fxCurrencyList;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public void loadFxConversionData() {
        view.showLoading();
        model.queryFxCurrencyList().subscribe(new HttpObserver<List<TradeFxconversionRateResponse>>() {
            @Override
            public void onSuccess(@Nullable List<TradeFxconversionRateResponse> response) {
                try {
                    fxRateList = response;
                    // Both responses are needed. If the currency list has not arrived yet, its own
                    // callback runs the refresh once it does.
                    if (fxCurrencyList == null) return;
                    if (view == null) return;
                    view.hideLoading();
                    refreshFxConversion();
                }catch (Exception e){
                    e.getMessage();
                }
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                if (view != null) {
                    view.hideLoading();
                    view.showMessage(message);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });

        model.queryFxConfig().subscribe(new HttpObserver<List<TradeFxconversionCurrencyListResponse>>() {
            @Override
            public void onSuccess(@Nullable List<TradeFxconversionCurrencyListResponse> response) {
                try {
                    fxCurrencyList = response;
                    // The first listed currency becomes the reference currency for the
                    // minimum-amount check. An empty list throws here and ends in the catch below,
                    // so the currency window is not filled.
                    currency = fxCurrencyList.get(0).getCurrency();
                    currencyNameCN = fxCurrencyList.get(0).getCurrencyNameCN();
                    if (view == null) return;
                    view.updateFxConversionWindow(fxCurrencyList);
                    // Mirrors the check in the rate callback, so the refresh runs once, from
                    // whichever response arrives second.
                    if (fxRateList == null) return;
                    view.hideLoading();
                    refreshFxConversion();
                }catch (Exception e){
                    ErrorLogger.log(e);
                    if (view != null) view.hideLoading();
                }
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                if (view != null) {
                    view.hideLoading();
                    view.showMessage(message);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    private void refreshFxConversion() {
        // The default pair is set first, so fromCurrency, toCurrency and fxRate match before
        // buildAmountText uses them for the rows.
        setCurrencyPair(baseCurrency, quoteCurrency);

        buildFxConversionItems();
    }

    public void buildFxConversionItems() {
        if (fxCurrencyList == null) return;

        List<FxConversionItem> conversionItems = new ArrayList<>();
        // Rows follow the order of fxCurrencyList. Each row holds a titled name with the code, the
        // balance formatted by NumberUtils, and the amount appendix.
        for (TradeFxconversionCurrencyListResponse currencyItem : fxCurrencyList) {
            String currencyTitle = currencyItem.getCurrencyNameCN() + TextViewUtils.colorTextWithHex("acacac", "(" + currencyItem.getCurrency() + ")");
            double balance = getCurrencyBalance(currencyItem.getCurrency());
            String balanceStr = NumberUtils.formatNumber(balance, 2, 2, true);
            String appendix = buildAmountText(currencyItem.getCurrency(), balance);

            conversionItems.add(new FxConversionItem(currencyTitle, balanceStr, appendix));
        }
        if (view != null)
            view.updateFxConversionItems(conversionItems);
    }

    /**
     * Checks both currency sides of each account item and returns the first match. It returns 0
     * when no item matches or no account items have been set.
     */
    private double getCurrencyBalance(String currency) {
        if (accountCurrencyItems == null) return 0;

        for (AccountCurrencyItem accountCurrencyItem : accountCurrencyItems) {
            if (accountCurrencyItem.getCurrencyA() != null && accountCurrencyItem.getCurrencyA().getCurrency().equals(currency)) {
                return accountCurrencyItem.getCurrencyA().getTotalCashBalance();
            }
            if (accountCurrencyItem.getCurrencyB() != null && accountCurrencyItem.getCurrencyB().getCurrency().equals(currency)) {
                return accountCurrencyItem.getCurrencyB().getTotalCashBalance();
            }
        }
        return 0;
    }

    /**
     * Example: with amount 100, fromCurrency USD, toCurrency HKD and fxRate 7.8, the USD row gets
     * "-100", the HKD row gets "+" with 780 formatted by NumberUtils, and any other row gets an
     * empty string.
     */
    private String buildAmountText(String currency, double balance) {
        if (amount <= 0) return "";

        if (currency.equals(fromCurrency)) {
            return "-" + amount;
        }
        if (currency.equals(toCurrency)) {
            return "+" + NumberUtils.formatNumber(amount * fxRate, 2, 2, true);
        }
        return "";
    }

    public void setCurrencyPair(String fromCurrency, String toCurrency) {
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;

        // Without rates, only the pair is stored and fxRate keeps its previous value; the rate
        // text is not updated.
        if (fxRateList == null) return;

        fxRate = getFxRate(fromCurrency, toCurrency);

        if (view != null) {
            // Builds text of the form 1<from>=<rate><to>, with the rate formatted to four places,
            // and inserts it into a string resource.
            String rateStr = "1" +fromCurrency + "="+ NumberUtils.formatNumber(fxRate, 4, 4, false) + toCurrency;
            view.updateFxRate(ResourceUtils.getFormattedString(R.string.string_fx_rate, rateStr));
        }
    }

    /**
     * The rows are rebuilt at once, so the debit and credit appendices follow the new amount.
     */
    public void setAmount(long amount) {
        this.amount = amount;
        buildFxConversionItems();
    }

    public void checkAccountState() {
        view.showLoading();
        AccountModel.checkAccountStatus().subscribe(new HttpObserver<String>() {
            @Override
            public void onSuccess(@Nullable String s) {
                handleAccountState(s);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            public void handleAccountState(@Nullable String s) {
                // Only the exact string "success" counts as a good account state; any other value
                // shows the failure tip.
                if (s.equals("success")) {
                    if (view != null) {
                        view.hideLoading();
                        view.updateAccountStateSuccess();
                    }
                } else {
                    if (view != null) {
                        view.hideLoading();
                        view.showMessage(ResourceUtils.getString(R.string.tips_account_state_fail));
                    }
                }
            }
        });
    }

    public void convertCurrency(boolean isConfirmed) {
        // The unconfirmed path sends no request. It only works out the converted amount and the
        // minimum, and shows them in the confirmation dialog.
        if (!isConfirmed) {
            String amtStr = NumberUtils.formatNumber(amount * fxRate, 2, 2, true);
            double minVal = getMinimumAmount();
            if (view != null)
                view.showFxConversionConfirmDialog(fromCurrency, amount + "", toCurrency, amtStr, minVal, currencyNameCN);
        } else {
            view.showLoading();
            // Submits the currently stored pair and amount, so they must already be set through
            // setCurrencyPair and setAmount.
            model.submitFxConversion(fromCurrency, toCurrency, amount).subscribe(new HttpObserver<Object>() {
                @Override
                public void onSuccess(@Nullable Object o) {
                    if (view != null) {
                        view.hideLoading();
                        view.fxConversionSuccess();
                    }
                }

                @Override
                protected void onError(String errorCode, String message) {
                    super.onError(errorCode, message);
                    if (view != null) {
                        view.hideLoading();
                        view.showMessage(message);
                    }
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    addDisposable(disposable);
                }
            });
        }
    }

    /**
     * Example with reference currency USD: for an amount of 300000 USD, 300000 / 100000 * 2 = 6,
     * and max(6, 2) gives 6. For 50000 USD the result is 1, so the floor of 2 USD, converted,
     * applies.
     */
    private double getMinimumAmount() {
        return Math.max((convertAmount(fromCurrency, amount) / 100000) * 2, convertAmount(baseCurrency, 2));
    }

    private double convertAmount(String fromCurrency, long amount) {
        // Returns 0 until the currency list has supplied a reference currency.
        if (TextUtils.isEmpty(currency)) return 0;
        if (currency.equals(fromCurrency)) return amount;
        // getFxRate walks fxRateList, so the rates must already be loaded when this path is taken.
        return amount * getFxRate(fromCurrency, currency);
    }

    /**
     * Finds the first pair string that starts with one code and ends with the other. A pair stored
     * the opposite way round is inverted, so a listed USD to HKD rate of 7.8 gives 1 / 7.8,
     * rounded to 4 places as 0.1282, for HKD to USD.
     */
    private double getFxRate(String fromCurrency, String toCurrency) {
        FTDecimal ftd = null;
        boolean isReversed = false;
        for (TradeFxconversionRateResponse rateItem : fxRateList) {
            String fxPair = rateItem.getFxPair();
            if (fxPair.startsWith(fromCurrency) && fxPair.endsWith(toCurrency)) {
                ftd = rateItem.getFxRate();
                break;
            } else if (fxPair.endsWith(fromCurrency) && fxPair.startsWith(toCurrency)) {
                ftd = rateItem.getFxRate();
                isReversed = true;
                break;
            }
        }
        if (ftd != null) {
            // The rate is rebuilt from its value and offset with ScaleUtils.divideByPow10 before
            // any inversion and rounding.
            double rate = ScaleUtils.divideByPow10(ftd.getValue(), ftd.getOffset());
            return NumberUtils.roundToScale(isReversed ? 1 / rate : rate, 4);
        }
        // A pair that is not found gives a rate of 0, so converted amounts come out as 0.
        return 0;
    }

    public void loadTradingHours(){
        // Reads the cached trade configuration; when none is cached, nothing is shown. Any
        // exception during parsing is logged, and the view is left unchanged.
        TradeConfigureResponse configureResponse = TradeConfigModel.getConfigure();
        if(configureResponse != null){
            try {
                ConfigureInterval fxConvInterval = configureResponse.getFxConvFBInterval();
                String outsideStartWeekday = fxConvInterval.getBegin();
                String outsideEndWeekday = fxConvInterval.getEnd();
                String zoneIdFx = fxConvInterval.getZoneId();

                int startWeekInt = DateUtils.weekdayNumber(outsideStartWeekday);
                int endWeekInt = DateUtils.weekdayNumber(outsideEndWeekday);
                int currentDayOfWeekUS = DateUtils.currentWeekdayInZone(zoneIdFx);

                // Day offsets from today, in the configured zone, to the start and end weekdays.
                // Example: start 5, end 1, today 3 gives a start offset of 2 and an end offset of
                // 1 + 7 - 3 = 5.
                int startWeekDayOffset = startWeekInt-currentDayOfWeekUS;
                int endWeekDayOffset;

                // an interval that ends before it begins wraps into the next week
                if(startWeekInt <= endWeekInt)
                    endWeekDayOffset = endWeekInt-currentDayOfWeekUS;
                else
                    endWeekDayOffset = endWeekInt+7-currentDayOfWeekUS;

                String currentDateUs = DateUtils.formatInZone(System.currentTimeMillis(), "yyyy-MM-dd", zoneIdFx);
                // Characters 3 to 7 of each configured value are used as the HH:mm time, so those
                // values must be at least 8 characters long.
                String startDateUs = currentDateUs+" "+outsideStartWeekday.substring(3,8);
                String endDateUs = currentDateUs+" "+outsideEndWeekday.substring(3,8);

                long startMillis = DateUtils.parseMillisInZone(startDateUs, "yyyy-MM-dd HH:mm", zoneIdFx);
                long endMillis = DateUtils.parseMillisInZone(endDateUs, "yyyy-MM-dd HH:mm", zoneIdFx);

                // Today's date at the configured time, shifted by whole days. The final 1000L
                // makes the product a long; the int part before it is at most about 7 * 86400.
                long startMillisHk = startMillis + startWeekDayOffset*24*60*60*1000L;
                long endMillisHk = endMillis + endWeekDayOffset*24*60*60*1000L;

                // In the "HH:mm EEE" output, characters 0 to 4 hold the time and characters 6 to 8
                // the weekday name, which the substrings below pick out.
                String startDateHkFx = DateUtils.formatInZone(startMillisHk, "HH:mm EEE", "Asia/Hong_Kong");
                String endDateHkFx = DateUtils.formatInZone(endMillisHk, "HH:mm EEE", "Asia/Hong_Kong");

                String startOutsideFx = DateUtils.weekdayChineseShort(startDateHkFx.substring(6,9))+startDateHkFx.substring(0,5);
                String endOutsideFx = DateUtils.weekdayChineseShort(endDateHkFx.substring(6,9))+endDateHkFx.substring(0,5);

                // The second interval is treated as a window within a single day. Its begin and
                // end times, anchored to today in its own zone, are re-rendered as HH:mm in Hong
                // Kong time.
                ConfigureInterval fxConvFBInterval = configureResponse.getPlaceFBInterval();
                String currentDateInZone = DateUtils.formatInZone(System.currentTimeMillis(), "yyyy-MM-dd", fxConvFBInterval.getZoneId());
                long beginMillisInZone = DateUtils.parseMillisInZone(currentDateInZone+" "+fxConvFBInterval.getBegin(), "yyyy-MM-dd HH:mm", fxConvFBInterval.getZoneId());
                long endMillisInZone = DateUtils.parseMillisInZone(currentDateInZone+" "+fxConvFBInterval.getEnd(), "yyyy-MM-dd HH:mm", fxConvFBInterval.getZoneId());
                String startInsideFx = DateUtils.formatInZone(beginMillisInZone, "HH:mm", "Asia/Hong_Kong");
                String endInsideFx = DateUtils.formatInZone(endMillisInZone, "HH:mm", "Asia/Hong_Kong");

                if(view != null)
                    view.updateFxConfigure(startOutsideFx, endOutsideFx, startInsideFx, endInsideFx);
            }catch (Exception e){
                ErrorLogger.log(e);
            }
        }
    }
}
