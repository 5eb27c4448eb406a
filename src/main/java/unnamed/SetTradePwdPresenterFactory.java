/*
 * Dagger factory that makes a new SetTradePwdPresenter on each get(), taking fresh values from
 * both providers; create is a static shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SetTradePwdPresenterFactory implements Factory<SetTradePwdPresenter> {
  private final Provider<TradePwdContract.TradePwdModel> modelProvider;

  private final Provider<TradePwdContract.TradePwdView> viewProvider;

  public SetTradePwdPresenterFactory(
      Provider<TradePwdContract.TradePwdModel> modelProvider, Provider<TradePwdContract.TradePwdView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SetTradePwdPresenter get() {
    return new SetTradePwdPresenter(modelProvider.get(), viewProvider.get());
  }

  public static SetTradePwdPresenterFactory create(
      Provider<TradePwdContract.TradePwdModel> modelProvider, Provider<TradePwdContract.TradePwdView> viewProvider) {
    return new SetTradePwdPresenterFactory(modelProvider, viewProvider);
  }
}
