/*
 * Dagger factory that builds a new MarketAlarmAllPresenter on each get call, taking a model and a
 * view from the two providers it holds. The static create method wraps the same constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MarketAlarmAllPresenterFactory implements Factory<MarketAlarmAllPresenter> {
  private final Provider<MarketWarningContract.MarketWarningPresenter> modelProvider;

  private final Provider<MarketWarningContract.MarketWarningView> viewProvider;

  public MarketAlarmAllPresenterFactory(
      Provider<MarketWarningContract.MarketWarningPresenter> modelProvider,
      Provider<MarketWarningContract.MarketWarningView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MarketAlarmAllPresenter get() {
    // Both providers are asked again on every call, so the presenter receives whatever instances
    // they return at that moment.
    return new MarketAlarmAllPresenter(modelProvider.get(), viewProvider.get());
  }

  public static MarketAlarmAllPresenterFactory create(
      Provider<MarketWarningContract.MarketWarningPresenter> modelProvider,
      Provider<MarketWarningContract.MarketWarningView> viewProvider) {
    return new MarketAlarmAllPresenterFactory(modelProvider, viewProvider);
  }
}
