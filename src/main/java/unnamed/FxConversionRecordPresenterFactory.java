/*
 * Factory that builds a new FxConversionRecordPresenter on each get from the model and view
 * providers; create is the static entry point. Each new presenter starts with its own cursor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FxConversionRecordPresenterFactory implements Factory<FxConversionRecordPresenter> {
  private final Provider<FxConversionRecordContract.FxConversionRecordPresenter> modelProvider;

  private final Provider<FxConversionRecordContract.FxConversionRecordView> viewProvider;

  public FxConversionRecordPresenterFactory(
      Provider<FxConversionRecordContract.FxConversionRecordPresenter> modelProvider,
      Provider<FxConversionRecordContract.FxConversionRecordView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FxConversionRecordPresenter get() {
    // Because the constructor sets the cursor from the current time, the time of this call decides
    // where the first page begins.
    return new FxConversionRecordPresenter(modelProvider.get(), viewProvider.get());
  }

  public static FxConversionRecordPresenterFactory create(
      Provider<FxConversionRecordContract.FxConversionRecordPresenter> modelProvider,
      Provider<FxConversionRecordContract.FxConversionRecordView> viewProvider) {
    return new FxConversionRecordPresenterFactory(modelProvider, viewProvider);
  }
}
