package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule6ImplFactory implements Factory<WarningSaveContract.WarningSavePresenter>
{
  private final ProviderModule6 module;

  public ProviderModule6ImplFactory(ProviderModule6 paramProviderModule6)
  {
    this.module = paramProviderModule6;
  }

  @Override
  public WarningSaveContract.WarningSavePresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule6ImplFactory create(ProviderModule6 paramProviderModule6)
  {
    return new ProviderModule6ImplFactory(paramProviderModule6);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static WarningSaveContract.WarningSavePresenter provideImpl(ProviderModule6 paramProviderModule6)
  {
    return Preconditions.checkNotNull(paramProviderModule6.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
