package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh BindPhoneModel.
 */
public final class PresenterModule4ProvideInteractorFactory
  implements Factory<PhoneContract.PhoneModel>
{
  private final PresenterModule4 module;
  
  public PresenterModule4ProvideInteractorFactory(PresenterModule4 module)
  {
    this.module = module;
  }
  
  public PhoneContract.PhoneModel provideInteractor()
  {
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule4ProvideInteractorFactory create(PresenterModule4 module)
  {
    return new PresenterModule4ProvideInteractorFactory(module);
  }
  
  public static PhoneContract.PhoneModel provideInteractorProxy(PresenterModule4 instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The untyped b() reuses provideInteractor, keeping its null-return message.
   */
  @Override
  public PhoneContract.PhoneModel get() {
    return provideInteractor();
  }
}
