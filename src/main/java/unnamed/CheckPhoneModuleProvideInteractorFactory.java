/*
 * Adapts CheckPhoneModule.provideInteractor to Dagger's Factory interface. The get method and the
 * static proxy both end in the module call, so each call returns a new CheckPhoneModel, typed as
 * SignInContract.SignInModel, after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckPhoneModuleProvideInteractorFactory
  implements Factory<SignInContract.SignInModel>
{
  private final CheckPhoneModule module;
  
  public CheckPhoneModuleProvideInteractorFactory(CheckPhoneModule module)
  {
    this.module = module;
  }
  
  public SignInContract.SignInModel provideInteractor()
  {
    // A null result throws NullPointerException with this message. No model is stored in the
    // factory, so each get call yields a distinct object.
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static CheckPhoneModuleProvideInteractorFactory create(CheckPhoneModule module)
  {
    return new CheckPhoneModuleProvideInteractorFactory(module);
  }
  
  public static SignInContract.SignInModel provideInteractorProxy(CheckPhoneModule instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignInContract.SignInModel get() {
    return provideInteractor();
  }
}
