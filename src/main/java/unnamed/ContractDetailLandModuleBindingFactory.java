/*
 * Dagger factory that adapts ContractDetailLandModule's view binding to a Provider. It keeps only
 * the module given to create or to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractDetailLandModule.provideBinding; a null result throws NullPointerException.
 */
public final class ContractDetailLandModuleBindingFactory implements Factory<ContractPortfolioContract.ContractPortfolioView> {
  private final ContractDetailLandModule module;

  public ContractDetailLandModuleBindingFactory(ContractDetailLandModule module) {
    this.module = module;
  }

  @Override
  public ContractPortfolioContract.ContractPortfolioView get() {
    // provideBinding returns the same stored view every time, so repeated gets yield one object
    // even though nothing is cached here.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailLandModuleBindingFactory create(ContractDetailLandModule module) {
    return new ContractDetailLandModuleBindingFactory(module);
  }
}
