/*
 * Drives currency conversion: the presenter queries the currency list and the conversion
 * configuration and submits a conversion, all as untyped Observables, while the view updates the
 * currency window, items, limits and rate and shows a confirmation dialog.
 */
package unnamed;

import com.quaroza.data.data.account.FxConversionItem;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionCurrencyListResponse;

import java.util.List;
import io.reactivex.Observable;

public interface FxConversionContract {
    interface FxConversionView extends BaseView{
        void updateFxConversionWindow(List<TradeFxconversionCurrencyListResponse> fxConversionWindowCurrencies);
        void updateFxConversionItems(List<FxConversionItem> items);
        /**
         * Currency codes and amount limits are all passed as strings, not numbers.
         */
        void updateFxConfigure(String fromCurrency,String toCurrency,String showMinAmount,String showMaxAmount);
        void updateFxRate(String showCoversionRate);

        void updateAccountStateSuccess();

        void fxConversionSuccess();

        /**
         * The rate is given both as a double and as a string.
         */
        void showFxConversionConfirmDialog(String fromCurrency, String toCurrency, String fromAmount, String toAmount,
                                           double rate, String rateStr);
    }
    interface FxConversionPresenter extends Model{

        Observable queryFxCurrencyList();

        public Observable queryFxConfig();

        /**
         * Only the source amount is sent, as a double; the target amount is not a parameter.
         */
        public Observable submitFxConversion(final String fromMoneyType,final String toMoneyType,final double amountFrom);
    }
}
