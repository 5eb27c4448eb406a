/*
 * Binds the ContractCategoryView given at construction, together with a model exposed under the
 * presenter interface, for a single fragment's object graph.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Uses FragmentScope, matching the fragment injectors; provideInteractor hands out a new
 * ContractCategoryHotModel as ContractCategoryPresenter.
 */
@Module
public class ContractCategoryFragmentModule {
    /**
     * Stored exactly as given, null included. getProvider returns it unchanged, so a missing view
     * surfaces only in the factory's null check at injection time.
     */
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
        return new ContractCategoryHotModel();
    }
}
