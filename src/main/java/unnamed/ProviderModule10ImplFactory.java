package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule10ImplFactory implements Factory<NewsDetailContract.NewsDetailPresenter>
{
  private final ProviderModule10 module;

  public ProviderModule10ImplFactory(ProviderModule10 paramProviderModule10)
  {
    this.module = paramProviderModule10;
  }

  @Override
  public NewsDetailContract.NewsDetailPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule10ImplFactory create(ProviderModule10 paramProviderModule10)
  {
    return new ProviderModule10ImplFactory(paramProviderModule10);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static NewsDetailContract.NewsDetailPresenter provideImpl(ProviderModule10 paramProviderModule10)
  {
    return Preconditions.checkNotNull(paramProviderModule10.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
