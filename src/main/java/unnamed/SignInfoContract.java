/*
 * Loads signing information and trade accounts through typed presenter queries; the view shows the
 * sign info, an error message, or completion.
 */
package unnamed;

import com.quaroza.data.network.rest.response.account.SignInfoResponse;
import com.quaroza.data.network.rest.response.trade.TradeAccountResponse;

import java.util.List;
import io.reactivex.Observable;

public interface SignInfoContract {

    interface SignInfoView extends BaseView {

        void showSignInfo(SignInfoResponse response);
        void showSignError(String errMsg);
        void onSignComplete();
    }

    interface SignInfoPresenter extends Model{

        Observable<List<TradeAccountResponse>> queryTradeAccounts();
        Observable<SignInfoResponse> querySignInfo();
    }
}
