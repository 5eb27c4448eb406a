package unnamed;

import javax.inject.Provider;

/**
 * Each get() or createPresenter() call reads both providers and returns a new presenter; no
 * instance is kept here.
 */
public final class ContractSelectionPresenterFactory implements Factory {

    private final Provider<ContractSelectContract.Model> modelProvider;
    private final Provider<ContractSelectContract.View> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ContractSelectionPresenterFactory(Provider<ContractSelectContract.Model> modelProvider, Provider<ContractSelectContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public ContractSelectionPresenter createPresenter() {
        // Model and view come from the providers at call time, not at factory construction.
        return new ContractSelectionPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ContractSelectionPresenterFactory newInstance(Provider<ContractSelectContract.Model> modelProvider, Provider<ContractSelectContract.View> viewProvider) {
        return new ContractSelectionPresenterFactory(modelProvider, viewProvider);
    }
}
