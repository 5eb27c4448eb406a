/*
 * Resets the trade password using a code. It first checks locally that both entries are six
 * characters long and equal, and calls the model only if they are. On success it tells the view
 * and passes an empty string to AccountModel.setAccountNo. On failure it passes the server message
 * to resetTradePwdFail.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import android.support.annotation.Nullable;

@ActivityScope
public class ResetTradePwdPresenter extends BasePresenter<ResetTradePwdContract.ResetTradePwdPresenter, ResetTradePwdContract.ResetTradePwdView> {

    @Inject
    public ResetTradePwdPresenter(ResetTradePwdContract.ResetTradePwdPresenter model, ResetTradePwdContract.ResetTradePwdView view) {
        super(model, view);
    }

    public void resetTradePwd(final String code, String newPwd, String confirmPwd) {
        // A non-null result is the message to show, and in that case no request is sent.
        final String errorMessage = validateTradePwdPair(newPwd, confirmPwd);
        if (errorMessage != null) {
            view.showMessage(errorMessage);
        } else {
            view.showLoading();
            model.resetTradePwd(code, newPwd)
                    .subscribe(new HttpObserver<Object>() {

                        @Override
                        public void onSuccess(@Nullable Object response) {
                            view.hideLoading();
                            view.resetTradePwdSuccess();
                            // Runs after the view has been told of success.
                            AccountModel.setAccountNo("");
                        }

                        @Override
                        protected void onError(String errorCode, String errorMsg) {
                            super.onError(errorCode, errorMsg);
                            view.hideLoading();
                            view.resetTradePwdFail(errorMsg);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }
                    });
        }
    }

    /**
     * Returns null when both entries pass, or else the localized message for the first rule
     * broken.
     */
    private String validateTradePwdPair(String newPwd, String confirmPwd) {
        // Length is checked first, so "12345" against "12346" reports length, not mismatch. A null
        // entry throws here.
        if (newPwd.length() != 6 || confirmPwd.length() != 6) {
            return ResourceUtils.getString(R.string.trade_pwd_length);
        }
        if (!newPwd.equals(confirmPwd)) {
            return ResourceUtils.getString(R.string.trade_pwd_not_match);
        }
        return null;
    }
}
