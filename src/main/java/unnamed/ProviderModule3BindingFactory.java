package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view given to the module. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule3BindingFactory implements Factory<SimpleViewContract.SimpleView>
{
  private final ProviderModule3 module;

  public ProviderModule3BindingFactory(ProviderModule3 paramProviderModule3)
  {
    this.module = paramProviderModule3;
  }

  @Override
  public SimpleViewContract.SimpleView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule3BindingFactory create(ProviderModule3 paramProviderModule3)
  {
    return new ProviderModule3BindingFactory(paramProviderModule3);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static SimpleViewContract.SimpleView provideBinding(ProviderModule3 paramProviderModule3)
  {
    return Preconditions.checkNotNull(paramProviderModule3.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
