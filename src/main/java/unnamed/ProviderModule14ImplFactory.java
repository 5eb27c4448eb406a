package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule14ImplFactory implements Factory<PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter>
{
  private final ProviderModule14 module;

  public ProviderModule14ImplFactory(ProviderModule14 paramProviderModule14)
  {
    this.module = paramProviderModule14;
  }

  @Override
  public PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule14ImplFactory create(ProviderModule14 paramProviderModule14)
  {
    return new ProviderModule14ImplFactory(paramProviderModule14);
  }

  /**
   * Static form with the same null check, for callers holding only the module.
   */
  public static PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter provideImpl(ProviderModule14 paramProviderModule14)
  {
    return Preconditions.checkNotNull(paramProviderModule14.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
