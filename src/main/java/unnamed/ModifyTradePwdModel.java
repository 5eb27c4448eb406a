/*
 * Sends the old and new trade password for the current account to the trade service and reports
 * the result on the main thread, with errors passed to HttpResultFunc.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeOperateTradePwdRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ModifyTradePwdModel extends MarketModel implements TradePwdModifyContract.TradePwdModifyPresenter {
    private static final String TAG = "ModifyTradePwdModel";

    @Override
    public Observable modifyTradePwd(String oldPwd, String newPwd) {
        // The account id is read from AccountModel.getAccountId2() at call time; the caller does
        // not pass it.
        TradeOperateTradePwdRequest request = new TradeOperateTradePwdRequest(AccountModel.getAccountId2(), oldPwd, newPwd);
        return ApiManager.getInstance().getTradeService().updateTradePassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc<Object>())
                .onErrorResumeNext(new HttpResultFunc<Object>(TAG + "_modifyTradePwd"));
    }
}
