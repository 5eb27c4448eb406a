package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path returns the one CloseItemView stored in the module; no view is built here.
 */
public final class PresenterModule7ProvideProviderFactory
  implements Factory<CloseItemContract.CloseItemView>
{
  private final PresenterModule7 module;
  
  public PresenterModule7ProvideProviderFactory(PresenterModule7 module)
  {
    this.module = module;
  }
  
  public CloseItemContract.CloseItemView provideProvider()
  {
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule7ProvideProviderFactory create(PresenterModule7 module)
  {
    return new PresenterModule7ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static CloseItemContract.CloseItemView provideProviderProxy(PresenterModule7 instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CloseItemContract.CloseItemView get() {
    return provideProvider();
  }
}
