/*
 * Adapts ApplicationModule.getApplication to Dagger's Factory interface. The methods here are
 * named provideApplication, but they call getApplication on the module. Each path returns the same
 * FuturesApplication that the module was built with.
 */
package unnamed;

import com.quaroza.futures.FuturesApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModuleProvideApplicationFactory
  implements Factory<FuturesApplication>
{
  private final ApplicationModule module;
  
  public ApplicationModuleProvideApplicationFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public FuturesApplication provideApplication()
  {
    // A module built with a null application passes construction but makes this check throw
    // NullPointerException on the first get. Any other value is returned unchanged.
    return Preconditions.checkNotNull(this.module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ApplicationModuleProvideApplicationFactory create(ApplicationModule module)
  {
    return new ApplicationModuleProvideApplicationFactory(module);
  }
  
  public static FuturesApplication provideApplicationProxy(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FuturesApplication get() {
    return provideApplication();
  }
}
