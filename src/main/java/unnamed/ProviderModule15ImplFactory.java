package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule15ImplFactory implements Factory<GroupMarketContract.GroupMarketPresenter>
{
  private final ProviderModule15 module;

  public ProviderModule15ImplFactory(ProviderModule15 paramProviderModule15)
  {
    this.module = paramProviderModule15;
  }

  @Override
  public GroupMarketContract.GroupMarketPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule15ImplFactory create(ProviderModule15 paramProviderModule15)
  {
    return new ProviderModule15ImplFactory(paramProviderModule15);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static GroupMarketContract.GroupMarketPresenter provideImpl(ProviderModule15 paramProviderModule15)
  {
    return Preconditions.checkNotNull(paramProviderModule15.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
