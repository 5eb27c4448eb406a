/*
 * Pages through orders inside a fixed time window, 20 orders at a time, one request at a time. The
 * first load fixes the window from the clock, each success advances pageIndex and moves endTime to
 * the reply's next end, and resetPaging clears all three so the next load computes a new window.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

@FragmentScope
public class OrderPagePresenter extends BasePresenter<OrderPageListContract.OrderPageListPresenter, OrderPageListContract.OrderPageListView> {

    private int pageIndex = 0;
    private boolean loading = false;
    private long startTime;
    private long endTime;


    @Inject
    public OrderPagePresenter(OrderPageListContract.OrderPageListPresenter model, OrderPageListContract.OrderPageListView view) {
        super(model, view);
    }

    /**
     * Number of pages loaded successfully since the last reset. It stays unchanged when a request
     * fails.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * A startTime of 0 marks the first load. For example, with the clock at T, end is T+60,000 and
     * startTime is T+60,000−86,400,000, a 24-hour window ending one minute ahead. Later loads keep
     * that start and use the endTime returned by the previous reply.
     */
    public void loadOrders() {
        if (loading) return;
        loading = true;
        long end;
        if (startTime == 0) {
            end = System.currentTimeMillis() + 60000;
            startTime = end - 86400000;
        } else {
            end = endTime;
        }
        model.queryOrderPage(startTime, end, 20, pageIndex == 0).subscribe(new HttpObserver<BaseOrderPageResponse>() {
            @Override
            public void onSuccess(@NonNull BaseOrderPageResponse response) {
                pageIndex += 1;
                endTime = response.getNextEnd();
                view.showOrderPage(pageIndex, 20, response.getOrders());
                loading = false;
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Leaves pageIndex and the cursor as they were, so calling loadOrders again
                // retries the same page.
                view.showOrderError(pageIndex, errorMsg);
                loading = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    public void resetLoading() {
        disposeAll();
        loading = false;
    }

    /**
     * Does not cancel a pending request or clear loading; call resetLoading as well if a request
     * may still be running.
     */
    public void resetPaging() {
        pageIndex = 0;
        startTime = 0;
        endTime = 0;
    }
}
