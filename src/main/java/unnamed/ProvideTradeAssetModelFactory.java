/*
 * Dagger factory producing TradeAssetContract.TradeAssetModel values by delegating to a
 * TradeAnalyzeModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls TradeAnalyzeModule.provideTradeAssetModel; a null result throws NullPointerException.
 */
public final class ProvideTradeAssetModelFactory implements Factory<TradeAssetContract.TradeAssetModel> {
  private final TradeAnalyzeModule module;

  /**
   * No null check on the module; that surfaces as NullPointerException on the first get().
   */
  public ProvideTradeAssetModelFactory(TradeAnalyzeModule module) {
    this.module = module;
  }

  @Override
  public TradeAssetContract.TradeAssetModel get() {
    // Re-invokes the module on each call rather than caching.
    return Preconditions.checkNotNull(module.provideTradeAssetModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideTradeAssetModelFactory create(TradeAnalyzeModule module) {
    return new ProvideTradeAssetModelFactory(module);
  }
}
