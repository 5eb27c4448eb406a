/*
 * Dagger factory returning the TradePwdContract.TradePwdView that a SettingTradePwdModule hands
 * out.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SettingTradePwdModule.provideTradePwdView; a null result throws NullPointerException.
 */
public final class ProvideTradePwdViewFactory implements Factory<TradePwdContract.TradePwdView> {
  private final SettingTradePwdModule module;

  /**
   * A null module is stored as is and throws NullPointerException once get() dereferences it.
   */
  public ProvideTradePwdViewFactory(SettingTradePwdModule module) {
    this.module = module;
  }

  @Override
  public TradePwdContract.TradePwdView get() {
    return Preconditions.checkNotNull(module.provideTradePwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideTradePwdViewFactory create(SettingTradePwdModule module) {
    // Static shortcut for the constructor; it adds no checks.
    return new ProvideTradePwdViewFactory(module);
  }
}
