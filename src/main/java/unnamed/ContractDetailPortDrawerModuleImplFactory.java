/*
 * Dagger factory that adapts ContractDetailPortDrawerModule's model binding to a Provider. It
 * keeps only the module given to create or to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractDetailPortDrawerModule.provideImpl; a null result throws NullPointerException.
 */
public final class ContractDetailPortDrawerModuleImplFactory implements Factory<ContractSelectContract.ContractSelectPresenter> {
  private final ContractDetailPortDrawerModule module;

  public ContractDetailPortDrawerModuleImplFactory(ContractDetailPortDrawerModule module) {
    this.module = module;
  }

  @Override
  public ContractSelectContract.ContractSelectPresenter get() {
    // provideImpl builds a new ContractPriceModel on each call, so every get returns a different
    // instance unless the caller caches it.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailPortDrawerModuleImplFactory create(ContractDetailPortDrawerModule module) {
    return new ContractDetailPortDrawerModuleImplFactory(module);
  }
}
