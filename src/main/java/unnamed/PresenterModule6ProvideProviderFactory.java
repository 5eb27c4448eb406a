package unnamed;

/**
 * Every path returns the one SignInView stored in the module; no view is built here.
 */
public final class PresenterModule6ProvideProviderFactory
  implements bvq
{
  private final PresenterModule6 module;
  
  public PresenterModule6ProvideProviderFactory(PresenterModule6 module)
  {
    this.module = module;
  }
  
  public SignInContract.SignInView provideProvider()
  {
    return bvx.a(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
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
    return bvx.a(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideProvider();
  }
}
