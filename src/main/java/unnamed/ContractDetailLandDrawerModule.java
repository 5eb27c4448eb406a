package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ContractDetailLandDrawer: hands out the screen it was built with as the view and a new ContractSearchModel as
 * the model.
 */
@Module
public class ContractDetailLandDrawerModule {
  private ContractListContract.ContractListView binding;

  public ContractDetailLandDrawerModule(ContractListContract.ContractListView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  ContractListContract.ContractListView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  ContractListContract.ContractListPresenter provideImpl() {
    return new ContractSearchModel();
  }
}
