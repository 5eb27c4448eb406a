/*
 * Dagger factory that supplies SingleOppositePlaceContract.SingleOppositePlaceModel instances from
 * a TradePositionModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls TradePositionModule.provideSingleOppositePlaceModel; a null result throws NullPointerException.
 */
public final class ProvideSingleOppositePlaceModelFactory implements Factory<SingleOppositePlaceContract.SingleOppositePlaceModel> {
  private final TradePositionModule module;

  /**
   * Accepts any module, null included; a null one only fails once get() calls into it.
   */
  public ProvideSingleOppositePlaceModelFactory(TradePositionModule module) {
    this.module = module;
  }

  @Override
  public SingleOppositePlaceContract.SingleOppositePlaceModel get() {
    // Every call goes back to provideSingleOppositePlaceModel, since this factory stores no
    // result.
    return Preconditions.checkNotNull(module.provideSingleOppositePlaceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideSingleOppositePlaceModelFactory create(TradePositionModule module) {
    return new ProvideSingleOppositePlaceModelFactory(module);
  }
}
