/*
 * Dagger factory that adapts ContractDetailLandDrawerModule's view binding to a Provider. It keeps
 * only the module given to create or to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractDetailLandDrawerModule.provideBinding; a null result throws NullPointerException.
 */
public final class ContractDetailLandDrawerModuleBindingFactory implements Factory<ContractListContract.ContractListView> {
  private final ContractDetailLandDrawerModule module;

  public ContractDetailLandDrawerModuleBindingFactory(ContractDetailLandDrawerModule module) {
    this.module = module;
  }

  @Override
  public ContractListContract.ContractListView get() {
    // provideBinding returns the same stored view every time, so repeated gets yield one object
    // even though nothing is cached here.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailLandDrawerModuleBindingFactory create(ContractDetailLandDrawerModule module) {
    return new ContractDetailLandDrawerModuleBindingFactory(module);
  }
}
