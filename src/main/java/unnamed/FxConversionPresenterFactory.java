/*
 * Factory that creates a new FxConversionPresenter on each get, using the current model and view
 * from the providers; create wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FxConversionPresenterFactory implements Factory<FxConversionPresenter> {
  private final Provider<FxConversionContract.FxConversionPresenter> modelProvider;

  private final Provider<FxConversionContract.FxConversionView> viewProvider;

  public FxConversionPresenterFactory(
      Provider<FxConversionContract.FxConversionPresenter> modelProvider,
      Provider<FxConversionContract.FxConversionView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FxConversionPresenter get() {
    // Every call returns a separate presenter, so state such as amount and the selected pair is
    // not shared between instances.
    return new FxConversionPresenter(modelProvider.get(), viewProvider.get());
  }

  public static FxConversionPresenterFactory create(
      Provider<FxConversionContract.FxConversionPresenter> modelProvider,
      Provider<FxConversionContract.FxConversionView> viewProvider) {
    return new FxConversionPresenterFactory(modelProvider, viewProvider);
  }
}
