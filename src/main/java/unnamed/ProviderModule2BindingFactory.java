package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view given to the module. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule2BindingFactory implements Factory<MsgBoxContract.MsgBoxView>
{
  private final ProviderModule2 module;

  public ProviderModule2BindingFactory(ProviderModule2 paramProviderModule2)
  {
    this.module = paramProviderModule2;
  }

  @Override
  public MsgBoxContract.MsgBoxView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule2BindingFactory create(ProviderModule2 paramProviderModule2)
  {
    return new ProviderModule2BindingFactory(paramProviderModule2);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MsgBoxContract.MsgBoxView provideBinding(ProviderModule2 paramProviderModule2)
  {
    return Preconditions.checkNotNull(paramProviderModule2.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
