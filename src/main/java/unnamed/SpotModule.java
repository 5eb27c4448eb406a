package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of SpotFragment: hands out the screen it was built with as the view and a new SpotModel as
 * the model.
 */
@Module
public class SpotModule {
  private ContractSpotContract.ContractSpotView binding;

  public SpotModule(ContractSpotContract.ContractSpotView binding) {
    this.binding = binding;
  }

  @FragmentScope
  @Provides
  ContractSpotContract.ContractSpotView provideContractSpotView() {
    return binding;
  }

  @FragmentScope
  @Provides
  ContractSpotContract.ContractSpotModel provideContractSpotModel() {
    return new SpotModel();
  }
}
