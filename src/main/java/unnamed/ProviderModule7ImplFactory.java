package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule7ImplFactory implements Factory<TradePwdModifyContract.TradePwdModifyPresenter>
{
  private final ProviderModule7 module;

  public ProviderModule7ImplFactory(ProviderModule7 paramProviderModule7)
  {
    this.module = paramProviderModule7;
  }

  @Override
  public TradePwdModifyContract.TradePwdModifyPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule7ImplFactory create(ProviderModule7 paramProviderModule7)
  {
    return new ProviderModule7ImplFactory(paramProviderModule7);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static TradePwdModifyContract.TradePwdModifyPresenter provideImpl(ProviderModule7 paramProviderModule7)
  {
    return Preconditions.checkNotNull(paramProviderModule7.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
