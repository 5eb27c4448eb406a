package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of DealRecordFragment: hands out the screen it was built with as the view and a new DealRecordModel as
 * the model.
 */
@Module
public class DealRecordModule {
  private OrderPageContract.OrderPageView binding;

  public DealRecordModule(OrderPageContract.OrderPageView binding) {
    this.binding = binding;
  }

  @FragmentScope
  @Provides
  OrderPageContract.OrderPageView provideBinding() {
    return binding;
  }

  @FragmentScope
  @Provides
  OrderPageContract.OrderPagePresenter provideImpl() {
    return new DealRecordModel();
  }
}
