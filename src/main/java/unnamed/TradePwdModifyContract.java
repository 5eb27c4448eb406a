/*
 * Changes a trade password given the old and new values, reporting success or an error message.
 */
package unnamed;

import io.reactivex.Observable;

public interface TradePwdModifyContract {
    interface TradePwdModifyView extends BaseView{
        public void modifyTradePwdSuccess();
        public void modifyTradePwdFail(String errMsg);
    }
    interface TradePwdModifyPresenter extends Model{
        public Observable modifyTradePwd(String oldPwd,String newPwd);
    }
}
