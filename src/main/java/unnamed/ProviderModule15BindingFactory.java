package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule15BindingFactory implements Factory<GroupMarketContract.GroupMarketView>
{
  private final ProviderModule15 module;

  public ProviderModule15BindingFactory(ProviderModule15 paramProviderModule15)
  {
    this.module = paramProviderModule15;
  }

  @Override
  public GroupMarketContract.GroupMarketView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule15BindingFactory create(ProviderModule15 paramProviderModule15)
  {
    return new ProviderModule15BindingFactory(paramProviderModule15);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static GroupMarketContract.GroupMarketView provideBinding(ProviderModule15 paramProviderModule15)
  {
    return Preconditions.checkNotNull(paramProviderModule15.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
