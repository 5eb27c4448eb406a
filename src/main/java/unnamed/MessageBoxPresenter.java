/*
 * Backs a message-box screen with two requests, fetching the box list and marking all messages
 * read. Each one shows loading, hides it in both callbacks and reports success or failure to
 * matching view methods. The list fetch also stores the returned badge value in preferences, and
 * every request's Disposable is registered so it can be disposed with the presenter.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class MessageBoxPresenter extends BasePresenter<MessageBoxContract.MessageBoxPresenter, MessageBoxContract.MessageBoxView> {

    @Inject
    public MessageBoxPresenter(MessageBoxContract.MessageBoxPresenter model, MessageBoxContract.MessageBoxView view) {
        super(model, view);
    }

    /**
     * On success the badge is written under group "account", key "msg_badge", before the view is
     * told, so code reading that preference sees the new value by the time getMsgBoxListSuccess
     * runs.
     */
    public void loadMsgBoxList() {
        view.showLoading();
        model.queryMsgBoxList().subscribe(new HttpObserver<MessageMsgBoxListResponse>() {
            @Override
            public void onSuccess(MessageMsgBoxListResponse response) {
                SpUtils.put("account", "msg_badge", response.getBadge());
                view.hideLoading();
                view.getMsgBoxListSuccess(response);
            }

            @Override
            protected void onError(String errorCode, String v) {
                super.onError(errorCode, v);
                view.hideLoading();
                view.getMsgBoxListFail(v);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * Hides loading in both outcomes. The response body is ignored and only success or failure is
     * reported to the view.
     */
    public void markAllRead() {
        view.showLoading();
        model.readAllMessages().subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                view.hideLoading();
                view.readAllSuccess();
            }

            @Override
            protected void onError(String errorCode, String v) {
                super.onError(errorCode, v);
                view.hideLoading();
                view.readAllFail(v);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }
}
