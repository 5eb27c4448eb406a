/*
 * Pages through the messages of one category using a send-time cursor, and marks a category as
 * read. loadMessages sends lastSendTime together with a fixed page size of 20. Each success moves
 * the cursor to the last message's send time and increments pageIndex, and resetPaging sets both
 * back to 0 for a fresh first page. Results and errors go to the view without any null check.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.message.MessageItem;
import com.quaroza.data.network.rest.response.message.MessageMsgCategoryResponse;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class MessageCategoryPresenter extends BasePresenter<MessageCategoryContract.MessageCategoryPresenter, MessageCategoryContract.MessageCategoryView> {


    /**
     * Counts successful loads since the last reset. The view receives the value after the
     * increment, so the first page arrives as 1.
     */
    private int pageIndex = 0;
    /**
     * Cursor sent with each request: 0 for the first page, and afterwards the send time of the
     * last message received.
     */
    private long lastSendTime = 0;
    private int pageSize = 20;

    @Inject
    public MessageCategoryPresenter(MessageCategoryContract.MessageCategoryPresenter model, MessageCategoryContract.MessageCategoryView view) {
        super(model, view);
    }

    public void resetPaging() {
        this.pageIndex = 0;
        this.lastSendTime = 0;
    }


    public void loadMessages(String category) {
        model.queryMsgByCategory(category, lastSendTime, pageSize)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        onMessagesLoaded((MessageMsgCategoryResponse) data);
                    }

                    public void onMessagesLoaded(MessageMsgCategoryResponse data) {
                        List<MessageItem> messages = data.getMessages();
                        Logger.debug("getMsgByCategory: " + messages.size());
                        if (!CollectionUtils.isEmpty(messages)) {
                            // An empty page leaves the cursor unchanged, so the next call asks for
                            // the same position again, while pageIndex still increases.
                            lastSendTime = messages.get(messages.size() - 1).getSendTime();
                        }
                        pageIndex++;
                        view.getMsgByCategorySuccess(pageIndex, pageSize, messages);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.getMsgByCategoryFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }


    /**
     * Independent of paging: it reads and changes neither pageIndex nor lastSendTime.
     */
    public void markCategoryRead(String category) {
        model.readCategory(category).subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.readCategorySuccess();
            }

            @Override
            protected void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                view.readCategoryFail(errorMessage);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }
}
