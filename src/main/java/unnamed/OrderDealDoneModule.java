/*
 * Gives a Dagger graph, under FragmentScope, the OrderPageListView passed to the constructor,
 * unchanged on each provideBinding call, and an OrderPageListPresenter built as a new
 * DealDoneOrderModel per provideImpl call.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDealDoneModule
{
  private OrderPageListContract.OrderPageListView binding;

  public OrderDealDoneModule(OrderPageListContract.OrderPageListView orderPageListView)
  {
    this.binding = orderPageListView;
  }

  @FragmentScope
  @Provides
  OrderPageListContract.OrderPageListView provideBinding()
  {
    return this.binding;
  }

  @FragmentScope
  @Provides
  OrderPageListContract.OrderPageListPresenter provideImpl()
  {
    return new DealDoneOrderModel();
  }
}
