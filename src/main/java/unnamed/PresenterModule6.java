package unnamed;

/**
 * Holds the SignInView given at construction; each provideInteractor call builds a new
 * CheckPhoneModel.
 */
@bvi
public class PresenterModule6 {
    private SignInContract.SignInView provider;
    public PresenterModule6(SignInContract.SignInView provider) {
        this.provider = provider;
    }
    @ProviderScopeA
    @bvj
    SignInContract.SignInView getProvider() {
        return provider;
    }

    @ProviderScopeA
    @bvj
    SignInContract.SignInModel provideInteractor() {
        return new CheckPhoneModel();
    }
}
