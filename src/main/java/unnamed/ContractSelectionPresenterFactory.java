/*
 * Builds ContractSelectionPresenter instances from a model provider and a view provider, in the
 * Dagger Factory style. get and createPresenter each construct a new presenter from fresh provider
 * values, and newInstance only wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContractSelectionPresenterFactory implements Factory {

    private final Provider<ContractSelectContract.ContractSelectPresenter> modelProvider;
    private final Provider<ContractSelectContract.ContractSelectView> viewProvider;

    @Override
    public Object get() {
        // The return type is Object because Factory is implemented as a raw type.
        return createPresenter();
    }

    public ContractSelectionPresenterFactory(Provider<ContractSelectContract.ContractSelectPresenter> modelProvider, Provider<ContractSelectContract.ContractSelectView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public ContractSelectionPresenter createPresenter() {
        // Both providers are queried on every call, so their scoping decides whether the model and
        // view are shared.
        return new ContractSelectionPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ContractSelectionPresenterFactory newInstance(Provider<ContractSelectContract.ContractSelectPresenter> modelProvider, Provider<ContractSelectContract.ContractSelectView> viewProvider) {
        return new ContractSelectionPresenterFactory(modelProvider, viewProvider);
    }
}
