/*
 * Pairs an SMS-send model call taking a mark and a uid with view callbacks for success and for a
 * failure string.
 */
package unnamed;

import io.reactivex.Observable;

public interface SendSmsContract {

    interface SendSmsModel extends Model {

        Observable sendSms(String mark, String uid);
    }

    interface SendSmsView extends BaseView {

        void sendSmsSuccess();

        void sendSmsFail(String s);
    }

}
