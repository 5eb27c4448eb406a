/*
 * Pairs a model that sends a message code to a phone and checks a phone against an auth code with
 * a view that has a success and a failure callback for each request.
 */
package unnamed;

import com.quaroza.data.network.rest.response.account.SignExistPhoneResponse;
import io.reactivex.Observable;

/**
 * Desc: 与绑定手机相关的网络请求
 */

public interface PhoneContract {

    interface PhoneModel extends Model {
        Observable sendMsg(String phone, String type);

        Observable validatePhone(String phone, String authCode);
    }

    interface PhoneView extends BaseView {
        void sendMsgSuccess();

        void sendMsgFail(String msg);

        void validatePhoneSuccess(SignExistPhoneResponse response);

        void validatePhoneFail(String msg);
    }

}
