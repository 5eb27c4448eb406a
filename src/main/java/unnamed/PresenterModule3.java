package unnamed;

/**
 * Holds the RiskRateView given at construction; each provideInteractor call builds a new
 * RiskAlarmModel.
 */
@bvi
public class PresenterModule3 {
    private RiskRateContract.RiskRateView provider;
    public PresenterModule3(RiskRateContract.RiskRateView provider) {
        this.provider = provider;
    }
    @ProviderScopeA
    @bvj
    RiskRateContract.RiskRateView getProvider() {
        return provider;
    }

    @ProviderScopeA
    @bvj
    RiskRateContract.RiskRateModel provideInteractor() {
        return new RiskAlarmModel();
    }
}
