package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new ContractListPresenter2 on every get(), pulling a fresh model and view from the
 * providers each time.
 */
public final class ContractListPresenterFactory2 implements Factory<ContractListPresenter2> {
  private final Provider<CategoryHotContract.CategoryHotPresenter> modelProvider;

  private final Provider<CategoryHotContract.CategoryHotView> viewProvider;

  public ContractListPresenterFactory2(
      Provider<CategoryHotContract.CategoryHotPresenter> modelProvider, Provider<CategoryHotContract.CategoryHotView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContractListPresenter2 get() {
    return new ContractListPresenter2(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ContractListPresenterFactory2 create(
      Provider<CategoryHotContract.CategoryHotPresenter> modelProvider, Provider<CategoryHotContract.CategoryHotView> viewProvider) {
    return new ContractListPresenterFactory2(modelProvider, viewProvider);
  }
}
