package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh RiskAlarmModel.
 */
public final class PresenterModule3ProvideInteractorFactory
  implements Factory<RiskRateContract.RiskRateModel>
{
  private final PresenterModule3 module;
  
  public PresenterModule3ProvideInteractorFactory(PresenterModule3 module)
  {
    this.module = module;
  }
  
  public RiskRateContract.RiskRateModel provideInteractor()
  {
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule3ProvideInteractorFactory create(PresenterModule3 module)
  {
    return new PresenterModule3ProvideInteractorFactory(module);
  }
  
  public static RiskRateContract.RiskRateModel provideInteractorProxy(PresenterModule3 instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The untyped b() reuses provideInteractor, keeping its null-return message.
   */
  @Override
  public RiskRateContract.RiskRateModel get() {
    return provideInteractor();
  }
}
