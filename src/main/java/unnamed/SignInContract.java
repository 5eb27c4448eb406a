/*
 * Pairs a sign-in view with a model that sends a text or voice code to a phone and signs in with
 * phone, password, auth code and country code; every model call returns an untyped Observable.
 */
package unnamed;

import io.reactivex.Observable;

/**
 * Desc: 登录接口
 */

public interface SignInContract {

    interface SignInView extends BaseView {
        void sendMsgCodeSuccess();

        void sendMsgCodeFail(String msg);

        void sendSoundCodeSuccess();

        void sendSoundCodeFail(String msg);

        void signInSuccess();

        void signInFail(String msg);
    }

    interface SignInModel extends Model {
        Observable sendMsgCode(String phone, String type);

        Observable sendSoundCode(String phone, String type);

        Observable signIn(String phone, String password, String authCode, String countryCode);

    }

}
