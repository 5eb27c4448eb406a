package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Uses ProviderScopeB, matching the fragment injectors; provideInteractor hands out a new
 * ContractCategoryModel2 as ContractCategoryPresenter.
 */
@Module
public class ContractCategoryFragmentModule {
    private ContractCategoryContract.ContractCategoryView provider;
    public ContractCategoryFragmentModule(ContractCategoryContract.ContractCategoryView provider) {
        this.provider = provider;
    }
    @ProviderScopeB
    @Provides
    ContractCategoryContract.ContractCategoryView getProvider() {
        return provider;
    }

    @ProviderScopeB
    @Provides
    ContractCategoryContract.ContractCategoryPresenter provideInteractor() {
        return new ContractCategoryModel2();
    }
}
