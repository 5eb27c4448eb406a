package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Uses FragmentScope, matching the fragment injectors; provideInteractor hands out a new
 * ContractCategoryModel2 as ContractCategoryPresenter.
 */
@Module
public class ContractCategoryFragmentModule {
    private ContractCategoryContract.ContractCategoryView provider;
    public ContractCategoryFragmentModule(ContractCategoryContract.ContractCategoryView provider) {
        this.provider = provider;
    }
    @FragmentScope
    @Provides
    ContractCategoryContract.ContractCategoryView getProvider() {
        return provider;
    }

    @FragmentScope
    @Provides
    ContractCategoryContract.ContractCategoryPresenter provideInteractor() {
        return new ContractCategoryModel2();
    }
}
