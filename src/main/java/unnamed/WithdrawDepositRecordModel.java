package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;

public class WithdrawDepositRecordModel extends MarketModel implements WithdrawRecordContract.WithdrawRecordModel{
    private static final String modelName = "WithdrawDepositRecordModel";
    @Override
    public duo getWithdrawDepositRecords() {
        return ApiManager.getInstance()
                .getTradeService()
                .getWithdrawDepositRecord(AccountModel.getAccountId2(), "")
                .c(ejl.b())
                .a(dvi.a())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc(modelName + "_getWithdrawDepositRecord"));
    }
}
