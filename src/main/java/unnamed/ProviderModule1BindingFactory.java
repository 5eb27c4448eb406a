package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule1BindingFactory implements Factory<SingleOrderContract.SingleOrderView>
{
  private final ProviderModule1 module;

  public ProviderModule1BindingFactory(ProviderModule1 paramProviderModule1)
  {
    this.module = paramProviderModule1;
  }

  @Override
  public SingleOrderContract.SingleOrderView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule1BindingFactory create(ProviderModule1 paramProviderModule1)
  {
    return new ProviderModule1BindingFactory(paramProviderModule1);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static SingleOrderContract.SingleOrderView provideBinding(ProviderModule1 paramProviderModule1)
  {
    return Preconditions.checkNotNull(paramProviderModule1.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
