/*
 * Serves OrderPageListPresenter objects from an OrderDealDoneModule as a Dagger Factory. get and
 * the static provideImpl both delegate to the module's provideImpl, so each call returns a
 * separate DealDoneOrderModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDealDoneModuleImplFactory implements Factory<OrderPageListContract.OrderPageListPresenter>
{
  private final OrderDealDoneModule module;

  public OrderDealDoneModuleImplFactory(OrderDealDoneModule module)
  {
    this.module = module;
  }

  @Override
  public OrderPageListContract.OrderPageListPresenter get()
  {
    // Only a provideImpl override that returns null makes this throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDealDoneModuleImplFactory create(OrderDealDoneModule module)
  {
    return new OrderDealDoneModuleImplFactory(module);
  }

  public static OrderPageListContract.OrderPageListPresenter provideImpl(OrderDealDoneModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
