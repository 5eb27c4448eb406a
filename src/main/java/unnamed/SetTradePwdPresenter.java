/*
 * Sets a new trade password after checking locally that both entries are six characters long and
 * equal. A failed check shows a toast and sends nothing. On success the view gets a localized
 * confirmation and settingTradePwdSuccess. On error the server message is shown and also passed to
 * settingTradePwdFail.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import android.support.annotation.Nullable;

@ActivityScope
public class SetTradePwdPresenter extends BasePresenter<TradePwdContract.TradePwdModel, TradePwdContract.TradePwdView> {

    @Inject
    public SetTradePwdPresenter(TradePwdContract.TradePwdModel model, TradePwdContract.TradePwdView view) {
        super(model, view);
    }

    public void setTradePwd(String pwd, String confirm){
        String checkResult = validatePassword(pwd, confirm);
        // null means both checks passed; any other value is the toast text.
        if(checkResult == null) {
            view.showLoading();
            model.setTradePwd(pwd)
                    .subscribe(new HttpObserver<Object>() {
                        @Override
                        public void onSuccess(@Nullable Object response) {
                            view.hideLoading();
                            view.showMessage(ResourceUtils.getString(R.string.toast_trade_pwd_set));
                            view.settingTradePwdSuccess();
                        }


                        @Override
                        protected void onError(String errorCode, String errorMsg) {
                            super.onError(errorCode, errorMsg);
                            view.hideLoading();
                            view.showMessage(errorMsg);
                            view.settingTradePwdFail(errorMsg);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }
                    });
        }else{
            ToastUtils.showShortToast(checkResult);
        }
    }

    /**
     * Length is checked before equality, so "123" against "456" reports length. A null entry
     * throws here.
     */
    private String validatePassword(String pwd, String confirm){
        if (pwd.length() != 6 || confirm.length() != 6) {
            return ResourceUtils.getString(R.string.trade_pwd_length);
        }
        if (!pwd.equals(confirm)) {
            return ResourceUtils.getString(R.string.trade_pwd_not_match);
        }
        return null;
    }

}
