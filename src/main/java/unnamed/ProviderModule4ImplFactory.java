package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and builds a new presenter. A null result throws
 * NullPointerException.
 */
public final class ProviderModule4ImplFactory implements Factory<SignInfoContract.SignInfoPresenter>
{
  private final ProviderModule4 module;

  public ProviderModule4ImplFactory(ProviderModule4 paramProviderModule4)
  {
    this.module = paramProviderModule4;
  }

  @Override
  public SignInfoContract.SignInfoPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule4ImplFactory create(ProviderModule4 paramProviderModule4)
  {
    return new ProviderModule4ImplFactory(paramProviderModule4);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static SignInfoContract.SignInfoPresenter provideImpl(ProviderModule4 paramProviderModule4)
  {
    return Preconditions.checkNotNull(paramProviderModule4.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
