/*
 * Serves OrderListPresenter objects from an OrderDealNotDoneModule as a Dagger Factory. Both get
 * and the static provideImpl go through the module, so every call constructs a new
 * DealNotDoneOrderModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDealNotDoneModuleImplFactory implements Factory<OrderListContract.OrderListPresenter>
{
  private final OrderDealNotDoneModule module;

  public OrderDealNotDoneModuleImplFactory(OrderDealNotDoneModule module)
  {
    this.module = module;
  }

  @Override
  public OrderListContract.OrderListPresenter get()
  {
    // The check throws NullPointerException with this message only if an overriding provideImpl
    // returns null.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDealNotDoneModuleImplFactory create(OrderDealNotDoneModule module)
  {
    return new OrderDealNotDoneModuleImplFactory(module);
  }

  public static OrderListContract.OrderListPresenter provideImpl(OrderDealNotDoneModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
