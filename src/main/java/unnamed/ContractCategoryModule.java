/*
 * Supplies an activity-scoped graph with the MultiItemListView passed in. On each
 * provideInteractor call it also supplies a new ContractCategoryModel typed as
 * MultiItemListPresenter, so anything asking for that presenter receives this model object.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ContractCategoryModule {
    private MultiItemListContract.MultiItemListView provider;
    public ContractCategoryModule(MultiItemListContract.MultiItemListView provider) {
        this.provider = provider;
    }
    @ActivityScope
    @Provides
    MultiItemListContract.MultiItemListView getProvider() {
        return provider;
    }

    @ActivityScope
    @Provides
    MultiItemListContract.MultiItemListPresenter provideInteractor() {
        return new ContractCategoryModel();
    }
}
