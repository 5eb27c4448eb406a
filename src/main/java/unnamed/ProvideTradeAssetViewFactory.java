/*
 * Dagger factory that reads the TradeAssetContract.TradeAssetView from a TradeAnalyzeModule each
 * time it is asked.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls TradeAnalyzeModule.provideTradeAssetView; a null result throws NullPointerException.
 */
public final class ProvideTradeAssetViewFactory implements Factory<TradeAssetContract.TradeAssetView> {
  private final TradeAnalyzeModule module;

  public ProvideTradeAssetViewFactory(TradeAnalyzeModule module) {
    this.module = module;
  }

  @Override
  public TradeAssetContract.TradeAssetView get() {
    // Only the module's return value is checked; the factory keeps no copy, so reuse is up to the
    // module.
    return Preconditions.checkNotNull(module.provideTradeAssetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideTradeAssetViewFactory create(TradeAnalyzeModule module) {
    return new ProvideTradeAssetViewFactory(module);
  }
}
