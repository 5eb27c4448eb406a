package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh AccountBindModel.
 */
public final class PresenterModule2ProvideInteractorFactory
  implements Factory<SnsContract.SnsModel>
{
  private final PresenterModule2 module;
  
  public PresenterModule2ProvideInteractorFactory(PresenterModule2 module)
  {
    this.module = module;
  }
  
  public SnsContract.SnsModel provideInteractor()
  {
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule2ProvideInteractorFactory create(PresenterModule2 module)
  {
    return new PresenterModule2ProvideInteractorFactory(module);
  }
  
  public static SnsContract.SnsModel provideInteractorProxy(PresenterModule2 instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The untyped b() reuses provideInteractor, keeping its null-return message.
   */
  @Override
  public SnsContract.SnsModel get() {
    return provideInteractor();
  }
}
