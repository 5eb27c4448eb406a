package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh CheckPhoneModel.
 */
public final class PresenterModule6ProvideInteractorFactory
  implements Factory<SignInContract.SignInModel>
{
  private final PresenterModule6 module;
  
  public PresenterModule6ProvideInteractorFactory(PresenterModule6 module)
  {
    this.module = module;
  }
  
  public SignInContract.SignInModel provideInteractor()
  {
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule6ProvideInteractorFactory create(PresenterModule6 module)
  {
    return new PresenterModule6ProvideInteractorFactory(module);
  }
  
  public static SignInContract.SignInModel provideInteractorProxy(PresenterModule6 instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The untyped b() reuses provideInteractor, keeping its null-return message.
   */
  @Override
  public SignInContract.SignInModel get() {
    return provideInteractor();
  }
}
