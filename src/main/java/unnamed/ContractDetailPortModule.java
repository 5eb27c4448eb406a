package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ContractDetailPortActivity: hands out the screen it was built with as the view and a new ContractDetailModel as
 * the model.
 */
@Module
public class ContractDetailPortModule {
  private ContractDetailContract.ContractDetailView binding;

  public ContractDetailPortModule(ContractDetailContract.ContractDetailView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  ContractDetailContract.ContractDetailView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  ContractDetailContract.ContractDetailPresenter provideImpl() {
    return new ContractDetailModel();
  }
}
