/*
 * Adapts ContractCategoryModule.getProvider to Dagger's Factory interface. The instance path
 * (create, then get) and the static proxy both return the single MultiItemListView that the module
 * stores.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractCategoryModuleProvideProviderFactory
  implements Factory<MultiItemListContract.MultiItemListView>
{
  private final ContractCategoryModule module;
  
  public ContractCategoryModuleProvideProviderFactory(ContractCategoryModule module)
  {
    this.module = module;
  }
  
  public MultiItemListContract.MultiItemListView provideProvider()
  {
    // A module constructed with a null view passes construction and fails only here, with
    // NullPointerException, when the view is first requested.
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ContractCategoryModuleProvideProviderFactory create(ContractCategoryModule module)
  {
    return new ContractCategoryModuleProvideProviderFactory(module);
  }
  
  public static MultiItemListContract.MultiItemListView provideProviderProxy(ContractCategoryModule instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MultiItemListContract.MultiItemListView get() {
    return provideProvider();
  }
}
