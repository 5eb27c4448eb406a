/*
 * Changes the trading password after local checks. modifyPassword validates the three inputs, and
 * only when validatePasswords returns null does it show loading and send the current and new
 * passwords to the model. The outcome is shown on the view, and a success also clears the stored
 * account number.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import android.support.annotation.Nullable;

@ActivityScope
public class ModifyTradePwdPresenter extends BasePresenter<TradePwdModifyContract.TradePwdModifyPresenter, TradePwdModifyContract.TradePwdModifyView> {

    @Inject
    public ModifyTradePwdPresenter(TradePwdModifyContract.TradePwdModifyPresenter model, TradePwdModifyContract.TradePwdModifyView view) {
        super(model, view);
    }

    public void modifyPassword(String currentPassword, String newPassword, String confirmPassword) {
        String errorMsg = validatePasswords(currentPassword, newPassword, confirmPassword);
        // A non-null result is the error text itself, and in that case nothing is sent to the
        // model.
        if (errorMsg != null) {
            view.showMessage(errorMsg);
            return;
        }
        view.showLoading();
        model.modifyTradePwd(currentPassword, newPassword)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(@Nullable Object data) {
                        if (view != null) {
                          view.hideLoading();
                          view.showMessage(ResourceUtils.getString(R.string.modify_pwd_success));
                          view.modifyTradePwdSuccess();
                          // The account number is cleared only inside the view null check, so this
                          // step is skipped when the view is gone.
                          AccountModel.setAccountNo("");
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        if (view != null) {
                          view.hideLoading();
                          view.showMessage(errorMessage);
                          view.modifyTradePwdFail(errorMessage);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * Returns the message for the first rule that fails, or null when all pass. All three inputs
     * must be exactly 6 characters, and length is checked before equality, so "12345" and "54321"
     * get the length error rather than the mismatch error. The current password is never compared
     * with the new one.
     */
    private String validatePasswords(String currentPassword, String newPassword, String confirmPassword) {
      if (currentPassword.length() != 6 || newPassword.length() != 6 || confirmPassword.length() != 6) {
          return ResourceUtils.getString(R.string.password_length_error);
      }
      if (!newPassword.equals(confirmPassword)) {
          return ResourceUtils.getString(R.string.input_different);
      }
      return null;
    }
}
