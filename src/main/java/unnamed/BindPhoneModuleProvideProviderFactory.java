/*
 * Adapts BindPhoneModule.getProvider to Dagger's Factory interface. Both the instance path
 * (create, then get) and the static proxy return the single PhoneView the module stores.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModuleProvideProviderFactory
  implements Factory<PhoneContract.PhoneView>
{
  private final BindPhoneModule module;
  
  public BindPhoneModuleProvideProviderFactory(BindPhoneModule module)
  {
    this.module = module;
  }
  
  public PhoneContract.PhoneView provideProvider()
  {
    // A module constructed with a null view passes construction and only fails here, with
    // NullPointerException, when the view is first requested.
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static BindPhoneModuleProvideProviderFactory create(BindPhoneModule module)
  {
    return new BindPhoneModuleProvideProviderFactory(module);
  }
  
  public static PhoneContract.PhoneView provideProviderProxy(BindPhoneModule instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneContract.PhoneView get() {
    return provideProvider();
  }
}
