package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule9BindingFactory implements Factory<MessageBoxContract.MessageBoxView>
{
  private final ProviderModule9 module;

  public ProviderModule9BindingFactory(ProviderModule9 paramProviderModule9)
  {
    this.module = paramProviderModule9;
  }

  @Override
  public MessageBoxContract.MessageBoxView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule9BindingFactory create(ProviderModule9 paramProviderModule9)
  {
    return new ProviderModule9BindingFactory(paramProviderModule9);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MessageBoxContract.MessageBoxView provideBinding(ProviderModule9 paramProviderModule9)
  {
    return Preconditions.checkNotNull(paramProviderModule9.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
