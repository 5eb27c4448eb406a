/*
 * Serves MultiItemQueryPresenter objects from an OrderDealRecalledModule as a Dagger Factory. get
 * and the static provideImpl both delegate to the module's provideImpl, so each call hands out a
 * distinct new DealRecalledOrderModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDealRecalledModuleImplFactory implements Factory<MultiItemQueryContract.MultiItemQueryPresenter>
{
  private final OrderDealRecalledModule module;

  public OrderDealRecalledModuleImplFactory(OrderDealRecalledModule module)
  {
    this.module = module;
  }

  @Override
  public MultiItemQueryContract.MultiItemQueryPresenter get()
  {
    // NullPointerException with this message can arise only when a subclass overrides provideImpl
    // to return null; the shown module always builds a new object.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDealRecalledModuleImplFactory create(OrderDealRecalledModule module)
  {
    return new OrderDealRecalledModuleImplFactory(module);
  }

  public static MultiItemQueryContract.MultiItemQueryPresenter provideImpl(OrderDealRecalledModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
