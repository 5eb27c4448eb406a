package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.exception.ServerException;
import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;

public class MsgBoxModel extends MarketModel implements MessageBoxContract.MessageBoxPresenter {
    private static final String TAG = "MsgBoxModel";

    @Override
    public Observable<MessageMsgBoxListResponse> queryMsgBoxList() {
        return ApiManager.getInstance().getVersionService().queryMsgBoxList()
                .c(Schedulers.b())
                .u(new ServerResultFunc<Object>())
                .u(new Function<Object, MessageMsgBoxListResponse>() {
                    @Override
                    public MessageMsgBoxListResponse apply(Object o) throws Exception {
                        // Any payload that is not a MessageMsgBoxListResponse becomes a
                        // ServerException with code 2000 and the localized data-error text, so
                        // subscribers see an error instead of a wrong type.
                        if (o instanceof MessageMsgBoxListResponse){
                            return (MessageMsgBoxListResponse) o;
                        }else {
                            throw new ServerException(2000,
                                    ResourceUtils.getString(com.github.mikephil.charting.mod.R.string.server_response_data_error));
                        }
                    }
                }).v(new HttpResultFunc<MessageMsgBoxListResponse>(TAG + "_getMsgBoxList"))
                .a(AndroidSchedulers.a());
    }

    @Override
    public Observable<Object> readAllMessages() {
        // Unlike readCategory, no category or id is sent.
        return ApiManager.getInstance().getVersionService().readAll()
                .c(Schedulers.b())
                .u(new ServerResultFunc())
                .v(new HttpResultFunc<Object>(TAG + "_readAll"))
                .a(AndroidSchedulers.a());
    }
}
