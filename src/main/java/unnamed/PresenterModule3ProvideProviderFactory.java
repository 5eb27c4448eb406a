package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path returns the one RiskRateView stored in the module; no view is built here.
 */
public final class PresenterModule3ProvideProviderFactory
  implements Factory<RiskRateContract.RiskRateView>
{
  private final PresenterModule3 module;
  
  public PresenterModule3ProvideProviderFactory(PresenterModule3 module)
  {
    this.module = module;
  }
  
  public RiskRateContract.RiskRateView provideProvider()
  {
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule3ProvideProviderFactory create(PresenterModule3 module)
  {
    return new PresenterModule3ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static RiskRateContract.RiskRateView provideProviderProxy(PresenterModule3 instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RiskRateContract.RiskRateView get() {
    return provideProvider();
  }
}
