package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeFxconversionPlaceRequest;

/**
 * MODEL_NAME prefixes each tag given to HttpResultFunc, e.g.
 * "FxConversionModel_getFxconversionAllRate", so each request keeps its own tag.
 */
public class FxConversionModel extends MarketModel implements FxConversionContract.FxConversionPresenter {
  private static final String MODEL_NAME = "FxConversionModel";

  /**
   * Despite its name, this calls getFxConversionAllRate; queryFxConfig below calls
   * getFxConversionCurrencyList.
   */
  @Override
  public duo queryFxCurrencyList() {
    return ApiManager.getInstance()
        .getTradeService()
        .getFxConversionAllRate()
        .c(ejl.b())
        .a(dvi.a())
        .u(new ServerResultFunc())
        .v(new HttpResultFunc<>(MODEL_NAME + "_getFxconversionAllRate"));
  }

  @Override
  public duo queryFxConfig() {
    return ApiManager.getInstance()
        .getTradeService()
        .getFxConversionCurrencyList(AccountHelper.getAccountId2())
        .c(ejl.b())
        .a(dvi.a())
        .u(new ServerResultFunc())
        .v(new HttpResultFunc<>(MODEL_NAME + "_getFxconversionCurrencyList"));
  }

  /**
   * The account number goes in as a separate argument and the account id inside the request body;
   * fromQty is passed on unchecked.
   */
  @Override
  public duo submitFxConversion(
      String fromCurrency, String toCurrency, double fromQty) {
    return ApiManager.getInstance()
        .getTradeService()
        .placeFxConversion(AccountHelper.getAccountNo(), new TradeFxconversionPlaceRequest(AccountHelper.getAccountId2(),
            fromCurrency, toCurrency, fromQty))
        .c(ejl.b())
        .a(dvi.a())
        .u(new ServerResultFunc())
        .v(new HttpResultFunc<>(MODEL_NAME + "_conversionFx"));
  }
}
