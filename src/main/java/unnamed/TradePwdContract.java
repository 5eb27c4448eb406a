package unnamed;

import io.reactivex.Observable;

/**
 * Contract to set trade password of trade account.
 */
public interface TradePwdContract {

    interface TradePwdModel extends Model {

        /**
         * The outcome reaches the view through settingTradePwdSuccess or settingTradePwdFail.
         */
        Observable setTradePwd(String tradePwd);
    }

    interface TradePwdView extends BaseView {

        void settingTradePwdSuccess();

        void settingTradePwdFail(String msg);

    }
}
