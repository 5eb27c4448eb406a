package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule6BindingFactory implements Factory<WarningSaveContract.WarningSaveView>
{
  private final ProviderModule6 module;

  public ProviderModule6BindingFactory(ProviderModule6 paramProviderModule6)
  {
    this.module = paramProviderModule6;
  }

  @Override
  public WarningSaveContract.WarningSaveView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule6BindingFactory create(ProviderModule6 paramProviderModule6)
  {
    return new ProviderModule6BindingFactory(paramProviderModule6);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static WarningSaveContract.WarningSaveView provideBinding(ProviderModule6 paramProviderModule6)
  {
    return Preconditions.checkNotNull(paramProviderModule6.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
