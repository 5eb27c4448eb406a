package unnamed;

import com.quaroza.data.network.rest.response.trade.DepositWithdraw;

import java.util.List;
import io.reactivex.Observable;

public interface WithdrawRecordContract {

    interface WithdrawRecordModel extends Model {
        /**
         * Returns an untyped Observable. On success the view receives a List of DepositWithdraw.
         */
        Observable getWithdrawDepositRecords();
    }

    interface WithdrawRecordView extends BaseView {
        void getWithdrawDepositRecordSuccess(List<DepositWithdraw> withdrawRecords);

        void getWithdrawDepositRecordFail();
    }
}
