/*
 * Dagger factory exposing the SingleOppositePlaceContract.SingleOppositePlaceView held behind a
 * TradePositionModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls TradePositionModule.provideSingleOppositePlaceView; a null result throws NullPointerException.
 */
public final class ProvideSingleOppositePlaceViewFactory implements Factory<SingleOppositePlaceContract.SingleOppositePlaceView> {
  /**
   * Assigned once and never replaced, so every get() consults the same module.
   */
  private final TradePositionModule module;

  public ProvideSingleOppositePlaceViewFactory(TradePositionModule module) {
    this.module = module;
  }

  @Override
  public SingleOppositePlaceContract.SingleOppositePlaceView get() {
    // Nothing is memoised here; the module method decides whether repeated calls share one view.
    return Preconditions.checkNotNull(module.provideSingleOppositePlaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProvideSingleOppositePlaceViewFactory create(TradePositionModule module) {
    return new ProvideSingleOppositePlaceViewFactory(module);
  }
}
