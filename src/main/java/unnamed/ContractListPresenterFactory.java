package unnamed;

import javax.inject.Provider;

/**
 * Each get() or createPresenter() call reads both providers and builds a new presenter; nothing is
 * cached between calls.
 */
public final class ContractListPresenterFactory implements Factory {
    private final Provider<ContractListContract.Model> modelProvider;
    private final Provider<ContractListContract.View> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ContractListPresenterFactory(
            Provider<ContractListContract.Model> modelProvider,
            Provider<ContractListContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public ContractListPresenter createPresenter() {
        // Model and view come from the providers at call time, not at factory construction.
        return new ContractListPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ContractListPresenterFactory newInstance(
            Provider<ContractListContract.Model> modelProvider,
            Provider<ContractListContract.View> viewProvider) {
        return new ContractListPresenterFactory(modelProvider, viewProvider);
    }
}
