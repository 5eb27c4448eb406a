/*
 * Adapts ContractCategoryModule.provideInteractor to Dagger's Factory interface. The get method
 * and the static proxy both call the module again each time, so each call returns a new
 * ContractCategoryModel, typed as MultiItemListContract.MultiItemListPresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractCategoryModuleProvideInteractorFactory
  implements Factory<MultiItemListContract.MultiItemListPresenter>
{
  private final ContractCategoryModule module;
  
  public ContractCategoryModuleProvideInteractorFactory(ContractCategoryModule module)
  {
    this.module = module;
  }
  
  public MultiItemListContract.MultiItemListPresenter provideInteractor()
  {
    // checkNotNull throws NullPointerException with this message on a null result. The factory
    // itself holds no presenter, so it never shares one between calls.
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ContractCategoryModuleProvideInteractorFactory create(ContractCategoryModule module)
  {
    return new ContractCategoryModuleProvideInteractorFactory(module);
  }
  
  public static MultiItemListContract.MultiItemListPresenter provideInteractorProxy(ContractCategoryModule instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MultiItemListContract.MultiItemListPresenter get() {
    return provideInteractor();
  }
}
