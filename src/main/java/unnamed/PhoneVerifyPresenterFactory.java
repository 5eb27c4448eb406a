/*
 * Produces PhoneVerifyPresenter instances for dependency injection. It fetches a model and a view
 * from the providers on each get or newPresenter call and builds a new presenter with them.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PhoneVerifyPresenterFactory implements Factory {
  private final Provider<PhoneContract.PhoneModel> modelProvider;

  private final Provider<PhoneContract.PhoneView> viewProvider;

  public PhoneVerifyPresenterFactory(
      Provider<PhoneContract.PhoneModel> modelProvider,
      Provider<PhoneContract.PhoneView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Raw Factory entry point that delegates to newPresenter.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  public PhoneVerifyPresenter newPresenter() {
    return new PhoneVerifyPresenter(modelProvider.get(), viewProvider.get());
  }

  public static PhoneVerifyPresenterFactory create(
      Provider<PhoneContract.PhoneModel> modelProvider,
      Provider<PhoneContract.PhoneView> viewProvider) {
    return new PhoneVerifyPresenterFactory(modelProvider, viewProvider);
  }
}
