/*
 * Dagger Factory for OrderManagePresenter. Each get call builds a presenter from the model and
 * view providers, and create is the static form of the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderManagePresenterFactory implements Factory<OrderManagePresenter> {
  private final Provider<OrderListContract.OrderListPresenter> modelProvider;

  private final Provider<OrderListContract.OrderListView> viewProvider;

  public OrderManagePresenterFactory(
      Provider<OrderListContract.OrderListPresenter> modelProvider,
      Provider<OrderListContract.OrderListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderManagePresenter get() {
    // The providers are read at get time, so a new presenter is produced per call.
    return new OrderManagePresenter(modelProvider.get(), viewProvider.get());
  }

  public static OrderManagePresenterFactory create(
      Provider<OrderListContract.OrderListPresenter> modelProvider,
      Provider<OrderListContract.OrderListView> viewProvider) {
    return new OrderManagePresenterFactory(modelProvider, viewProvider);
  }
}
