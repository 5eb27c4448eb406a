package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeResetTradePwdRequest;

public class ResetTradePwdModel extends MarketModel implements ResetTradePwdContract
        .ResetTradePwdPresenter {

    private static final String TAG = "ResetTradePwdModel";

    /**
     * Changes the trade password of the account from AccountModel.getAccountId2(). The old and new
     * passwords go together in one request.
     */
    @Override
    public Observable resetTradePwd(String oldPwd, String newPwd) {
        return ApiManager.getInstance()
                .getTradeService()
                .resetTradePwd(new TradeResetTradePwdRequest(AccountModel.getAccountId2(), oldPwd, newPwd))
                .c(Schedulers.b())
                .a(AndroidSchedulers.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc<>(TAG + "_resetTradePwd"));
    }
}
