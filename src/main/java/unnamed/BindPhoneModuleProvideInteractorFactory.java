/*
 * Adapts BindPhoneModule.provideInteractor to Dagger's Factory interface. The get method and the
 * static proxy both call the module, so each call produces a separate BindPhoneModel, typed as
 * PhoneModel, once it passes the null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModuleProvideInteractorFactory
  implements Factory<PhoneContract.PhoneModel>
{
  private final BindPhoneModule module;
  
  public BindPhoneModuleProvideInteractorFactory(BindPhoneModule module)
  {
    this.module = module;
  }
  
  public PhoneContract.PhoneModel provideInteractor()
  {
    // A null from the module throws NullPointerException with this message. The factory holds no
    // model, so it never reuses one between calls.
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static BindPhoneModuleProvideInteractorFactory create(BindPhoneModule module)
  {
    return new BindPhoneModuleProvideInteractorFactory(module);
  }
  
  public static PhoneContract.PhoneModel provideInteractorProxy(BindPhoneModule instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneContract.PhoneModel get() {
    return provideInteractor();
  }
}
