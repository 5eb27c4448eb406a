package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of SearchContentActivity: hands out the screen it was built with as the view and a new SearchContentModel as
 * the model.
 */
@Module
public class SearchContentModule {
  private ContractManageContract.ContractManageView binding;

  public SearchContentModule(ContractManageContract.ContractManageView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  ContractManageContract.ContractManageView provideContractManageView() {
    return binding;
  }

  @ActivityScope
  @Provides
  ContractManageContract.ContractManageModel provideContractManageModel() {
    return new SearchContentModel();
  }
}
