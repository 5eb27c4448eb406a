package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path returns the one MultiItemListView stored in the module; no view is built here.
 */
public final class PresenterModule8ProvideProviderFactory
  implements Factory<MultiItemListContract.MultiItemListView>
{
  private final PresenterModule8 module;
  
  public PresenterModule8ProvideProviderFactory(PresenterModule8 module)
  {
    this.module = module;
  }
  
  public MultiItemListContract.MultiItemListView provideProvider()
  {
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule8ProvideProviderFactory create(PresenterModule8 module)
  {
    return new PresenterModule8ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static MultiItemListContract.MultiItemListView provideProviderProxy(PresenterModule8 instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MultiItemListContract.MultiItemListView get() {
    return provideProvider();
  }
}
