/*
 * Adapts CheckPhoneModule.getProvider to Dagger's Factory interface. The instance path and the
 * static proxy both return the same SignInView object that the module holds.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckPhoneModuleProvideProviderFactory
  implements Factory<SignInContract.SignInView>
{
  private final CheckPhoneModule module;
  
  public CheckPhoneModuleProvideProviderFactory(CheckPhoneModule module)
  {
    this.module = module;
  }
  
  public SignInContract.SignInView provideProvider()
  {
    // A module constructed with a null view is only caught here, where checkNotNull throws
    // NullPointerException on the first request.
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static CheckPhoneModuleProvideProviderFactory create(CheckPhoneModule module)
  {
    return new CheckPhoneModuleProvideProviderFactory(module);
  }
  
  public static SignInContract.SignInView provideProviderProxy(CheckPhoneModule instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignInContract.SignInView get() {
    return provideProvider();
  }
}
