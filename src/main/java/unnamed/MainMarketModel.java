/*
 * Fetches the message-box list on the io scheduler and delivers it on the main thread. A parsed
 * result of the wrong type is turned into an error, so HttpResultFunc handles it like any other
 * failure.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.exception.ServerException;
import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class MainMarketModel extends MarketModel implements MsgBoxContract.MsgBoxPresenter {
    private static final String TAG = "MainMarketModel";

    @Override
    public Observable<MessageMsgBoxListResponse> queryMsgBoxList() {
        return ApiManager.getInstance().getVersionService().getMsgBoxList()
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<>())
                .map(new Function<Object, MessageMsgBoxListResponse>() {
                    @Override
                    public MessageMsgBoxListResponse apply(Object o) throws Exception {
                        // A null result also fails this instanceof test. Either way, a
                        // ServerException with code 2000 and a localized message is thrown into
                        // the same error path as network failures.
                        if (o instanceof MessageMsgBoxListResponse){
                            return (MessageMsgBoxListResponse) o;
                        }else {
                            throw new ServerException(2000,
                                    ResourceUtils.getString(com.github.mikephil.charting.mod.R.string.server_response_data_error));
                        }
                    }
                }).onErrorResumeNext(new HttpResultFunc<MessageMsgBoxListResponse>(TAG + "_getMsgBoxList"))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
