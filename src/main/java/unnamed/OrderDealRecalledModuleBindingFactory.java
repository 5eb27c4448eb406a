/*
 * Serves the MultiItemQueryView of an OrderDealRecalledModule as a Dagger Factory. The instance
 * get and the static provideBinding both ask the module for its view on every call and null-check
 * the answer, so neither stores the view itself.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDealRecalledModuleBindingFactory implements Factory<MultiItemQueryContract.MultiItemQueryView>
{
  private final OrderDealRecalledModule module;

  public OrderDealRecalledModuleBindingFactory(OrderDealRecalledModule module)
  {
    this.module = module;
  }

  @Override
  public MultiItemQueryContract.MultiItemQueryView get()
  {
    // If the module's constructor received null, every call throws NullPointerException with the
    // message below, not at factory creation.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDealRecalledModuleBindingFactory create(OrderDealRecalledModule module)
  {
    return new OrderDealRecalledModuleBindingFactory(module);
  }

  public static MultiItemQueryContract.MultiItemQueryView provideBinding(OrderDealRecalledModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
