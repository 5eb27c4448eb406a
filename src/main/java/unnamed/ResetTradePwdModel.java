/*
 * Sends a trade-password change for the current account with the old and new password;
 * ServerResultFunc unwraps the server result and HttpResultFunc handles failures.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeResetTradePwdRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ResetTradePwdModel extends MarketModel implements ResetTradePwdContract
        .ResetTradePwdPresenter {

    private static final String TAG = "ResetTradePwdModel";

    @Override
    public Observable resetTradePwd(String oldPwd, String newPwd) {
        return ApiManager.getInstance()
                .getTradeService()
                .resetTradePassword(new TradeResetTradePwdRequest(AccountModel.getAccountId2(), oldPwd, newPwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_resetTradePwd"));
    }
}
