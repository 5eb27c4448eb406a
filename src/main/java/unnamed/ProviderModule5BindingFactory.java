package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule5BindingFactory implements Factory<MarketWarningContract.MarketWarningView>
{
  private final ProviderModule5 module;

  public ProviderModule5BindingFactory(ProviderModule5 paramProviderModule5)
  {
    this.module = paramProviderModule5;
  }

  @Override
  public MarketWarningContract.MarketWarningView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule5BindingFactory create(ProviderModule5 paramProviderModule5)
  {
    return new ProviderModule5BindingFactory(paramProviderModule5);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MarketWarningContract.MarketWarningView provideBinding(ProviderModule5 paramProviderModule5)
  {
    return Preconditions.checkNotNull(paramProviderModule5.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
