package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and builds a new presenter. A null result throws
 * NullPointerException.
 */
public final class ProviderModule9ImplFactory implements Factory<MessageBoxContract.MessageBoxPresenter>
{
  private final ProviderModule9 module;

  public ProviderModule9ImplFactory(ProviderModule9 paramProviderModule9)
  {
    this.module = paramProviderModule9;
  }

  @Override
  public MessageBoxContract.MessageBoxPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule9ImplFactory create(ProviderModule9 paramProviderModule9)
  {
    return new ProviderModule9ImplFactory(paramProviderModule9);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MessageBoxContract.MessageBoxPresenter provideImpl(ProviderModule9 paramProviderModule9)
  {
    return Preconditions.checkNotNull(paramProviderModule9.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
