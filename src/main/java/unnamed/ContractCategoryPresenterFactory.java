/*
 * Builds ContractCategoryPresenter instances from a model provider and a view provider, in the
 * Dagger Factory style. get and createPresenter each construct a new presenter from values freshly
 * taken from both providers, and newInstance only wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContractCategoryPresenterFactory implements Factory {

    private final Provider<ContractCategoryContract.ContractCategoryPresenter> modelProvider;
    private final Provider<ContractCategoryContract.ContractCategoryView> viewProvider;

    @Override
    public Object get() {
        // The return type is Object because Factory is implemented as a raw type.
        return createPresenter();
    }

    public ContractCategoryPresenterFactory(Provider<ContractCategoryContract.ContractCategoryPresenter> modelProvider, Provider<ContractCategoryContract.ContractCategoryView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public ContractCategoryPresenter createPresenter() {
        // Both providers are queried on every call, so whether the model or view is shared depends
        // on how they are scoped.
        return new ContractCategoryPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ContractCategoryPresenterFactory newInstance(Provider<ContractCategoryContract.ContractCategoryPresenter> modelProvider, Provider<ContractCategoryContract.ContractCategoryView> viewProvider) {
        return new ContractCategoryPresenterFactory(modelProvider, viewProvider);
    }
}
