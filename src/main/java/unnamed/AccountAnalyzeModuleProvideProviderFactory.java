/*
 * Adapts AccountAnalyzeModule.getProvider to Dagger's Factory interface. The get method,
 * provideProvider and the static proxy each return the one view the module was built with, after a
 * null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountAnalyzeModuleProvideProviderFactory
  implements Factory<PnlContract.PnlView>
{
  private final AccountAnalyzeModule module;
  
  public AccountAnalyzeModuleProvideProviderFactory(AccountAnalyzeModule module)
  {
    this.module = module;
  }
  
  public PnlContract.PnlView provideProvider()
  {
    // A module constructed with a null view is accepted at construction and only fails here, with
    // NullPointerException on the first get.
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static AccountAnalyzeModuleProvideProviderFactory create(AccountAnalyzeModule module)
  {
    return new AccountAnalyzeModuleProvideProviderFactory(module);
  }
  
  public static PnlContract.PnlView provideProviderProxy(AccountAnalyzeModule instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PnlContract.PnlView get() {
    return provideProvider();
  }
}
