package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no instance: each get() calls provideImpl and so builds a new presenter. A null result
 * throws NullPointerException.
 */
public final class ProviderModule8ImplFactory implements Factory<MessageCategoryContract.MessageCategoryPresenter>
{
  private final ProviderModule8 module;

  public ProviderModule8ImplFactory(ProviderModule8 paramProviderModule8)
  {
    this.module = paramProviderModule8;
  }

  @Override
  public MessageCategoryContract.MessageCategoryPresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule8ImplFactory create(ProviderModule8 paramProviderModule8)
  {
    return new ProviderModule8ImplFactory(paramProviderModule8);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MessageCategoryContract.MessageCategoryPresenter provideImpl(ProviderModule8 paramProviderModule8)
  {
    return Preconditions.checkNotNull(paramProviderModule8.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
