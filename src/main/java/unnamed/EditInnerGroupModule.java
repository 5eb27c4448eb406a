package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of EditInnerGroupActivity: hands out the screen it was built with as the view and a new EditInnerGroupModel as
 * the model.
 */
@Module
public class EditInnerGroupModule {
  private ContractGroupMemberContract.ContractGroupMemberView binding;

  public EditInnerGroupModule(ContractGroupMemberContract.ContractGroupMemberView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  ContractGroupMemberContract.ContractGroupMemberView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  ContractGroupMemberContract.ContractGroupMemberPresenter provideImpl() {
    return new EditInnerGroupModel();
  }
}
