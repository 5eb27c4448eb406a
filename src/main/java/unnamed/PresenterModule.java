package unnamed;

/**
 * Holds the PnlView given at construction; each provideInteractor call builds a new
 * AccountAnalyzeModel.
 */
@bvi
public class PresenterModule {
    private PnlContract.PnlView provider;
    public PresenterModule(PnlContract.PnlView provider) {
        this.provider = provider;
    }
    @ProviderScopeB
    @bvj
    PnlContract.PnlView getProvider() {
        return provider;
    }

    @ProviderScopeB
    @bvj
    PnlContract.PnlModel provideInteractor() {
        return new AccountAnalyzeModel();
    }
}
