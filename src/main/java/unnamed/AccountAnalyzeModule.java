/*
 * Supplies a fragment-scoped graph with the PnlView passed to the constructor and, on each
 * provideInteractor call, a new AccountAnalyzeModel typed as PnlModel.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountAnalyzeModule {
    private PnlContract.PnlView provider;
    public AccountAnalyzeModule(PnlContract.PnlView provider) {
        this.provider = provider;
    }
    @FragmentScope
    @Provides
    PnlContract.PnlView getProvider() {
        return provider;
    }

    @FragmentScope
    @Provides
    PnlContract.PnlModel provideInteractor() {
        return new AccountAnalyzeModel();
    }
}
