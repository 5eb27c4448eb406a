/*
 * Dagger factory that exposes the view stored in a ContractCategoryFragmentModule. It holds only
 * the module and caches nothing, so every get asks the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractCategoryFragmentModule.getProvider; a null result throws NullPointerException.
 */
public final class ContractCategoryFragmentModuleProvideProviderFactory implements Factory<ContractCategoryContract.ContractCategoryView> {
  private final ContractCategoryFragmentModule module;

  public ContractCategoryFragmentModuleProvideProviderFactory(ContractCategoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public ContractCategoryContract.ContractCategoryView get() {
    // The module returns the same view each time, so repeated gets yield one object even without
    // caching.
    return Preconditions.checkNotNull(module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractCategoryFragmentModuleProvideProviderFactory create(ContractCategoryFragmentModule module) {
    return new ContractCategoryFragmentModuleProvideProviderFactory(module);
  }
}
