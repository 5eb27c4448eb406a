package unnamed;

/**
 * Uses ProviderScopeB, matching the fragment injectors; provideInteractor hands out a new
 * ContractCategoryModel2 as ContractCategoryPresenter.
 */
@bvi
public class PresenterModule9 {
    private ContractCategoryContract.ContractCategoryView provider;
    public PresenterModule9(ContractCategoryContract.ContractCategoryView provider) {
        this.provider = provider;
    }
    @ProviderScopeB
    @bvj
    ContractCategoryContract.ContractCategoryView getProvider() {
        return provider;
    }

    @ProviderScopeB
    @bvj
    ContractCategoryContract.ContractCategoryPresenter provideInteractor() {
        return new ContractCategoryModel2();
    }
}
