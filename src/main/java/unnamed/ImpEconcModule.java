package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ImpEconcActivity: hands out the screen it was built with as the view and a new ImpEconcModel as
 * the model.
 */
@Module
public class ImpEconcModule {
  private ImpEconChartContract.ImpEconChartView binding;

  public ImpEconcModule(ImpEconChartContract.ImpEconChartView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  ImpEconChartContract.ImpEconChartView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  ImpEconChartContract.ImpEconChartPresenter provideImpl() {
    return new ImpEconcModel();
  }
}
