package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeOperateTradePwdRequest;

public class SettingTradePwdModel extends MarketModel implements TradePwdContract.TradePwdModel {

    private static final String TAG = "SettingTradePwdModel";

    /**
     * Sets the trade password for the account from AccountModel.getAccountId2(). Unlike
     * resetTradePwd, no old password is sent.
     */
    @Override
    public Observable setTradePwd(String pwd) {
        return ApiManager.getInstance()
                .getTradeService()
                .operateTradePwd(new TradeOperateTradePwdRequest(AccountModel.getAccountId2(), pwd))
                .c(Schedulers.b())
                .a(AndroidSchedulers.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc<>(TAG + "_settingTradePwd"));
    }
}
