package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.message.MessageReadCategoryRequest;
import com.quaroza.data.network.rest.response.message.MessageMsgCategoryResponse;

public class MsgBoxCategoryModel extends MarketModel implements MessageCategoryContract.MessageCategoryPresenter {
    private static final String TAG = "MsgBoxCategoryModel";

    //获取分类内的信息
    @Override
    public Observable<MessageMsgCategoryResponse> queryMsgByCategory(String category, long id, int pageSize) {
        Logger.d("getMsgByCategory: " + category +"," + id + "," + pageSize);
        // An id of 0 is sent as null, so the request carries no id. Any other id is passed as
        // given, together with pageSize.
        return ApiManager.getInstance().getVersionService().queryMsgByCategory(category, id == 0 ? null : id, pageSize)
                .c(Schedulers.b())
                .u(new ServerResultFunc<MessageMsgCategoryResponse>())
                .v(new HttpResultFunc<MessageMsgCategoryResponse>(TAG + "_getMsgByCategory"))
                .a(AndroidSchedulers.a());
    }

    @Override
    public Observable<Object> readCategory(String category) {
        // Marks a whole category as read, identified only by its name.
        MessageReadCategoryRequest request = new MessageReadCategoryRequest(category);
        return ApiManager.getInstance().getVersionService().readCategory(request)
                .c(Schedulers.b())
                .u(new ServerResultFunc<Object>())
                .v(new HttpResultFunc<Object>(TAG + "_readCategory"))
                .a(AndroidSchedulers.a());
    }
}
