/*
 * Builds SignInPresenter instances for dependency injection. A model and a view are taken from the
 * providers on every get or newPresenter call and passed to a fresh presenter.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignInPresenterFactory implements Factory {
  private final Provider<SignInContract.SignInModel> modelProvider;

  private final Provider<SignInContract.SignInView> viewProvider;

  public SignInPresenterFactory(
      Provider<SignInContract.SignInModel> modelProvider,
      Provider<SignInContract.SignInView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Untyped Factory method that returns newPresenter's result.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  public SignInPresenter newPresenter() {
    return new SignInPresenter(modelProvider.get(), viewProvider.get());
  }

  public static SignInPresenterFactory create(
      Provider<SignInContract.SignInModel> modelProvider,
      Provider<SignInContract.SignInView> viewProvider) {
    return new SignInPresenterFactory(modelProvider, viewProvider);
  }
}
