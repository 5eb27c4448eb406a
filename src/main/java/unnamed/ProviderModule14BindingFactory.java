package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule14BindingFactory implements Factory<PortfolioOrderPlaceContract.PortfolioOrderPlaceView>
{
  private final ProviderModule14 module;

  public ProviderModule14BindingFactory(ProviderModule14 paramProviderModule14)
  {
    this.module = paramProviderModule14;
  }

  @Override
  public PortfolioOrderPlaceContract.PortfolioOrderPlaceView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule14BindingFactory create(ProviderModule14 paramProviderModule14)
  {
    return new ProviderModule14BindingFactory(paramProviderModule14);
  }

  /**
   * Static form with the same null check, for callers holding only the module.
   */
  public static PortfolioOrderPlaceContract.PortfolioOrderPlaceView provideBinding(ProviderModule14 paramProviderModule14)
  {
    return Preconditions.checkNotNull(paramProviderModule14.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
