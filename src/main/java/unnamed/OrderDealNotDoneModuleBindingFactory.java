/*
 * Serves the OrderListView of an OrderDealNotDoneModule as a Dagger Factory. get and the static
 * provideBinding each call the module's provideBinding afresh and pass the result through a null
 * check, keeping no copy.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDealNotDoneModuleBindingFactory implements Factory<OrderListContract.OrderListView>
{
  private final OrderDealNotDoneModule module;

  public OrderDealNotDoneModuleBindingFactory(OrderDealNotDoneModule module)
  {
    this.module = module;
  }

  @Override
  public OrderListContract.OrderListView get()
  {
    // A module built around a null view makes every call here throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDealNotDoneModuleBindingFactory create(OrderDealNotDoneModule module)
  {
    return new OrderDealNotDoneModuleBindingFactory(module);
  }

  public static OrderListContract.OrderListView provideBinding(OrderDealNotDoneModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
