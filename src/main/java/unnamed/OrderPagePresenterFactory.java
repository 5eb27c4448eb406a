/*
 * Dagger Factory for OrderPagePresenter. get constructs a presenter from the model and view the
 * providers supply on each call, and create wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderPagePresenterFactory implements Factory<OrderPagePresenter> {
  private final Provider<OrderPageListContract.OrderPageListPresenter> modelProvider;

  private final Provider<OrderPageListContract.OrderPageListView> viewProvider;

  public OrderPagePresenterFactory(
      Provider<OrderPageListContract.OrderPageListPresenter> modelProvider,
      Provider<OrderPageListContract.OrderPageListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderPagePresenter get() {
    // The providers are queried per call, so whether the model or view is shared depends on their
    // scopes.
    return new OrderPagePresenter(modelProvider.get(), viewProvider.get());
  }

  public static OrderPagePresenterFactory create(
      Provider<OrderPageListContract.OrderPageListPresenter> modelProvider,
      Provider<OrderPageListContract.OrderPageListView> viewProvider) {
    return new OrderPagePresenterFactory(modelProvider, viewProvider);
  }
}
