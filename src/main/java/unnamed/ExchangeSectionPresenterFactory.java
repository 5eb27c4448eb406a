/*
 * Dagger factory that builds ExchangeSectionPresenter from a ContractExchangePresenter model and a
 * ContractExchangeView view supplied by providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExchangeSectionPresenterFactory implements Factory<ExchangeSectionPresenter> {
  private final Provider<ContractExchangeContract.ContractExchangePresenter> modelProvider;

  private final Provider<ContractExchangeContract.ContractExchangeView> viewProvider;

  public ExchangeSectionPresenterFactory(
      Provider<ContractExchangeContract.ContractExchangePresenter> modelProvider,
      Provider<ContractExchangeContract.ContractExchangeView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExchangeSectionPresenter get() {
    // A new presenter per call, so each one has its own loading flag and poll task.
    return createPresenter();
  }

  public ExchangeSectionPresenter createPresenter() {
    return new ExchangeSectionPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ExchangeSectionPresenterFactory create(
      Provider<ContractExchangeContract.ContractExchangePresenter> modelProvider,
      Provider<ContractExchangeContract.ContractExchangeView> viewProvider) {
    // Holds the providers without resolving them. The model and view are fetched only when a
    // presenter is built.
    return new ExchangeSectionPresenterFactory(modelProvider, viewProvider);
  }
}
