package unnamed;

import com.quaroza.data.network.rest.response.trade.DepositWithdraw;

import java.util.List;

public interface WithdrawRecordContract {

    interface WithdrawRecordModel extends BaseModel {
        /**
         * Returns an untyped duo. On success the view receives a List of DepositWithdraw.
         */
        duo getWithdrawDepositRecords();
    }

    interface WithdrawRecordView extends BaseView {
        void getWithdrawDepositRecordSuccess(List<DepositWithdraw> withdrawRecords);

        void getWithdrawDepositRecordFail();
    }
}
