/*
 * Adapts AccountBindModule.getProvider to Dagger's Factory interface. The instance path (create,
 * then get) and the static proxy return the same SnsView object that the module holds.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindModuleProvideProviderFactory
  implements Factory<SnsContract.SnsView>
{
  private final AccountBindModule module;
  
  public AccountBindModuleProvideProviderFactory(AccountBindModule module)
  {
    this.module = module;
  }
  
  public SnsContract.SnsView provideProvider()
  {
    // The check is what turns a module built with a null view into a NullPointerException, raised
    // at injection time rather than at construction.
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static AccountBindModuleProvideProviderFactory create(AccountBindModule module)
  {
    return new AccountBindModuleProvideProviderFactory(module);
  }
  
  public static SnsContract.SnsView provideProviderProxy(AccountBindModule instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnsContract.SnsView get() {
    return provideProvider();
  }
}
