package unnamed;

/**
 * Contract to set trade password of trade account.
 */
public interface TradePwdContract {

    interface TradePwdModel extends BaseModel {

        /**
         * The outcome reaches the view through settingTradePwdSuccess or settingTradePwdFail.
         */
        duo setTradePwd(String tradePwd);
    }

    interface TradePwdView extends BaseView {

        void settingTradePwdSuccess();

        void settingTradePwdFail(String msg);

    }
}
