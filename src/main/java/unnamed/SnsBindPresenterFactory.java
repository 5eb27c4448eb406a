/*
 * Creates SnsBindPresenter instances for dependency injection. It asks both providers for a model
 * and a view each time get or newPresenter is called.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SnsBindPresenterFactory implements Factory {
  private final Provider<SnsContract.SnsModel> modelProvider;

  private final Provider<SnsContract.SnsView> viewProvider;

  public SnsBindPresenterFactory(
      Provider<SnsContract.SnsModel> modelProvider, Provider<SnsContract.SnsView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Raw Factory method that delegates to newPresenter.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  public SnsBindPresenter newPresenter() {
    return new SnsBindPresenter(modelProvider.get(), viewProvider.get());
  }

  public static SnsBindPresenterFactory create(
      Provider<SnsContract.SnsModel> modelProvider, Provider<SnsContract.SnsView> viewProvider) {
    return new SnsBindPresenterFactory(modelProvider, viewProvider);
  }
}
