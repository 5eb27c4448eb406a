/*
 * Fetches one order by id and shows it, passing the view both the order's contract and the full
 * response. The loading indicator is shown before the request and hidden on either outcome. The
 * subscription is registered with the base presenter for disposal.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailModel, OrderDetailContract.OrderDetailView> {

    @Inject
    public OrderDetailPresenter(OrderDetailContract.OrderDetailModel model, OrderDetailContract.OrderDetailView view) {
        super(model, view);
    }

    public void loadOrder(String orderId) {
        view.showLoading();
        model.getOrder(orderId).subscribe(new HttpObserver() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(Object response) {
                // Unchecked cast; the model must emit a TradeOrderResponse.
                onOrderLoaded((TradeOrderResponse) response);
            }

            public void onOrderLoaded(TradeOrderResponse response) {
                view.hideLoading();
                view.getOrderSuccess(response.getContract(), response);
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                view.hideLoading();
                // Only the message reaches the view; the error code is not passed on.
                view.getOrderFail(message);
            }

        });
    }
}
