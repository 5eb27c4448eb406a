package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule12ImplFactory implements Factory<OrderListContract.OrderListPresenter>
{
  private final ProviderModule12 module;

  public ProviderModule12ImplFactory(ProviderModule12 paramProviderModule12)
  {
    this.module = paramProviderModule12;
  }

  @Override
  public OrderListContract.OrderListPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule12ImplFactory create(ProviderModule12 paramProviderModule12)
  {
    return new ProviderModule12ImplFactory(paramProviderModule12);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static OrderListContract.OrderListPresenter provideImpl(ProviderModule12 paramProviderModule12)
  {
    return Preconditions.checkNotNull(paramProviderModule12.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
