package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of LightingOrderActivity: hands out the screen it was built with as the view and a new LightingOrderModel as
 * the model.
 */
@Module
public class LightingOrderModule {
  private LightingOrderContract.LightingOrderView binding;

  public LightingOrderModule(LightingOrderContract.LightingOrderView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  LightingOrderContract.LightingOrderView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  LightingOrderContract.LightingOrderPresenter provideImpl() {
    return new LightingOrderModel();
  }
}
