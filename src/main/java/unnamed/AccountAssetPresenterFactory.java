/*
 * Dagger factory that builds an AccountAssetPresenter from a model provider and a view provider;
 * get asks both providers again on every call and returns a new presenter, caching nothing itself.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountAssetPresenterFactory implements Factory<AccountAssetPresenter> {
  private final Provider<SimpleViewContract.SimpleViewPresenter> modelProvider;

  private final Provider<SimpleViewContract.SimpleView> viewProvider;

  public AccountAssetPresenterFactory(
      Provider<SimpleViewContract.SimpleViewPresenter> modelProvider,
      Provider<SimpleViewContract.SimpleView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountAssetPresenter get() {
    return new AccountAssetPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static AccountAssetPresenterFactory create(
      Provider<SimpleViewContract.SimpleViewPresenter> modelProvider,
      Provider<SimpleViewContract.SimpleView> viewProvider) {
    return new AccountAssetPresenterFactory(modelProvider, viewProvider);
  }
}
