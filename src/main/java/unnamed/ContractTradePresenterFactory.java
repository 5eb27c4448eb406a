/*
 * Dagger Factory for ContractTradePresenter. get asks each Provider for a model and a view on
 * every call and passes them to the presenter's constructor, and create is a static shorthand for
 * the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContractTradePresenterFactory implements Factory<ContractTradePresenter> {
  private final Provider<PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter> modelProvider;

  private final Provider<PortfolioOrderPlaceContract.PortfolioOrderPlaceView> viewProvider;

  public ContractTradePresenterFactory(
      Provider<PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter> modelProvider,
      Provider<PortfolioOrderPlaceContract.PortfolioOrderPlaceView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContractTradePresenter get() {
    // The providers are queried at get time, not when the factory is built, so their scopes decide
    // whether instances repeat across calls.
    return new ContractTradePresenter(modelProvider.get(), viewProvider.get());
  }

  public static ContractTradePresenterFactory create(
      Provider<PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter> modelProvider,
      Provider<PortfolioOrderPlaceContract.PortfolioOrderPlaceView> viewProvider) {
    return new ContractTradePresenterFactory(modelProvider, viewProvider);
  }
}
