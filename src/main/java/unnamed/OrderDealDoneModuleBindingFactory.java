/*
 * Serves the OrderPageListView of an OrderDealDoneModule as a Dagger Factory. The instance get and
 * the static provideBinding both query the module on every call and null-check the view it
 * returns, so no reference is held here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDealDoneModuleBindingFactory implements Factory<OrderPageListContract.OrderPageListView>
{
  private final OrderDealDoneModule module;

  public OrderDealDoneModuleBindingFactory(OrderDealDoneModule module)
  {
    this.module = module;
  }

  @Override
  public OrderPageListContract.OrderPageListView get()
  {
    // Throws NullPointerException with the message below whenever the module was constructed with
    // a null view; nothing checks it earlier.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDealDoneModuleBindingFactory create(OrderDealDoneModule module)
  {
    return new OrderDealDoneModuleBindingFactory(module);
  }

  public static OrderPageListContract.OrderPageListView provideBinding(OrderDealDoneModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
