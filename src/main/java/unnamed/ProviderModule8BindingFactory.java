package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() returns the view the module was built with. If that view was null, every call throws
 * NullPointerException.
 */
public final class ProviderModule8BindingFactory implements Factory<MessageCategoryContract.MessageCategoryView>
{
  private final ProviderModule8 module;

  public ProviderModule8BindingFactory(ProviderModule8 paramProviderModule8)
  {
    this.module = paramProviderModule8;
  }

  @Override
  public MessageCategoryContract.MessageCategoryView get()
  {
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderModule8BindingFactory create(ProviderModule8 paramProviderModule8)
  {
    return new ProviderModule8BindingFactory(paramProviderModule8);
  }

  /**
   * Static form with the same check, for callers holding only the module.
   */
  public static MessageCategoryContract.MessageCategoryView provideBinding(ProviderModule8 paramProviderModule8)
  {
    return Preconditions.checkNotNull(paramProviderModule8.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
