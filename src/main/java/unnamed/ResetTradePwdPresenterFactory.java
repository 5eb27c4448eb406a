/*
 * Dagger factory that makes a new ResetTradePwdPresenter on each get(), calling the model and view
 * providers at that moment; create is a static shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResetTradePwdPresenterFactory implements Factory<ResetTradePwdPresenter> {
  private final Provider<ResetTradePwdContract.ResetTradePwdPresenter> modelProvider;

  private final Provider<ResetTradePwdContract.ResetTradePwdView> viewProvider;

  public ResetTradePwdPresenterFactory(
      Provider<ResetTradePwdContract.ResetTradePwdPresenter> modelProvider, Provider<ResetTradePwdContract.ResetTradePwdView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ResetTradePwdPresenter get() {
    return new ResetTradePwdPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ResetTradePwdPresenterFactory create(
      Provider<ResetTradePwdContract.ResetTradePwdPresenter> modelProvider, Provider<ResetTradePwdContract.ResetTradePwdView> viewProvider) {
    return new ResetTradePwdPresenterFactory(modelProvider, viewProvider);
  }
}
