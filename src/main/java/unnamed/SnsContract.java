/*
 * Pairs a view with a model that lists linked social accounts, binds one with its open id, access
 * token and nickname, and unbinds by account. Binding yields an AccessToken, while unbinding
 * returns an untyped Observable, so the view's unbind success carries no data.
 */
package unnamed;

import com.quaroza.data.network.rest.response.account.AccessToken;
import com.quaroza.data.network.rest.response.account.SignSNSListResponse;
import io.reactivex.Observable;

/**
 * Desc: 社交账户查询与绑定接口
 */

public interface SnsContract {

    interface SnsView extends BaseView {
        void getSNSListSuccess(SignSNSListResponse response);

        void getSNSListFail(String msg);

        void snsBindSuccess();

        void snsBindFail(String msg);

        void snsUnbindSuccess();

        void snsUnbindFail(String msg);
    }

    interface SnsModel extends Model {
        Observable<SignSNSListResponse> getSnsList();

        Observable<AccessToken> bindSns(String account, String openId, String accessToken, String nickname);

        Observable unbindSns(String account);
    }

}
