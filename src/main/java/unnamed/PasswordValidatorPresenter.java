/*
 * Checks password and mobile input, showing a toast for the first rule broken and returning false.
 * It also sends the message request through the model, with a loading state around it. Password
 * checks run from cheap to strict, so each input gets only one message.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.network.rest.base.HttpObserver;

import java.util.regex.Pattern;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class PasswordValidatorPresenter extends BasePresenter<SendMsgContract.SendMsgModel, SendMsgContract.SendMsgView> {

    @Inject
    public PasswordValidatorPresenter(SendMsgContract.SendMsgModel model, SendMsgContract.SendMsgView view) {
        super(model, view);
    }

    public boolean isValidPassword(String password) {
        // Length must be 6 to 24 characters inclusive; a null password throws here.
        if ((password.length() < 6 || password.length() > 24)) {
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.pwd_length_invalid));
            return false;
        }
        // Rejects input made only of digits or only of letters, for example "123456" or "abcdef".
        if (matchesPattern(password, "[0-9]+") || matchesPattern(password, "[a-zA-Z]+")) {
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.pwd_need_two_kinds));
            return false;
        }
        // Allows only printable ASCII without space, so any space or non-ASCII character fails.
        if (!matchesPattern(password, "[\\x21-\\x7E]*")) {
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.pwd_invalid_chars));
            return false;
        }
        // Requires at least two of digits, letters and ASCII symbols. "12345!" passes with digits
        // and a symbol; "!!!!!!" gets past the earlier checks and fails here.
        if (!matchesPattern(password, "(((?=.*[0-9]+.*)(?=.*[a-zA-Z]+.*))|((?=.*[\\x21-\\x2F\\x3A-\\x40\\x5B-\\x60\\x7B-\\x7E]+.*)(?=.*[a-zA-Z]+.*))|((?=.*[0-9]+.*)(?=.*[\\x21-\\x2F\\x3A-\\x40\\x5B-\\x60\\x7B-\\x7E]+.*)))[\\x21-\\x7E]{6,24}")) {
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.pwd_need_two_kinds));
            return false;
        }
        return true;
    }

    /**
     * Compiles the pattern on each call, and matches() requires the whole string to match.
     */
    private boolean matchesPattern(String input, String pattern) {
        return Pattern.compile(pattern).matcher(input).matches();
    }

    /**
     * An empty or null number gets its own message before the format check.
     */
    public boolean validateMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.phone_empty));
            return false;
        }
        if (!StringUtils.isChinaMobile(mobile)) {
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.phone_invalid));
            return false;
        }
        return true;

    }

    public void sendMsg(String area, String mobile) {
        view.showLoading();
        model.sendMsg(area, mobile)
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        // The loading state is hidden on both success and error.
                        view.hideLoading();
                        view.sendMsgSuccess();
                    }

                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        view.hideLoading();
                        view.sendMsgFail(errorMsg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }
}
