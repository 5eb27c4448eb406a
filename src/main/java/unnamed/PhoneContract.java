package unnamed;

import com.quaroza.data.network.rest.response.account.SignExistPhoneResponse;

/**
 * Desc: 与绑定手机相关的网络请求
 */

public interface PhoneContract {

    /**
     * sendMsg sends a code to phone, and validatePhone checks it with authCode.
     */
    interface PhoneModel extends Model {
        duo sendMsg(String phone, String type);

        duo validatePhone(String phone, String authCode);
    }

    interface PhoneView extends BaseView {
        void sendMsgSuccess();

        void sendMsgFail(String msg);

        void validatePhoneSuccess(SignExistPhoneResponse response);

        void validatePhoneFail(String msg);
    }

}
