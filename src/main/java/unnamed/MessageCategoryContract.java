/*
 * Pages through the messages of one category and marks that category read, with a success and an
 * error-message callback for each action.
 */
package unnamed;

import com.quaroza.data.network.rest.response.message.MessageItem;
import com.quaroza.data.network.rest.response.message.MessageMsgCategoryResponse;

import java.util.List;
import io.reactivex.Observable;

public interface MessageCategoryContract {
    interface MessageCategoryView extends BaseView{
        /**
         * The page index and total count arrive with the page's items, so the view can tell
         * whether more pages remain.
         */
        void getMsgByCategorySuccess(int pageIndex, int reminderTotal, List<MessageItem> reminderList);

        void getMsgByCategoryFail(String errMsg);

        void readCategorySuccess();

        void readCategoryFail(String errMsg);
    }
    interface MessageCategoryPresenter extends Model{
        /**
         * Paging is keyed by category, a time value and a page index.
         */
        Observable<MessageMsgCategoryResponse> queryMsgByCategory(final String category, final long time, final int pageIndex);

        Observable<Object> readCategory(final String category);
    }
}
