package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and builds a new presenter. A null result throws
 * NullPointerException.
 */
public final class ProviderModule2ImplFactory implements Factory<MsgBoxContract.MsgBoxPresenter>
{
  private final ProviderModule2 module;

  public ProviderModule2ImplFactory(ProviderModule2 paramProviderModule2)
  {
    this.module = paramProviderModule2;
  }

  @Override
  public MsgBoxContract.MsgBoxPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule2ImplFactory create(ProviderModule2 paramProviderModule2)
  {
    return new ProviderModule2ImplFactory(paramProviderModule2);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MsgBoxContract.MsgBoxPresenter provideImpl(ProviderModule2 paramProviderModule2)
  {
    return Preconditions.checkNotNull(paramProviderModule2.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
