/*
 * Resets a trade password through a presenter taking a key and value pair, reporting success or a
 * failure message.
 */
package unnamed;

import io.reactivex.Observable;

public interface ResetTradePwdContract {

    interface ResetTradePwdView extends BaseView {
        void resetTradePwdSuccess();

        void resetTradePwdFail(String message);
    }

    interface ResetTradePwdPresenter extends Model {
        Observable resetTradePwd(String key, String value);
    }
}
