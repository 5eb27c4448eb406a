/*
 * Builds the account's currency list two currencies per row. It loads the account asset if none is
 * held, fetches fx rates, then fetches per-currency assets. It adds any missing default currency,
 * sorts, sets a remind number from each currency's rate against USD, and pairs the currencies into
 * items. All of this is one sequential chain in which most steps discard the previous value and
 * start the next request. The fxRates field carries the rates from the rate step to
 * applyRemindNumbers. Exceptions inside the steps are caught and ignored, so a partial or empty
 * list can still be emitted.
 */
package unnamed;

import com.quaroza.data.data.account.AccountCurrencyItem;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.CurrencyAssetComparator;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeCurrencyAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionRateResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class FlyingTigerAccountModel extends MarketModel implements AccountCurrencyContract.AccountCurrencyPresenter {
    private static final String TAG = "FlyingTigerAccountModel";
    /**
     * Parallel arrays: the code at index i is paired with the name at index i, so both must keep
     * the same length and order.
     */
    private final String[] currencyCodes = new String[]{"USD", "HKD", "CNH", "JPY"};
    private final String[] currencyNames = new String[]{"美元", "港币", "人民币", "日元"};

    /**
     * Set during queryAccountCurrencies before the currency assets are requested. If the cast
     * fails, it keeps the value from an earlier call, or null.
     */
    private List<TradeFxconversionRateResponse> fxRates;

    @Override
    public Observable queryAccountCurrencies() {
        // Starting from a constant value makes the whole chain, including the first asset check,
        // run on io.
        return Observable.just("getAccountAsset")
                         .subscribeOn(Schedulers.io())
                         .flatMap(new Function<String, ObservableSource<?>>() {
                             @Override
                             public ObservableSource<?> apply(@NonNull String s) throws Exception {
                                 // Fetches the asset only when AccountModel holds none. Otherwise
                                 // a placeholder string flows on to the next step.
                                 return AccountModel.getAssetResponse() == null ? AccountModel.fetchAccountAsset() : Observable.just("getAccountCurrency");
                             }
                         })
                         .map(new Function<Object, Object>() {
                             @Override
                             public Object apply(@NonNull  Object o) {
                                 // Only a real TradeAssetResponse is stored. Any other value
                                 // passes through, and the step emits "success" either way.
                                 if (o instanceof TradeAssetResponse) {
                                     try {
                                         Logger.i("apply: 更新资产");
                                         AccountModel.setAssetResponse(((TradeAssetResponse) o));
                                     } catch (Exception e) {
                                         e.getMessage();
                                     }
                                 }
                                 return "success";
                             }
                         })
                         .flatMap(new Function<Object, ObservableSource<?>>() {
                             @Override
                             public ObservableSource<?> apply(@NonNull Object o) {
                                 return getFxconversionAllRate();
                             }
                         })
                         .map(new Function<Object, String>() {
                             @Override
                             public String apply(@NonNull Object o) {
                                 try {
                                     // The cast checks only that the value is a List, not its
                                     // element type. A value that is not a List throws, the
                                     // exception is ignored, and fxRates keeps its old value.
                                     fxRates = (List<TradeFxconversionRateResponse>) o;
                                 } catch (Exception e) {
                                     e.getMessage();
                                 }
                                 return "success";
                             }
                         })
                         .flatMap(new Function<Object, ObservableSource<?>>() {
                             @Override
                             public ObservableSource<?> apply(@NonNull Object object) {
                                 return getAccountCurrency();
                             }
                         })
                         .flatMap(new Function<Object, Observable<List<AccountCurrencyItem>>>() {
                             @Override
                             public Observable<List<AccountCurrencyItem>> apply(@NonNull Object object) {
                                 List<AccountCurrencyItem> list = new ArrayList<AccountCurrencyItem>();
                                 try {
                                     List<TradeCurrencyAssetResponse> currencies = (List<TradeCurrencyAssetResponse>) object;
                                     // Missing currencies are added before sorting, so the
                                     // comparator places them like any other currency.
                                     addMissingCurrencies(currencies);
                                     Collections.sort(currencies, new CurrencyAssetComparator());
                                     // Runs after sorting. It changes only the remind numbers, not
                                     // the order.
                                     applyRemindNumbers(currencies);

                                     // two currencies per item
                                     int count = currencies.size() / 2;
                                     // Rounds up for an odd count. For example, 5 currencies give
                                     // 2+1=3 items, and the last item has only currencyA.
                                     if (currencies.size() % 2 != 0) count += 1;
                                     if (!CollectionUtils.isEmpty(currencies)) {
                                         for (int i = 0; i < count; i++) {
                                             AccountCurrencyItem item = new AccountCurrencyItem();
                                             item.setCurrencyA(currencies.get(2 * i));
                                             if (2 * i + 1 < currencies.size()) item.setCurrencyB(currencies.get(2 * i + 1));
                                             list.add(item);
                                         }
                                     }
                                 } catch (Exception e) {
                                     e.getMessage();
                                 }
                                 // Emits the list as a single element. If an exception occurred,
                                 // it emits whatever items were built before it, possibly none.
                                 return Observable.fromArray(new List[]{list});
                             }
                         })
                         .observeOn(AndroidSchedulers.mainThread());
    }

    private void addMissingCurrencies(List<TradeCurrencyAssetResponse> currencies) {
        for (int i = 0; i < currencyCodes.length; i++) {
            addCurrencyIfAbsent(currencies, currencyCodes[i], currencyNames[i]);
        }
    }

    /**
     * Matching is by exact currency code. A currency with a null code throws here, and the
     * caller's catch ends the pairing step.
     */
    private void addCurrencyIfAbsent(List<TradeCurrencyAssetResponse> currencies, String code, String name) {
        boolean flag = false;
        for (TradeCurrencyAssetResponse currency : currencies) {
            if (currency.getCurrency().equals(code)) {
                flag = true;
                break;
            }
        }

        if (!flag) {
            TradeCurrencyAssetResponse currency = new TradeCurrencyAssetResponse(code, name);
            currencies.add(currency);
        }
    }

    private void applyRemindNumbers(List<TradeCurrencyAssetResponse> currencies) {
        if (!CollectionUtils.isEmpty(fxRates)) {
            for (TradeCurrencyAssetResponse currency : currencies) {
                // USD uses a rate of 1 and the others use their USD-to-currency rate. The remind
                // number is the rate times -5, so a rate of 7.8 gives -39. A rate that is not
                // found is 0, which gives a remind number of 0.
                double fxRate = 0;
                if (currency.getCurrency().equals("USD")) {
                    fxRate = 1;
                } else {
                    fxRate = getFxRate("USD", currency.getCurrency());
                }
                currency.setRemindNumber(fxRate * -5.0);
            }
        }
    }

    private double getFxRate(String source, String target) {
        boolean inverse = false;
        FTDecimal decimal = null;
        // A pair matches by prefix and suffix, in either direction. The first match in list order
        // wins, and a reversed match is marked for inversion.
        for (TradeFxconversionRateResponse fxRate : fxRates) {
            String fxPair = fxRate.getFxPair();
            if (fxPair.startsWith(source) && fxPair.endsWith(target)) {
                decimal = fxRate.getFxRate();
                break;
            } else if (fxPair.endsWith(source) && fxPair.startsWith(target)) {
                decimal = fxRate.getFxRate();
                inverse = true;
                break;
            }
        }

        double value = 0;
        if (decimal != null) {
            // The decimal's value is scaled by its offset. A reversed pair is inverted, so a
            // target-to-USD rate of 0.128 gives 7.8125, and the result is then rounded to four
            // decimal places.
            value = ScaleUtils.divideByPow10(decimal.getValue(), decimal.getOffset());
            if (inverse) {
                value = 1 / value;
            }
            value = NumberUtils.roundToScale(value, 4);
        }

        return value;
    }

    private Observable getAccountCurrency() {
        // Requests per-currency assets for the id from AccountModel.getAccountId2(), and sends
        // errors through HttpResultFunc with its own label.
        return ApiManager.getInstance().getTradeService().getAccountCurrencyAssets(AccountModel.getAccountId2())
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc<List<TradeCurrencyAssetResponse>>())
                         .onErrorResumeNext(new HttpResultFunc<List<TradeCurrencyAssetResponse>>("FlyingTigerAccountModel_getAccountCurrency"));
    }

    private Observable getFxconversionAllRate() {
        // Fetches every conversion rate in one request. The list is unwrapped and stored into
        // fxRates by the calling chain.
        return ApiManager.getInstance().getTradeService()
                .getFxconversionRates()
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<List<TradeFxconversionRateResponse>>())
                .onErrorResumeNext(new HttpResultFunc<List<TradeFxconversionRateResponse>>("FlyingTigerAccountModel_getFxconversionAllRate"));
    }
}
