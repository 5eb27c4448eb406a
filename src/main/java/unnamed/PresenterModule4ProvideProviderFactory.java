package unnamed;

/**
 * Every path returns the one PhoneView stored in the module; no view is built here.
 */
public final class PresenterModule4ProvideProviderFactory
  implements bvq
{
  private final PresenterModule4 module;
  
  public PresenterModule4ProvideProviderFactory(PresenterModule4 module)
  {
    this.module = module;
  }
  
  public PhoneContract.PhoneView provideProvider()
  {
    return bvx.a(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule4ProvideProviderFactory create(PresenterModule4 module)
  {
    return new PresenterModule4ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static PhoneContract.PhoneView provideProviderProxy(PresenterModule4 instance)
  {
    return bvx.a(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideProvider();
  }
}
