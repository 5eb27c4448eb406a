/*
 * Dagger factory that builds a new MarketAlarmPresenter on each get call from the model and view
 * providers it holds. The static create method wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MarketAlarmPresenterFactory implements Factory<MarketAlarmPresenter> {
  private final Provider<WarningSaveContract.WarningSavePresenter> modelProvider;

  private final Provider<WarningSaveContract.WarningSaveView> viewProvider;

  public MarketAlarmPresenterFactory(
      Provider<WarningSaveContract.WarningSavePresenter> modelProvider,
      Provider<WarningSaveContract.WarningSaveView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MarketAlarmPresenter get() {
    // Each call asks both providers again, and the presenter's constructor then creates its own
    // Handler on the calling thread.
    return new MarketAlarmPresenter(modelProvider.get(), viewProvider.get());
  }

  public static MarketAlarmPresenterFactory create(
      Provider<WarningSaveContract.WarningSavePresenter> modelProvider,
      Provider<WarningSaveContract.WarningSaveView> viewProvider) {
    return new MarketAlarmPresenterFactory(modelProvider, viewProvider);
  }
}
