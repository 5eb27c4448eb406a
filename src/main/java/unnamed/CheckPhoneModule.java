/*
 * Supplies an activity-scoped graph with the view, typed as SignInContract.SignInView, given to
 * the constructor. On every provideInteractor call it also supplies a new CheckPhoneModel typed as
 * SignInModel.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckPhoneModule {
    private SignInContract.SignInView provider;
    public CheckPhoneModule(SignInContract.SignInView provider) {
        this.provider = provider;
    }
    @ActivityScope
    @Provides
    SignInContract.SignInView getProvider() {
        return provider;
    }

    @ActivityScope
    @Provides
    SignInContract.SignInModel provideInteractor() {
        return new CheckPhoneModel();
    }
}
