/*
 * Dagger factory creating OrderDetailPresenter objects from an order-detail model provider and a
 * view provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {

    /**
     * Supplies the OrderDetailModel used as the presenter's model.
     */
    private final Provider<OrderDetailContract.OrderDetailModel> presenterProvider;
    private final Provider<OrderDetailContract.OrderDetailView> viewProvider;

    public OrderDetailPresenterFactory(
            Provider<OrderDetailContract.OrderDetailModel> presenterProvider,
            Provider<OrderDetailContract.OrderDetailView> viewProvider) {

        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Returns a newly built presenter on every call, pulling the model and view from the providers
     * each time.
     */
    @Override
    public OrderDetailPresenter get() {
        return new OrderDetailPresenter(presenterProvider.get(), viewProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static OrderDetailPresenterFactory create(
            Provider<OrderDetailContract.OrderDetailModel> presenterProvider,
            Provider<OrderDetailContract.OrderDetailView> viewProvider) {
        return new OrderDetailPresenterFactory(presenterProvider, viewProvider);
    }
}
