/*
 * Dagger factory that adapts ContractDetailPortModule's model binding to a Provider. It keeps only
 * the module given to create or to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractDetailPortModule.provideImpl; a null result throws NullPointerException.
 */
public final class ContractDetailPortModuleImplFactory implements Factory<ContractDetailContract.ContractDetailPresenter> {
  private final ContractDetailPortModule module;

  public ContractDetailPortModuleImplFactory(ContractDetailPortModule module) {
    this.module = module;
  }

  @Override
  public ContractDetailContract.ContractDetailPresenter get() {
    // provideImpl builds a new ContractDetailModel on each call, so every get returns a different
    // instance unless the caller caches it.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailPortModuleImplFactory create(ContractDetailPortModule module) {
    return new ContractDetailPortModuleImplFactory(module);
  }
}
