/*
 * Supplies an activity-scoped graph with the RiskRateView handed to the constructor. On each
 * provideInteractor call it also supplies a new RiskAlarmModel typed as RiskRateModel, and
 * RiskAlarmModel does not carry the module's Account prefix.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountRiskAlarmModule {
    private RiskRateContract.RiskRateView provider;
    public AccountRiskAlarmModule(RiskRateContract.RiskRateView provider) {
        this.provider = provider;
    }
    @ActivityScope
    @Provides
    RiskRateContract.RiskRateView getProvider() {
        return provider;
    }

    @ActivityScope
    @Provides
    RiskRateContract.RiskRateModel provideInteractor() {
        return new RiskAlarmModel();
    }
}
