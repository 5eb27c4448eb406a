package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule13ImplFactory implements Factory<MultiItemQueryContract.MultiItemQueryPresenter>
{
  private final ProviderModule13 module;

  public ProviderModule13ImplFactory(ProviderModule13 paramProviderModule13)
  {
    this.module = paramProviderModule13;
  }

  @Override
  public MultiItemQueryContract.MultiItemQueryPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule13ImplFactory create(ProviderModule13 paramProviderModule13)
  {
    return new ProviderModule13ImplFactory(paramProviderModule13);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MultiItemQueryContract.MultiItemQueryPresenter provideImpl(ProviderModule13 paramProviderModule13)
  {
    return Preconditions.checkNotNull(paramProviderModule13.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
