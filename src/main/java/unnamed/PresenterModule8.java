package unnamed;

/**
 * Holds the MultiItemListView given at construction; provideInteractor hands out a new
 * ContractCategoryModel typed as MultiItemListPresenter.
 */
@bvi
public class PresenterModule8 {
    private MultiItemListContract.MultiItemListView provider;
    public PresenterModule8(MultiItemListContract.MultiItemListView provider) {
        this.provider = provider;
    }
    @ProviderScopeA
    @bvj
    MultiItemListContract.MultiItemListView getProvider() {
        return provider;
    }

    @ProviderScopeA
    @bvj
    MultiItemListContract.MultiItemListPresenter provideInteractor() {
        return new ContractCategoryModel();
    }
}
