package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and builds a new presenter. A null result throws
 * NullPointerException.
 */
public final class ProviderModule3ImplFactory implements Factory<SimpleViewContract.SimpleViewPresenter>
{
  private final ProviderModule3 module;

  public ProviderModule3ImplFactory(ProviderModule3 paramProviderModule3)
  {
    this.module = paramProviderModule3;
  }

  @Override
  public SimpleViewContract.SimpleViewPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule3ImplFactory create(ProviderModule3 paramProviderModule3)
  {
    return new ProviderModule3ImplFactory(paramProviderModule3);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static SimpleViewContract.SimpleViewPresenter provideImpl(ProviderModule3 paramProviderModule3)
  {
    return Preconditions.checkNotNull(paramProviderModule3.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
