/*
 * Gives a Dagger graph, under FragmentScope, the OrderListView from the constructor, unchanged on
 * each provideBinding call, and an OrderListPresenter created as a new DealNotDoneOrderModel by
 * each provideImpl call.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDealNotDoneModule
{
  private OrderListContract.OrderListView binding;

  public OrderDealNotDoneModule(OrderListContract.OrderListView orderListView)
  {
    this.binding = orderListView;
  }

  @FragmentScope
  @Provides
  OrderListContract.OrderListView provideBinding()
  {
    return this.binding;
  }

  @FragmentScope
  @Provides
  OrderListContract.OrderListPresenter provideImpl()
  {
    return new DealNotDoneOrderModel();
  }
}
