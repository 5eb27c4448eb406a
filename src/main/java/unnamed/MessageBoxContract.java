/*
 * Shows the message box list and marks all messages read; both presenter streams are typed, the
 * read-all one only as Object, and the view gets a success and an error-message callback for each.
 */
package unnamed;

import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;
import io.reactivex.Observable;

/**
 * 消息盒子
 */
public interface MessageBoxContract {
    interface MessageBoxView extends BaseView{
        void getMsgBoxListSuccess(MessageMsgBoxListResponse response);
        void getMsgBoxListFail(String errMsg);

        void readAllSuccess();
        void readAllFail(String errMsg);
    }

    interface MessageBoxPresenter extends Model{
        Observable<Object> readAllMessages();
        Observable<MessageMsgBoxListResponse> queryMsgBoxList();
    }
}
