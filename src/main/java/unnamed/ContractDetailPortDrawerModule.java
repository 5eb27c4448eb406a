package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ContractDetailPortDrawer: hands out the screen it was built with as the view and a new ContractPriceModel as
 * the model.
 */
@Module
public class ContractDetailPortDrawerModule {
  private ContractSelectContract.ContractSelectView binding;

  public ContractDetailPortDrawerModule(ContractSelectContract.ContractSelectView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  ContractSelectContract.ContractSelectView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  ContractSelectContract.ContractSelectPresenter provideImpl() {
    return new ContractPriceModel();
  }
}
