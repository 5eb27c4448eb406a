/*
 * Adapts AccountBindModule.provideInteractor to Dagger's Factory interface. The get method and the
 * static proxy both end in the module call, so each call returns a freshly built AccountBindModel
 * once it passes the null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindModuleProvideInteractorFactory
  implements Factory<SnsContract.SnsModel>
{
  private final AccountBindModule module;
  
  public AccountBindModuleProvideInteractorFactory(AccountBindModule module)
  {
    this.module = module;
  }
  
  public SnsContract.SnsModel provideInteractor()
  {
    // A null result throws NullPointerException with this message. Nothing is cached in the
    // factory itself, so scoping is not applied at this level.
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static AccountBindModuleProvideInteractorFactory create(AccountBindModule module)
  {
    return new AccountBindModuleProvideInteractorFactory(module);
  }
  
  public static SnsContract.SnsModel provideInteractorProxy(AccountBindModule instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnsContract.SnsModel get() {
    return provideInteractor();
  }
}
