/*
 * Dagger factory that builds an AccountPresenter from a SignInfoPresenter model and a SignInfoView
 * view, each taken from its own provider.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final Provider<SignInfoContract.SignInfoPresenter> modelProvider;

  private final Provider<SignInfoContract.SignInfoView> viewProvider;

  public AccountPresenterFactory(
      Provider<SignInfoContract.SignInfoPresenter> modelProvider,
      Provider<SignInfoContract.SignInfoView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountPresenter get() {
    // Every call builds a new presenter and pulls a fresh model and view from the providers. No
    // instance is cached here.
    return new AccountPresenter(modelProvider.get(), viewProvider.get());
  }

  public static AccountPresenterFactory create(
      Provider<SignInfoContract.SignInfoPresenter> modelProvider,
      Provider<SignInfoContract.SignInfoView> viewProvider) {
    return new AccountPresenterFactory(modelProvider, viewProvider);
  }
}
