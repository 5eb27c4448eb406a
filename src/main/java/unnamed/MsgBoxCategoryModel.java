/*
 * Fetches the messages of one category and marks a whole category as read. Each is a background
 * request, delivered on the main thread, with errors passed to HttpResultFunc under its own tag.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.message.MessageReadCategoryRequest;
import com.quaroza.data.network.rest.response.message.MessageMsgCategoryResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MsgBoxCategoryModel extends MarketModel implements MessageCategoryContract.MessageCategoryPresenter {
    private static final String TAG = "MsgBoxCategoryModel";

    //获取分类内的信息
    @Override
    public Observable<MessageMsgCategoryResponse> queryMsgByCategory(String category, long id, int pageSize) {
        Logger.d("getMsgByCategory: " + category +"," + id + "," + pageSize);
        // An id of 0 is sent as null rather than 0; any other id is passed unchanged, together
        // with category and pageSize.
        return ApiManager.getInstance().getVersionService().getMsgCategory(category, id == 0 ? null : id, pageSize)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<MessageMsgCategoryResponse>())
                .onErrorResumeNext(new HttpResultFunc<MessageMsgCategoryResponse>(TAG + "_getMsgByCategory"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> readCategory(String category) {
        // Wraps the category name in a request body for the read-all-in-category call.
        MessageReadCategoryRequest request = new MessageReadCategoryRequest(category);
        return ApiManager.getInstance().getVersionService().readCategoryMessages(request)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<Object>())
                .onErrorResumeNext(new HttpResultFunc<Object>(TAG + "_readCategory"))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
