package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path returns the one SignInView stored in the module; no view is built here.
 */
public final class PresenterModule6ProvideProviderFactory
  implements Factory<SignInContract.SignInView>
{
  private final PresenterModule6 module;
  
  public PresenterModule6ProvideProviderFactory(PresenterModule6 module)
  {
    this.module = module;
  }
  
  public SignInContract.SignInView provideProvider()
  {
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule6ProvideProviderFactory create(PresenterModule6 module)
  {
    return new PresenterModule6ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static SignInContract.SignInView provideProviderProxy(PresenterModule6 instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignInContract.SignInView get() {
    return provideProvider();
  }
}
