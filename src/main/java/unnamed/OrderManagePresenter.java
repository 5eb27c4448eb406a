/*
 * Pages through an order list 20 orders at a time, one request at a time. Each request starts at
 * time 0 and ends at the cursor endTime, which defaults to now plus 60 seconds, and a successful
 * page advances pageIndex and moves endTime to the reply's next end. resetPaging rewinds the
 * cursor and bumps resets, and a reply whose captured count no longer matches is dropped and the
 * first page asked for again. The two cancel methods are separate: one only checks account status,
 * the other asks the model to cancel orders for a contract id.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

@FragmentScope
public class OrderManagePresenter extends BasePresenter<OrderListContract.OrderListPresenter, OrderListContract.OrderListView> {

    /**
     * Number of pages shown since the last reset. The first successful page is reported to the
     * view as page 1.
     */
    private int pageIndex = 0;
    private boolean loading = false;
    /**
     * End of the window for the next request, taken from the previous reply. Zero means no page
     * has been loaded yet.
     */
    private long endTime;
    /**
     * Counts resetPaging calls. A page asked for before the latest reset is not shown, since the
     * reset's own loadFirstPage was ignored while it loaded: the first page is asked for again.
     */
    private int resets;


    @Inject
    public OrderManagePresenter(OrderListContract.OrderListPresenter model, OrderListContract.OrderListView view) {
        super(model, view);
    }

    /**
     * For example, with endTime 0 and the clock at 1,000,000 ms, the query asks for 0 to
     * 1,060,000, 20 rows, with the last flag true because pageIndex is 0.
     */
    public void loadFirstPage() {
        if (loading) return;
        loading = true;
        long end = endTime;
        if (end == 0) {
            end = System.currentTimeMillis() + 60000;
        }
        // Captures the reset count when the request is made, so the callback can tell whether
        // resetPaging ran meanwhile.
        final int asked = resets;
        model.queryOrderPage(0, end, 20, pageIndex == 0).subscribe(new HttpObserver<BaseOrderPageResponse>() {
            @Override
            public void onSuccess(@NonNull BaseOrderPageResponse response) {
                // For example, asked is 0, resetPaging raises resets to 1, and then the old reply
                // arrives. It is dropped, and loadFirstPage runs again with pageIndex 0 and
                // endTime 0, capturing 1.
                if (asked != resets) {
                    loading = false;
                    loadFirstPage();
                    return;
                }
                pageIndex += 1;
                endTime = response.getNextEnd();
                view.showOrderPage(pageIndex, 20, response.getOrders());
                loading = false;
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // pageIndex and endTime are left unchanged, so the next call asks for the same
                // page again.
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

    /**
     * Disposing first and then clearing loading lets loadFirstPage issue a new request.
     */
    public void resetLoading() {
        disposeAll();
        loading = false;
    }

    /**
     * Does not cancel a pending request; incrementing resets is how that request's callback knows
     * to discard its reply.
     */
    public void resetPaging() {
        pageIndex = 0;
        endTime = 0;
        resets++;
    }

    /**
     * Only checks account status through AccountModel. On "success" the view decides what follows
     * via onAccountCheckSuccess, and any other reply shows the trade_order_error_6 string. Errors
     * go to HttpObserver's default handling.
     */
    public void cancelAllOrders() {
        view.showLoading();
        AccountModel.checkAccountStatus().subscribe(new HttpObserver<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                if (s.equals("success")) {
                    view.hideLoading();
                    view.onAccountCheckSuccess();
                } else {
                    view.hideLoading();
                    view.showOrderMessage(ResourceUtils.getString(R.string.trade_order_error_6));
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }

    /**
     * Calls model.cancelAllOrders for the given contract id. On success the view hides loading and
     * its PnL display, and on error it shows the failure message.
     */
    public void cancelOrder(String contractId) {
        view.showLoading();
        model.cancelAllOrders(contractId).subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(@NonNull Object response) {
                view.hideLoading();
                view.hidePnl();
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                view.hideLoading();
                view.showOrderFail(errorMsg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }
}
