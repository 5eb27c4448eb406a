package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of TradeOrderDetailActivity: hands out the screen it was built with as the view and a new TradeOrderDetailModel as
 * the model.
 */
@Module
public class TradeOrderDetailModule {
  private OrderDetailContract.OrderDetailView binding;

  public TradeOrderDetailModule(OrderDetailContract.OrderDetailView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  OrderDetailContract.OrderDetailView provideOrderDetailView() {
    return binding;
  }

  @ActivityScope
  @Provides
  OrderDetailContract.OrderDetailModel provideOrderDetailPresenter() {
    return new TradeOrderDetailModel();
  }
}
