package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds ContractDetailPresenter2 instances. Each get() call creates a new presenter and takes a
 * fresh value from both the model and view providers.
 */
public final class AccountPresenterFactory implements Factory<ContractDetailPresenter2> {
  private final Provider<ContractDetailContract.ContractDetailPresenter> modelProvider;

  private final Provider<ContractDetailContract.ContractDetailView> viewProvider;

  public AccountPresenterFactory(
      Provider<ContractDetailContract.ContractDetailPresenter> modelProvider,
      Provider<ContractDetailContract.ContractDetailView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContractDetailPresenter2 get() {
    return createPresenter();
  }

  public ContractDetailPresenter2 createPresenter() {
    return new ContractDetailPresenter2(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static AccountPresenterFactory create(
      Provider<ContractDetailContract.ContractDetailPresenter> modelProvider,
      Provider<ContractDetailContract.ContractDetailView> viewProvider) {
    return new AccountPresenterFactory(modelProvider, viewProvider);
  }
}
