/*
 * Dagger factory supplying the OrderDetailContract.OrderDetailView of a TradeOrderDetailModule,
 * caching nothing itself.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls TradeOrderDetailModule.provideOrderDetailView; a null result throws NullPointerException.
 */
public final class ProvideOrderDetailViewFactory implements Factory<OrderDetailContract.OrderDetailView> {
  private final TradeOrderDetailModule module;

  /**
   * No null check here: a null module is stored and only fails, with NullPointerException, at the
   * first get().
   */
  public ProvideOrderDetailViewFactory(TradeOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.OrderDetailView get() {
    // The module method runs again on every call.
    return Preconditions.checkNotNull(module.provideOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideOrderDetailViewFactory create(TradeOrderDetailModule module) {
    return new ProvideOrderDetailViewFactory(module);
  }
}
