/*
 * Supplies TradeRiskRatePresenter instances for dependency injection. Each get or newPresenter
 * call pulls a model and a view from the providers and constructs a new presenter.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TradeRiskRatePresenterFactory implements Factory {
  private final Provider<RiskRateContract.RiskRateModel> modelProvider;

  private final Provider<RiskRateContract.RiskRateView> viewProvider;

  public TradeRiskRatePresenterFactory(
      Provider<RiskRateContract.RiskRateModel> modelProvider,
      Provider<RiskRateContract.RiskRateView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Untyped Factory entry point that returns whatever newPresenter builds.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  public TradeRiskRatePresenter newPresenter() {
    return new TradeRiskRatePresenter(modelProvider.get(), viewProvider.get());
  }

  public static TradeRiskRatePresenterFactory create(
      Provider<RiskRateContract.RiskRateModel> modelProvider,
      Provider<RiskRateContract.RiskRateView> viewProvider) {
    return new TradeRiskRatePresenterFactory(modelProvider, viewProvider);
  }
}
