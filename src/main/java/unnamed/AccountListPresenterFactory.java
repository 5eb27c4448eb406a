/*
 * Factory that builds a new AccountListPresenter on every get call, taking the model and view from
 * their providers at that moment; create is a static shorthand for the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountListPresenterFactory implements Factory<AccountListPresenter> {
  private final Provider<AccountCurrencyContract.AccountCurrencyPresenter> modelProvider;

  private final Provider<AccountCurrencyContract.AccountCurrencyView> viewProvider;

  public AccountListPresenterFactory(
      Provider<AccountCurrencyContract.AccountCurrencyPresenter> modelProvider,
      Provider<AccountCurrencyContract.AccountCurrencyView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountListPresenter get() {
    // Both providers are queried on each call, so every presenter receives whatever instances the
    // providers return then.
    return new AccountListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static AccountListPresenterFactory create(
      Provider<AccountCurrencyContract.AccountCurrencyPresenter> modelProvider,
      Provider<AccountCurrencyContract.AccountCurrencyView> viewProvider) {
    return new AccountListPresenterFactory(modelProvider, viewProvider);
  }
}
