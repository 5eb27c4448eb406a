/*
 * Adapts AccountRiskAlarmModule.provideInteractor to Dagger's Factory interface. Whether reached
 * through create and get or through the static proxy, each call asks the module again and so
 * returns a new RiskAlarmModel, typed as RiskRateModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRiskAlarmModuleProvideInteractorFactory
  implements Factory<RiskRateContract.RiskRateModel>
{
  private final AccountRiskAlarmModule module;
  
  public AccountRiskAlarmModuleProvideInteractorFactory(AccountRiskAlarmModule module)
  {
    this.module = module;
  }
  
  public RiskRateContract.RiskRateModel provideInteractor()
  {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null. The factory stores only the module and no model, so two get calls give two objects.
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static AccountRiskAlarmModuleProvideInteractorFactory create(AccountRiskAlarmModule module)
  {
    return new AccountRiskAlarmModuleProvideInteractorFactory(module);
  }
  
  public static RiskRateContract.RiskRateModel provideInteractorProxy(AccountRiskAlarmModule instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RiskRateContract.RiskRateModel get() {
    return provideInteractor();
  }
}
