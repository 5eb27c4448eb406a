/*
 * Dagger factory that wires a ContractDetailPresenter model and a ContractDetailView view into
 * ContractDetailPortPresenter.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds ContractDetailPortPresenter instances. Each get() call creates a new presenter and takes a
 * fresh value from both the model and view providers.
 */
public final class ContractDetailPortPresenterFactory implements Factory<ContractDetailPortPresenter> {
  /**
   * The providers are kept rather than their values, so the model and view are resolved only when
   * a presenter is built.
   */
  private final Provider<ContractDetailContract.ContractDetailPresenter> modelProvider;

  private final Provider<ContractDetailContract.ContractDetailView> viewProvider;

  public ContractDetailPortPresenterFactory(
      Provider<ContractDetailContract.ContractDetailPresenter> modelProvider,
      Provider<ContractDetailContract.ContractDetailView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContractDetailPortPresenter get() {
    // get and createPresenter share one construction path, so a change to the constructor
    // arguments needs only createPresenter updated.
    return createPresenter();
  }

  public ContractDetailPortPresenter createPresenter() {
    return new ContractDetailPortPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ContractDetailPortPresenterFactory create(
      Provider<ContractDetailContract.ContractDetailPresenter> modelProvider,
      Provider<ContractDetailContract.ContractDetailView> viewProvider) {
    // Calls no provider. Creation waits until get or createPresenter is called.
    return new ContractDetailPortPresenterFactory(modelProvider, viewProvider);
  }
}
