package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the PnlView given at construction; each provideInteractor call builds a new
 * AccountAnalyzeModel.
 */
@Module
public class PresenterModule {
    private PnlContract.PnlView provider;
    public PresenterModule(PnlContract.PnlView provider) {
        this.provider = provider;
    }
    @ProviderScopeB
    @Provides
    PnlContract.PnlView getProvider() {
        return provider;
    }

    @ProviderScopeB
    @Provides
    PnlContract.PnlModel provideInteractor() {
        return new AccountAnalyzeModel();
    }
}
