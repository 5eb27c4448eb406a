package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path returns the one SnsView stored in the module; no view is built here.
 */
public final class PresenterModule2ProvideProviderFactory
  implements Factory<SnsContract.SnsView>
{
  private final PresenterModule2 module;
  
  public PresenterModule2ProvideProviderFactory(PresenterModule2 module)
  {
    this.module = module;
  }
  
  public SnsContract.SnsView provideProvider()
  {
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule2ProvideProviderFactory create(PresenterModule2 module)
  {
    return new PresenterModule2ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static SnsContract.SnsView provideProviderProxy(PresenterModule2 instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnsContract.SnsView get() {
    return provideProvider();
  }
}
