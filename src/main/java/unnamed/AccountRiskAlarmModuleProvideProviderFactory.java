/*
 * Adapts AccountRiskAlarmModule.getProvider to Dagger's Factory interface. The instance path and
 * the static proxy both return the RiskRateView the module was constructed with, so every call
 * yields that same object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRiskAlarmModuleProvideProviderFactory
  implements Factory<RiskRateContract.RiskRateView>
{
  private final AccountRiskAlarmModule module;
  
  public AccountRiskAlarmModuleProvideProviderFactory(AccountRiskAlarmModule module)
  {
    this.module = module;
  }
  
  public RiskRateContract.RiskRateView provideProvider()
  {
    // If the module was built with a null view, this line throws NullPointerException with the
    // message shown. Construction itself does not reject null.
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static AccountRiskAlarmModuleProvideProviderFactory create(AccountRiskAlarmModule module)
  {
    return new AccountRiskAlarmModuleProvideProviderFactory(module);
  }
  
  public static RiskRateContract.RiskRateView provideProviderProxy(AccountRiskAlarmModule instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RiskRateContract.RiskRateView get() {
    return provideProvider();
  }
}
