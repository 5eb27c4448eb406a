/*
 * Dagger factory that adapts ContractDetailLandDrawerModule's model binding to a Provider. It
 * keeps only the module given to create or to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractDetailLandDrawerModule.provideImpl; a null result throws NullPointerException.
 */
public final class ContractDetailLandDrawerModuleImplFactory implements Factory<ContractListContract.ContractListPresenter> {
  private final ContractDetailLandDrawerModule module;

  public ContractDetailLandDrawerModuleImplFactory(ContractDetailLandDrawerModule module) {
    this.module = module;
  }

  @Override
  public ContractListContract.ContractListPresenter get() {
    // provideImpl builds a new ContractSearchModel on each call, so every get returns a different
    // instance unless the caller caches it.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailLandDrawerModuleImplFactory create(ContractDetailLandDrawerModule module) {
    return new ContractDetailLandDrawerModuleImplFactory(module);
  }
}
