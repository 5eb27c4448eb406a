/*
 * A slimmer message box pair: the presenter only queries the list, and the view shows it or an
 * error message, with no read-all action.
 */
package unnamed;

import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;
import io.reactivex.Observable;

/**
 * 消息盒子
 */
public interface MsgBoxContract {
    interface MsgBoxView extends BaseView{
        void showMsgBoxList(MessageMsgBoxListResponse response);
        void showMsgBoxError(String errMsg);
    }

    interface MsgBoxPresenter extends Model{
        Observable<MessageMsgBoxListResponse> queryMsgBoxList();
    }
}
