package unnamed;

/**
 * Holds the SnsView given at construction; each provideInteractor call builds a new
 * AccountBindModel.
 */
@bvi
public class PresenterModule2 {
    private SnsContract.SnsView provider;
    public PresenterModule2(SnsContract.SnsView provider) {
        this.provider = provider;
    }
    @ProviderScopeA
    @bvj
    SnsContract.SnsView getProvider() {
        return provider;
    }

    @ProviderScopeA
    @bvj
    SnsContract.SnsModel provideInteractor() {
        return new AccountBindModel();
    }
}
