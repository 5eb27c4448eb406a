package unnamed;

/**
 * Every path returns the one PnlView stored in the module; no view is built here.
 */
public final class PresenterModuleProvideProviderFactory
  implements bvq
{
  private final PresenterModule module;
  
  public PresenterModuleProvideProviderFactory(PresenterModule module)
  {
    this.module = module;
  }
  
  public PnlContract.PnlView provideProvider()
  {
    return bvx.a(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModuleProvideProviderFactory create(PresenterModule module)
  {
    return new PresenterModuleProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static PnlContract.PnlView provideProviderProxy(PresenterModule instance)
  {
    return bvx.a(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideProvider();
  }
}
