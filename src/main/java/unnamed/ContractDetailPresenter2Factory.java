package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() makes a new ContractDetailPresenter2 from the current model and view; nothing is
 * cached here.
 */
public final class ContractDetailPresenter2Factory implements Factory<ContractDetailPresenter2> {
  private final Provider<ContractDetailContract.ContractDetailPresenter> modelProvider;

  private final Provider<ContractDetailContract.ContractDetailView> viewProvider;

  public ContractDetailPresenter2Factory(
      Provider<ContractDetailContract.ContractDetailPresenter> modelProvider,
      Provider<ContractDetailContract.ContractDetailView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContractDetailPresenter2 get() {
    return new ContractDetailPresenter2(modelProvider.get(), viewProvider.get());
  }

  public static ContractDetailPresenter2Factory create(
      Provider<ContractDetailContract.ContractDetailPresenter> modelProvider,
      Provider<ContractDetailContract.ContractDetailView> viewProvider) {
    return new ContractDetailPresenter2Factory(modelProvider, viewProvider);
  }
}
