/*
 * Builds ContractListPresenter instances from a model provider and a view provider, in the Dagger
 * Factory style. get and createPresenter each construct a new presenter from fresh provider
 * values, and newInstance only wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContractListPresenterFactory implements Factory {
    private final Provider<ContractListContract.ContractListPresenter> modelProvider;
    private final Provider<ContractListContract.ContractListView> viewProvider;

    @Override
    public Object get() {
        // The return type is Object because Factory is implemented as a raw type.
        return createPresenter();
    }

    public ContractListPresenterFactory(
            Provider<ContractListContract.ContractListPresenter> modelProvider,
            Provider<ContractListContract.ContractListView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public ContractListPresenter createPresenter() {
        // Both providers are queried on every call, so their scoping decides whether the model and
        // view are shared.
        return new ContractListPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ContractListPresenterFactory newInstance(
            Provider<ContractListContract.ContractListPresenter> modelProvider,
            Provider<ContractListContract.ContractListView> viewProvider) {
        return new ContractListPresenterFactory(modelProvider, viewProvider);
    }
}
