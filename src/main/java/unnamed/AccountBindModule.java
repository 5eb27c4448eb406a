/*
 * Supplies an activity-scoped graph with the SnsView given to the constructor and, on every
 * provideInteractor call, a new AccountBindModel typed as SnsModel.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountBindModule {
    private SnsContract.SnsView provider;
    public AccountBindModule(SnsContract.SnsView provider) {
        this.provider = provider;
    }
    @ActivityScope
    @Provides
    SnsContract.SnsView getProvider() {
        return provider;
    }

    @ActivityScope
    @Provides
    SnsContract.SnsModel provideInteractor() {
        return new AccountBindModel();
    }
}
