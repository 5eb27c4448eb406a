/*
 * Adapts TradeOrderDetailModule.provideOrderDetailPresenter to Dagger's Factory; the value it
 * supplies is typed OrderDetailContract.OrderDetailModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls TradeOrderDetailModule.provideOrderDetailPresenter; a null result throws NullPointerException.
 */
public final class ProvideOrderDetailPresenterFactory implements Factory<OrderDetailContract.OrderDetailModel> {
  private final TradeOrderDetailModule module;

  public ProvideOrderDetailPresenterFactory(TradeOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.OrderDetailModel get() {
    // Calls into the module each time and caches nothing; any sharing of one model comes from the
    // module or from outer scoping.
    return Preconditions.checkNotNull(module.provideOrderDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideOrderDetailPresenterFactory create(TradeOrderDetailModule module) {
    return new ProvideOrderDetailPresenterFactory(module);
  }
}
