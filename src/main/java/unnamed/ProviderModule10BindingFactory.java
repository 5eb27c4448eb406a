package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule10BindingFactory implements Factory<NewsDetailContract.NewsDetailView>
{
  private final ProviderModule10 module;

  public ProviderModule10BindingFactory(ProviderModule10 paramProviderModule10)
  {
    this.module = paramProviderModule10;
  }

  @Override
  public NewsDetailContract.NewsDetailView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule10BindingFactory create(ProviderModule10 paramProviderModule10)
  {
    return new ProviderModule10BindingFactory(paramProviderModule10);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static NewsDetailContract.NewsDetailView provideBinding(ProviderModule10 paramProviderModule10)
  {
    return Preconditions.checkNotNull(paramProviderModule10.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
