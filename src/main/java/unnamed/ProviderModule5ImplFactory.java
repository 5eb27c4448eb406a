package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule5ImplFactory implements Factory<MarketWarningContract.MarketWarningPresenter>
{
  private final ProviderModule5 module;

  public ProviderModule5ImplFactory(ProviderModule5 paramProviderModule5)
  {
    this.module = paramProviderModule5;
  }

  @Override
  public MarketWarningContract.MarketWarningPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule5ImplFactory create(ProviderModule5 paramProviderModule5)
  {
    return new ProviderModule5ImplFactory(paramProviderModule5);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MarketWarningContract.MarketWarningPresenter provideImpl(ProviderModule5 paramProviderModule5)
  {
    return Preconditions.checkNotNull(paramProviderModule5.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
