/*
 * Dagger factory that builds ContractGroupPresenter from a ContractGroupPresenter model and a
 * ContractGroupView, both taken from providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContractGroupPresenterFactory implements Factory<ContractGroupPresenter> {
  private final Provider<ContractGroupContract.ContractGroupPresenter> modelProvider;

  private final Provider<ContractGroupContract.ContractGroupView> viewProvider;

  public ContractGroupPresenterFactory(
      Provider<ContractGroupContract.ContractGroupPresenter> modelProvider,
      Provider<ContractGroupContract.ContractGroupView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContractGroupPresenter get() {
    // Routes through createPresenter, which builds a fresh presenter on every call. No instance is
    // cached here.
    return createPresenter();
  }

  public ContractGroupPresenter createPresenter() {
    return new ContractGroupPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ContractGroupPresenterFactory create(
      Provider<ContractGroupContract.ContractGroupPresenter> modelProvider,
      Provider<ContractGroupContract.ContractGroupView> viewProvider) {
    // Stores the providers without calling them.
    return new ContractGroupPresenterFactory(modelProvider, viewProvider);
  }
}
