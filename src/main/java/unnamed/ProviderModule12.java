package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule12
{
  /**
   * Set once in the constructor and returned as is; may be null.
   */
  private OrderListContract.OrderListView binding;

  public ProviderModule12(OrderListContract.OrderListView paramOrderListView)
  {
    this.binding = paramOrderListView;
  }

  @ProviderScopeB
  @Provides
  OrderListContract.OrderListView provideBinding()
  {
    return this.binding;
  }

  @ProviderScopeB
  @Provides
  OrderListContract.OrderListPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new DealNotDoneOrderModel();
  }
}
