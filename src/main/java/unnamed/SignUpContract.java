/*
 * Declares sign-up by phone or by social account, sign-up code sending, and the view callbacks.
 * These cover dialogs, results, validation state and captcha content passed as a Uri.
 */
package unnamed;

import android.net.Uri;
import io.reactivex.Observable;

public interface SignUpContract {

    interface SignUpModel extends Model {

        Observable snsLogin(String openId, String nickname, String headIcon, String operator);

        Observable sendSignUpMsg(String account, String code);

        Observable signUp(String phone, String name, String password, String code, int type,
                   String operator, String openId);

    }

    interface SignUpView extends BaseView {

        void showDialog(String operator);

        void snsLoginSuccess(boolean isSnsSignUp);

        void snsLoginFail(String operator);

        void signUpSuccess();

        void sendMsgSuccess();

        void sendMsgFail(String s);

        /**
         * Receives an enabled flag and an error count, both as ints.
         */
        void showValidate(int enabled, int errorCount);

        void showCaptcha(Uri captchaContent);
    }

}
