package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates LightingOrderPresenter from its two providers. Every get() builds a new instance with
 * fresh provider values; nothing is cached here.
 */
public final class LightingOrderPresenterFactory implements Factory<LightingOrderPresenter> {
  private final Provider<LightingOrderContract.LightingOrderPresenter> modelProvider;

  private final Provider<LightingOrderContract.LightingOrderView> viewProvider;

  public LightingOrderPresenterFactory(
      Provider<LightingOrderContract.LightingOrderPresenter> modelProvider,
      Provider<LightingOrderContract.LightingOrderView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LightingOrderPresenter get() {
    return new LightingOrderPresenter(modelProvider.get(), viewProvider.get());
  }

  public static LightingOrderPresenterFactory create(
      Provider<LightingOrderContract.LightingOrderPresenter> modelProvider,
      Provider<LightingOrderContract.LightingOrderView> viewProvider) {
    return new LightingOrderPresenterFactory(modelProvider, viewProvider);
  }
}
