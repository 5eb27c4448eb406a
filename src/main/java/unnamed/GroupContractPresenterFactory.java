/*
 * Dagger factory that builds GroupContractPresenter from a ContractGroupMemberPresenter model and
 * a ContractGroupMemberView, both taken from providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GroupContractPresenterFactory implements Factory<GroupContractPresenter> {
  private final Provider<ContractGroupMemberContract.ContractGroupMemberPresenter> modelProvider;

  private final Provider<ContractGroupMemberContract.ContractGroupMemberView> viewProvider;

  public GroupContractPresenterFactory(
      Provider<ContractGroupMemberContract.ContractGroupMemberPresenter> modelProvider,
      Provider<ContractGroupMemberContract.ContractGroupMemberView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GroupContractPresenter get() {
    // Goes through createPresenter, which constructs a new presenter and resolves both providers
    // on every call.
    return createPresenter();
  }

  public GroupContractPresenter createPresenter() {
    return new GroupContractPresenter(modelProvider.get(), viewProvider.get());
  }

  public static GroupContractPresenterFactory create(
      Provider<ContractGroupMemberContract.ContractGroupMemberPresenter> modelProvider,
      Provider<ContractGroupMemberContract.ContractGroupMemberView> viewProvider) {
    // Static helper that only captures the two providers.
    return new GroupContractPresenterFactory(modelProvider, viewProvider);
  }
}
