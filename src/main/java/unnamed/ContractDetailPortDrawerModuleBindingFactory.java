/*
 * Dagger factory that adapts ContractDetailPortDrawerModule's view binding to a Provider. It keeps
 * only the module given to create or to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractDetailPortDrawerModule.provideBinding; a null result throws NullPointerException.
 */
public final class ContractDetailPortDrawerModuleBindingFactory implements Factory<ContractSelectContract.ContractSelectView> {
  private final ContractDetailPortDrawerModule module;

  public ContractDetailPortDrawerModuleBindingFactory(ContractDetailPortDrawerModule module) {
    this.module = module;
  }

  @Override
  public ContractSelectContract.ContractSelectView get() {
    // provideBinding returns the same stored view every time, so repeated gets yield one object
    // even though nothing is cached here.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailPortDrawerModuleBindingFactory create(ContractDetailPortDrawerModule module) {
    return new ContractDetailPortDrawerModuleBindingFactory(module);
  }
}
