/*
 * Pairs a message-send model call taking a uid and a wid with view callbacks for success and for
 * failure text.
 */
package unnamed;

import io.reactivex.Observable;

public interface SendMsgContract {

    interface SendMsgModel extends Model {

        Observable sendMsg(String uid, String wid);

    }

    interface SendMsgView extends BaseView {

        void sendMsgSuccess();

        void sendMsgFail(String s);
    }

}
