package unnamed;

/**
 * Every path returns the one SnsView stored in the module; no view is built here.
 */
public final class PresenterModule2ProvideProviderFactory
  implements bvq
{
  private final PresenterModule2 module;
  
  public PresenterModule2ProvideProviderFactory(PresenterModule2 module)
  {
    this.module = module;
  }
  
  public SnsContract.SnsView provideProvider()
  {
    return bvx.a(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule2ProvideProviderFactory create(PresenterModule2 module)
  {
    return new PresenterModule2ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static SnsContract.SnsView provideProviderProxy(PresenterModule2 instance)
  {
    return bvx.a(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideProvider();
  }
}
