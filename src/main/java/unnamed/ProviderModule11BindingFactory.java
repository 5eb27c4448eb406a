package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule11BindingFactory implements Factory<OrderPageListContract.OrderPageListView>
{
  private final ProviderModule11 module;

  public ProviderModule11BindingFactory(ProviderModule11 paramProviderModule11)
  {
    this.module = paramProviderModule11;
  }

  @Override
  public OrderPageListContract.OrderPageListView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule11BindingFactory create(ProviderModule11 paramProviderModule11)
  {
    return new ProviderModule11BindingFactory(paramProviderModule11);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static OrderPageListContract.OrderPageListView provideBinding(ProviderModule11 paramProviderModule11)
  {
    return Preconditions.checkNotNull(paramProviderModule11.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
