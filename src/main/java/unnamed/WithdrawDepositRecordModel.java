/*
 * Fetches the current account's deposit and withdrawal records from the trade service, passing an
 * empty string as the second argument. The call runs on the io scheduler and replies pass through
 * ServerResultFunc on the main thread. Errors go to HttpResultFunc tagged
 * "WithdrawDepositRecordModel_getWithdrawDepositRecord".
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WithdrawDepositRecordModel extends MarketModel implements WithdrawRecordContract.WithdrawRecordModel{
    private static final String modelName = "WithdrawDepositRecordModel";
    @Override
    public Observable getWithdrawDepositRecords() {
        return ApiManager.getInstance()
                .getTradeService()
                .getDepositWithdraw(AccountModel.getAccountId2(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(modelName + "_getWithdrawDepositRecord"));
    }
}
