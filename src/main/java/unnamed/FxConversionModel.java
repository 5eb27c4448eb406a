/*
 * Wraps the three FX conversion requests on the trade service as RxJava pipelines: fetching rates,
 * fetching currencies for the current account, and placing a conversion. Each pipeline subscribes
 * on the io scheduler and observes on the Android main thread. It then maps the payload through
 * ServerResultFunc. Errors are replaced by the Observable that HttpResultFunc builds from the
 * model name plus an operation suffix.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeFxconversionPlaceRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FxConversionModel extends MarketModel implements FxConversionContract.FxConversionPresenter {
  private static final String MODEL_NAME = "FxConversionModel";

  @Override
  public Observable queryFxCurrencyList() {
    // Here map comes after observeOn, so ServerResultFunc runs on the main thread rather than the
    // io thread.
    return ApiManager.getInstance()
        .getTradeService()
        .getFxconversionRates()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new ServerResultFunc())
        .onErrorResumeNext(new HttpResultFunc<>(MODEL_NAME + "_getFxconversionAllRate"));
  }

  @Override
  public Observable queryFxConfig() {
    // The account id is read from AccountModel when this method is called, not when the Observable
    // is subscribed.
    return ApiManager.getInstance()
        .getTradeService()
        .getFxconversionCurrencies(AccountModel.getAccountId2())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new ServerResultFunc())
        .onErrorResumeNext(new HttpResultFunc<>(MODEL_NAME + "_getFxconversionCurrencyList"));
  }

  @Override
  public Observable submitFxConversion(
      String fromCurrency, String toCurrency, double fromQty) {
    // The account number and the request body's getAccountId2 value are both captured at call
    // time, so an account switch after this call does not affect the placed conversion.
    return ApiManager.getInstance()
        .getTradeService()
        .placeFxconversion(AccountModel.getAccountNo(), new TradeFxconversionPlaceRequest(AccountModel.getAccountId2(),
            fromCurrency, toCurrency, fromQty))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new ServerResultFunc())
        .onErrorResumeNext(new HttpResultFunc<>(MODEL_NAME + "_conversionFx"));
  }
}
