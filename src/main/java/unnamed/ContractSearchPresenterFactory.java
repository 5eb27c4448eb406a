/*
 * Dagger factory that makes a new ContractSearchPresenter on each get(), asking the model and view
 * providers for their values at that moment rather than when the factory is built.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContractSearchPresenterFactory implements Factory<ContractSearchPresenter> {
  private final Provider<ContractManageContract.ContractManageModel> modelProvider;

  private final Provider<ContractManageContract.ContractManageView> viewProvider;

  public ContractSearchPresenterFactory(
      Provider<ContractManageContract.ContractManageModel> modelProvider, Provider<ContractManageContract.ContractManageView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContractSearchPresenter get() {
    return new ContractSearchPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static shortcut for the constructor; the providers are stored but not called here.
   */
  public static ContractSearchPresenterFactory create(
      Provider<ContractManageContract.ContractManageModel> modelProvider, Provider<ContractManageContract.ContractManageView> viewProvider) {
    return new ContractSearchPresenterFactory(modelProvider, viewProvider);
  }
}
