package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.TradePnlRateResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlResponse;

/**
 * Profit-and-loss calls for the current account. Both read AccountHelper.getAccountId2() at call
 * time.
 */
public class AccountAnalyzeModel extends MarketModel implements PnlContract.PnlModel {

    /**
     * Prefixes the HttpResultFunc label, e.g. AccountAnalyzeModel_getPnlArray, so each error names
     * both the model and the call.
     */
    private static final String TAG = "AccountAnalyzeModel";

    @Override
    public duo<TradePnlResponse> getPnl(String increaseIndex) {
        return ApiManager.getInstance()
                .getTradeService()
                .getPnlArray(AccountHelper.getAccountId2(), increaseIndex)
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(TAG + "_getPnlArray"));
    }

    @Override
    public duo<TradePnlRateResponse> getPnlRate(String currency) {
        return ApiManager.getInstance()
                .getTradeService()
                .getPnlRateArray(AccountHelper.getAccountId2(), currency)
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(TAG + "_getPnlRateArray"));
    }
}
