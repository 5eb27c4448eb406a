/*
 * Factory that builds a new EconomicDataPresenter on each get from the model and view providers;
 * create is a static shorthand for the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EconomicDataPresenterFactory implements Factory<EconomicDataPresenter> {
  private final Provider<ImpEconChartContract.ImpEconChartPresenter> modelProvider;

  private final Provider<ImpEconChartContract.ImpEconChartView> viewProvider;

  public EconomicDataPresenterFactory(
      Provider<ImpEconChartContract.ImpEconChartPresenter> modelProvider,
      Provider<ImpEconChartContract.ImpEconChartView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EconomicDataPresenter get() {
    // The providers are read here on every call, not cached in the factory.
    return new EconomicDataPresenter(modelProvider.get(), viewProvider.get());
  }

  public static EconomicDataPresenterFactory create(
      Provider<ImpEconChartContract.ImpEconChartPresenter> modelProvider,
      Provider<ImpEconChartContract.ImpEconChartView> viewProvider) {
    return new EconomicDataPresenterFactory(modelProvider, viewProvider);
  }
}
