package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the SignInView given at construction; each provideInteractor call builds a new
 * CheckPhoneModel.
 */
@Module
public class CheckPhoneModule {
    private SignInContract.SignInView provider;
    public CheckPhoneModule(SignInContract.SignInView provider) {
        this.provider = provider;
    }
    @ProviderScopeA
    @Provides
    SignInContract.SignInView getProvider() {
        return provider;
    }

    @ProviderScopeA
    @Provides
    SignInContract.SignInModel provideInteractor() {
        return new CheckPhoneModel();
    }
}
