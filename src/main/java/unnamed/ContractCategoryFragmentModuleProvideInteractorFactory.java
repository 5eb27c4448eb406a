/*
 * Wraps ContractCategoryFragmentModule as a Dagger Factory for the ContractCategoryPresenter
 * binding. It offers an instance entry (create, then get, which calls provideInteractor) and a
 * static proxy that takes the module directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh ContractCategoryHotModel,
 * seen only as ContractCategoryPresenter.
 */
public final class ContractCategoryFragmentModuleProvideInteractorFactory
  implements Factory<ContractCategoryContract.ContractCategoryPresenter>
{
  private final ContractCategoryFragmentModule module;
  
  public ContractCategoryFragmentModuleProvideInteractorFactory(ContractCategoryFragmentModule module)
  {
    this.module = module;
  }
  
  public ContractCategoryContract.ContractCategoryPresenter provideInteractor()
  {
    // If the module ever returns null, checkNotNull throws NullPointerException with this message
    // instead of letting null reach the injected field.
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ContractCategoryFragmentModuleProvideInteractorFactory create(ContractCategoryFragmentModule module)
  {
    return new ContractCategoryFragmentModuleProvideInteractorFactory(module);
  }
  
  /**
   * Skips constructing a factory object. It applies the same null check and gives the same kind of
   * result as calling get on a factory made by create with the same module.
   */
  public static ContractCategoryContract.ContractCategoryPresenter provideInteractorProxy(ContractCategoryFragmentModule instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContractCategoryContract.ContractCategoryPresenter get() {
    return provideInteractor();
  }
}
