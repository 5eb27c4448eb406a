/*
 * Dagger factory supplying TradePwdContract.TradePwdModel objects obtained from a
 * SettingTradePwdModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SettingTradePwdModule.provideTradePwdModel; a null result throws NullPointerException.
 */
public final class ProvideTradePwdModelFactory implements Factory<TradePwdContract.TradePwdModel> {
  /**
   * Set once by the constructor or create; get() always reads this module.
   */
  private final SettingTradePwdModule module;

  public ProvideTradePwdModelFactory(SettingTradePwdModule module) {
    this.module = module;
  }

  @Override
  public TradePwdContract.TradePwdModel get() {
    // The module method is called afresh every time, with no caching here.
    return Preconditions.checkNotNull(module.provideTradePwdModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideTradePwdModelFactory create(SettingTradePwdModule module) {
    return new ProvideTradePwdModelFactory(module);
  }
}
