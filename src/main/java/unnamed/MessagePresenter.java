/*
 * Loads the message box list for a fragment view. One request through the model either stores the
 * badge value in shared settings and shows the list, or shows the error message. release disposes
 * any request still in flight.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@FragmentScope
public class MessagePresenter extends BasePresenter<MsgBoxContract.MsgBoxPresenter, MsgBoxContract.MsgBoxView> {

    @Inject
    public MessagePresenter(MsgBoxContract.MsgBoxPresenter model, MsgBoxContract.MsgBoxView view) {
        super(model, view);
    }

    public void loadMessageBox() {
        model.queryMsgBoxList()
                .subscribe(new HttpObserver<MessageMsgBoxListResponse>() {
                    @Override
                    public void onSuccess(MessageMsgBoxListResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(MessageMsgBoxListResponse response) {
                        SpUtils.put("account", "msg_badge", response.getBadge());
                        view.showMsgBoxList(response);
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        // Errors show only the message; the stored badge is left as it was.
                        view.showMsgBoxError(message);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered with the presenter so release can cancel a request that has
                        // not answered yet.
                        addDisposable(d);
                    }
                });
    }

    public void release() {
        disposeAll();
    }
}
