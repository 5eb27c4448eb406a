package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule12BindingFactory implements Factory<OrderListContract.OrderListView>
{
  private final ProviderModule12 module;

  public ProviderModule12BindingFactory(ProviderModule12 paramProviderModule12)
  {
    this.module = paramProviderModule12;
  }

  @Override
  public OrderListContract.OrderListView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule12BindingFactory create(ProviderModule12 paramProviderModule12)
  {
    return new ProviderModule12BindingFactory(paramProviderModule12);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static OrderListContract.OrderListView provideBinding(ProviderModule12 paramProviderModule12)
  {
    return Preconditions.checkNotNull(paramProviderModule12.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
