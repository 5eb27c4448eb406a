package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule11ImplFactory implements Factory<OrderPageListContract.OrderPageListPresenter>
{
  private final ProviderModule11 module;

  public ProviderModule11ImplFactory(ProviderModule11 paramProviderModule11)
  {
    this.module = paramProviderModule11;
  }

  @Override
  public OrderPageListContract.OrderPageListPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule11ImplFactory create(ProviderModule11 paramProviderModule11)
  {
    return new ProviderModule11ImplFactory(paramProviderModule11);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static OrderPageListContract.OrderPageListPresenter provideImpl(ProviderModule11 paramProviderModule11)
  {
    return Preconditions.checkNotNull(paramProviderModule11.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
