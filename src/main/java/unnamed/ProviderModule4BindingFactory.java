package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view given to the module. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule4BindingFactory implements Factory<SignInfoContract.SignInfoView>
{
  private final ProviderModule4 module;

  public ProviderModule4BindingFactory(ProviderModule4 paramProviderModule4)
  {
    this.module = paramProviderModule4;
  }

  @Override
  public SignInfoContract.SignInfoView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule4BindingFactory create(ProviderModule4 paramProviderModule4)
  {
    return new ProviderModule4BindingFactory(paramProviderModule4);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static SignInfoContract.SignInfoView provideBinding(ProviderModule4 paramProviderModule4)
  {
    return Preconditions.checkNotNull(paramProviderModule4.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
