/*
 * Dagger factory that adapts ContractDetailPortModule's view binding to a Provider. It keeps only
 * the module given to create or to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractDetailPortModule.provideBinding; a null result throws NullPointerException.
 */
public final class ContractDetailPortModuleBindingFactory implements Factory<ContractDetailContract.ContractDetailView> {
  private final ContractDetailPortModule module;

  public ContractDetailPortModuleBindingFactory(ContractDetailPortModule module) {
    this.module = module;
  }

  @Override
  public ContractDetailContract.ContractDetailView get() {
    // provideBinding returns the same stored view every time, so repeated gets yield one object
    // even though nothing is cached here.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailPortModuleBindingFactory create(ContractDetailPortModule module) {
    return new ContractDetailPortModuleBindingFactory(module);
  }
}
