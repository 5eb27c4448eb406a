/*
 * Dagger factory for DealRecordPresenter that takes an OrderPagePresenter model and an
 * OrderPageView from providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DealRecordPresenterFactory implements Factory<DealRecordPresenter> {
  private final Provider<OrderPageContract.OrderPagePresenter> modelProvider;

  private final Provider<OrderPageContract.OrderPageView> viewProvider;

  public DealRecordPresenterFactory(
      Provider<OrderPageContract.OrderPagePresenter> modelProvider,
      Provider<OrderPageContract.OrderPageView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DealRecordPresenter get() {
    // Each call yields a new presenter with its own paging state, because createPresenter builds
    // one every time.
    return createPresenter();
  }

  public DealRecordPresenter createPresenter() {
    return new DealRecordPresenter(modelProvider.get(), viewProvider.get());
  }

  public static DealRecordPresenterFactory create(
      Provider<OrderPageContract.OrderPagePresenter> modelProvider,
      Provider<OrderPageContract.OrderPageView> viewProvider) {
    // Only captures the providers. Nothing is resolved yet.
    return new DealRecordPresenterFactory(modelProvider, viewProvider);
  }
}
