/*
 * Converts an amount in some currency to US dollars as an Observable. USD amounts pass straight
 * through. Any other currency fetches the server's FX conversion rate list on the io scheduler,
 * unwraps it, picks a rate with findRate and multiplies. The result is delivered on the Android
 * main thread, and request failures are routed to HttpResultFunc with a tag built from this
 * model's name.
 */
package unnamed;

import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionRateResponse;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * 汇率转换Model
 */

public class CurrencyModel {
    /**
     * Prefix for the error tag given to HttpResultFunc, e.g.
     * "CurrencyModel_fxconversionCurrencyToUSD".
     */
    private static final String modelName = "CurrencyModel";

    /**
     * 汇率转换
     */
    public static Observable<Double> toUsd(final String currency, final double amount) {
        // A USD amount skips the network call and is emitted unchanged.
        if ("USD".equals(currency)) {
            return Observable.just(amount);
        } else {
            return ApiManager.getInstance().getTradeService()
                    .getFxconversionRates()
                    .subscribeOn(Schedulers.io())
                    .map(new ServerResultFunc())
                    .map(new Function<List<TradeFxconversionRateResponse>, Double>() {
                        @Override
                        public Double apply(List<TradeFxconversionRateResponse> rateList) throws Exception {
                            double rate = findRate(currency, "USD", rateList);
                            // findRate returns 0 when no pair matches, so an unknown currency
                            // yields the original amount rather than 0. With a rate of 0.1282, an
                            // amount of 100 gives 12.82.
                            return rate != 0 ? amount * rate : amount;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new HttpResultFunc(modelName + "_fxconversionCurrencyToUSD"));
        }
    }

    /**
     * Scans the pairs in list order and stops at the first one that either starts with source and
     * ends with target (direct) or starts with target and ends with source (inverse).
     */
    private static double findRate(String source, String target, List<TradeFxconversionRateResponse> rateList) {
        boolean invert = false;
        FTDecimal rate = null;
        for (TradeFxconversionRateResponse response : rateList) {
            String pair = response.getFxPair();
            if (pair.startsWith(source) && pair.endsWith(target)) {
                rate = response.getFxRate();
                break;
            }
            if (pair.endsWith(source) && pair.startsWith(target)) {
                rate = response.getFxRate();
                invert = true;
                break;
            }
        }
        if (rate != null) {
            // The rate arrives as a value plus an offset, which ScaleUtils combines into a double.
            double rateValue = ScaleUtils.divideByPow10(rate.getValue(), rate.getOffset());
            if (invert) {
                // Turns a target-first quote into a source-to-target multiplier. For example, 7.85
                // becomes about 0.1274 once the next step rounds it to 4 decimals.
                rateValue = 1 / rateValue;
            }
            rateValue = NumberUtils.roundToScale(rateValue, 4);
            return rateValue;
        }
        // 0 tells the caller that no pair matched, and the caller then leaves the amount
        // unchanged.
        return 0;
    }

}
