/*
 * Dagger factory that builds a new ModifyTradePwdPresenter on each get call from the model and
 * view providers it holds. The static create method wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModifyTradePwdPresenterFactory implements Factory<ModifyTradePwdPresenter> {
  private final Provider<TradePwdModifyContract.TradePwdModifyPresenter> modelProvider;

  private final Provider<TradePwdModifyContract.TradePwdModifyView> viewProvider;

  public ModifyTradePwdPresenterFactory(
      Provider<TradePwdModifyContract.TradePwdModifyPresenter> modelProvider,
      Provider<TradePwdModifyContract.TradePwdModifyView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ModifyTradePwdPresenter get() {
    // Each call asks both providers again, so the presenter receives whatever instances they
    // return at that moment.
    return new ModifyTradePwdPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ModifyTradePwdPresenterFactory create(
      Provider<TradePwdModifyContract.TradePwdModifyPresenter> modelProvider,
      Provider<TradePwdModifyContract.TradePwdModifyView> viewProvider) {
    return new ModifyTradePwdPresenterFactory(modelProvider, viewProvider);
  }
}
