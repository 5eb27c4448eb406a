/*
 * Dagger factory that adapts ContractDetailLandModule's model binding to a Provider. It keeps only
 * the module given to create or to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractDetailLandModule.provideImpl; a null result throws NullPointerException.
 */
public final class ContractDetailLandModuleImplFactory implements Factory<ContractPortfolioContract.ContractPortfolioPresenter> {
  private final ContractDetailLandModule module;

  public ContractDetailLandModuleImplFactory(ContractDetailLandModule module) {
    this.module = module;
  }

  @Override
  public ContractPortfolioContract.ContractPortfolioPresenter get() {
    // provideImpl builds a new ContractDetailLandModel on each call, so every get returns a
    // different instance unless the caller caches it.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailLandModuleImplFactory create(ContractDetailLandModule module) {
    return new ContractDetailLandModuleImplFactory(module);
  }
}
