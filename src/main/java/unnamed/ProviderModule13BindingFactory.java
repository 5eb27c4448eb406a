package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every single call
 * throws NullPointerException.
 */
public final class ProviderModule13BindingFactory implements Factory<MultiItemQueryContract.MultiItemQueryView>
{
  private final ProviderModule13 module;

  public ProviderModule13BindingFactory(ProviderModule13 paramProviderModule13)
  {
    this.module = paramProviderModule13;
  }

  @Override
  public MultiItemQueryContract.MultiItemQueryView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule13BindingFactory create(ProviderModule13 paramProviderModule13)
  {
    return new ProviderModule13BindingFactory(paramProviderModule13);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MultiItemQueryContract.MultiItemQueryView provideBinding(ProviderModule13 paramProviderModule13)
  {
    return Preconditions.checkNotNull(paramProviderModule13.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
