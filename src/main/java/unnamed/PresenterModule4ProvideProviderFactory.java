package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path returns the one PhoneView stored in the module; no view is built here.
 */
public final class PresenterModule4ProvideProviderFactory
  implements Factory<PhoneContract.PhoneView>
{
  private final PresenterModule4 module;
  
  public PresenterModule4ProvideProviderFactory(PresenterModule4 module)
  {
    this.module = module;
  }
  
  public PhoneContract.PhoneView provideProvider()
  {
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule4ProvideProviderFactory create(PresenterModule4 module)
  {
    return new PresenterModule4ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static PhoneContract.PhoneView provideProviderProxy(PresenterModule4 instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneContract.PhoneView get() {
    return provideProvider();
  }
}
