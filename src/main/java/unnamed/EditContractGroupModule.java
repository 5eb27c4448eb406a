package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of EditContractGroupActivity: hands out the screen it was built with as the view and a new EditContractGroupModel as
 * the model.
 */
@Module
public class EditContractGroupModule {
  private ContractGroupContract.ContractGroupView binding;

  public EditContractGroupModule(ContractGroupContract.ContractGroupView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  ContractGroupContract.ContractGroupView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  ContractGroupContract.ContractGroupPresenter provideImpl() {
    return new EditContractGroupModel();
  }
}
