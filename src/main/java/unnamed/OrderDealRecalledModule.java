/*
 * Gives a Dagger graph, under FragmentScope, the MultiItemQueryView passed to the constructor,
 * unchanged on each provideBinding call, and a MultiItemQueryPresenter made as a new
 * DealRecalledOrderModel on every provideImpl call.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDealRecalledModule
{
  private MultiItemQueryContract.MultiItemQueryView binding;

  public OrderDealRecalledModule(MultiItemQueryContract.MultiItemQueryView multiItemQueryView)
  {
    this.binding = multiItemQueryView;
  }

  @FragmentScope
  @Provides
  MultiItemQueryContract.MultiItemQueryView provideBinding()
  {
    return this.binding;
  }

  @FragmentScope
  @Provides
  MultiItemQueryContract.MultiItemQueryPresenter provideImpl()
  {
    return new DealRecalledOrderModel();
  }
}
