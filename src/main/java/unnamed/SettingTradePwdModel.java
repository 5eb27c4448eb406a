/*
 * Sets an initial trade password for the current account through the trade service, returning the
 * unwrapped server result, with errors handled by HttpResultFunc.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeOperateTradePwdRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingTradePwdModel extends MarketModel implements TradePwdContract.TradePwdModel {

    private static final String TAG = "SettingTradePwdModel";

    @Override
    public Observable setTradePwd(String pwd) {
        return ApiManager.getInstance()
                .getTradeService()
                .addTradePassword(new TradeOperateTradePwdRequest(AccountModel.getAccountId2(), pwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_settingTradePwd"));
    }
}
