package unnamed;

import com.quaroza.futures.FuturesApplication;

/**
 * Every path returns the application held by the module, so all callers share one instance.
 */
public final class ApplicationModuleProvideApplicationFactory
  implements bvq
{
  private final ApplicationModule module;
  
  public ApplicationModuleProvideApplicationFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public FuturesApplication provideApplication()
  {
    return bvx.a(this.module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ApplicationModuleProvideApplicationFactory create(ApplicationModule module)
  {
    return new ApplicationModuleProvideApplicationFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static FuturesApplication provideApplicationProxy(ApplicationModule instance)
  {
    return bvx.a(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideApplication();
  }
}
