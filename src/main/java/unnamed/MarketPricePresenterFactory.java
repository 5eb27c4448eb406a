/*
 * Dagger Factory for MarketPricePresenter. get builds a presenter from the current model and view
 * providers on each call, and create is the static form of the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MarketPricePresenterFactory implements Factory<MarketPricePresenter> {
  private final Provider<GroupMarketContract.GroupMarketPresenter> modelProvider;

  private final Provider<GroupMarketContract.GroupMarketView> viewProvider;

  public MarketPricePresenterFactory(
      Provider<GroupMarketContract.GroupMarketPresenter> modelProvider,
      Provider<GroupMarketContract.GroupMarketView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MarketPricePresenter get() {
    // Providers are read per call, so a new presenter is built each time, while the model and view
    // follow the providers' scopes.
    return new MarketPricePresenter(modelProvider.get(), viewProvider.get());
  }

  public static MarketPricePresenterFactory create(
      Provider<GroupMarketContract.GroupMarketPresenter> modelProvider,
      Provider<GroupMarketContract.GroupMarketView> viewProvider) {
    return new MarketPricePresenterFactory(modelProvider, viewProvider);
  }
}
