/*
 * Supplies an activity-scoped graph with the PhoneView given to the constructor and, on each
 * provideInteractor call, a new BindPhoneModel typed as PhoneModel.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhoneModule {
    private PhoneContract.PhoneView provider;
    public BindPhoneModule(PhoneContract.PhoneView provider) {
        this.provider = provider;
    }
    @ActivityScope
    @Provides
    PhoneContract.PhoneView getProvider() {
        return provider;
    }

    @ActivityScope
    @Provides
    PhoneContract.PhoneModel provideInteractor() {
        return new BindPhoneModel();
    }

}
