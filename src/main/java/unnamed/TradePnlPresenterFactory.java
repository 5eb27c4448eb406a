/*
 * Builds TradePnlPresenter instances for dependency injection from a model provider and a view
 * provider. Each get() asks both providers for a value and constructs a new presenter, so any
 * sharing of instances depends on how the providers are scoped. create() is a static shortcut for
 * the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TradePnlPresenterFactory implements Factory<TradePnlPresenter> {
  private final Provider<PnlContract.PnlModel> modelProvider;

  private final Provider<PnlContract.PnlView> viewProvider;

  public TradePnlPresenterFactory(
      Provider<PnlContract.PnlModel> modelProvider, Provider<PnlContract.PnlView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TradePnlPresenter get() {
    return new TradePnlPresenter(modelProvider.get(), viewProvider.get());
  }

  public static TradePnlPresenterFactory create(
      Provider<PnlContract.PnlModel> modelProvider, Provider<PnlContract.PnlView> viewProvider) {
    return new TradePnlPresenterFactory(modelProvider, viewProvider);
  }
}
