package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule7BindingFactory implements Factory<TradePwdModifyContract.TradePwdModifyView>
{
  private final ProviderModule7 module;

  public ProviderModule7BindingFactory(ProviderModule7 paramProviderModule7)
  {
    this.module = paramProviderModule7;
  }

  @Override
  public TradePwdModifyContract.TradePwdModifyView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule7BindingFactory create(ProviderModule7 paramProviderModule7)
  {
    return new ProviderModule7BindingFactory(paramProviderModule7);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static TradePwdModifyContract.TradePwdModifyView provideBinding(ProviderModule7 paramProviderModule7)
  {
    return Preconditions.checkNotNull(paramProviderModule7.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
