package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule1ImplFactory implements Factory<SingleOrderContract.SingleOrderPresenter>
{
  private final ProviderModule1 module;

  public ProviderModule1ImplFactory(ProviderModule1 paramProviderModule1)
  {
    this.module = paramProviderModule1;
  }

  @Override
  public SingleOrderContract.SingleOrderPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule1ImplFactory create(ProviderModule1 paramProviderModule1)
  {
    return new ProviderModule1ImplFactory(paramProviderModule1);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static SingleOrderContract.SingleOrderPresenter provideImpl(ProviderModule1 paramProviderModule1)
  {
    return Preconditions.checkNotNull(paramProviderModule1.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
