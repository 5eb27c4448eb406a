package unnamed;

/**
 * Holds the PhoneView given at construction; each provideInteractor call builds a new
 * BindPhoneModel.
 */
@bvi
public class PresenterModule4 {
    private PhoneContract.PhoneView provider;
    public PresenterModule4(PhoneContract.PhoneView provider) {
        this.provider = provider;
    }
    @ProviderScopeA
    @bvj
    PhoneContract.PhoneView getProvider() {
        return provider;
    }

    @ProviderScopeA
    @bvj
    PhoneContract.PhoneModel provideInteractor() {
        return new BindPhoneModel();
    }

}
