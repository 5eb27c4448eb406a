package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ContractSpotPresenter on every get(). presenterProvider supplies the model, the
 * first constructor argument, and viewProvider supplies the view.
 */
public final class ContractSpotPresenterFactory implements Factory<ContractSpotPresenter> {

    private final Provider<ContractSpotContract.ContractSpotModel> presenterProvider;
    private final Provider<ContractSpotContract.ContractSpotView> viewProvider;

    public ContractSpotPresenterFactory(
            Provider<ContractSpotContract.ContractSpotModel> presenterProvider,
            Provider<ContractSpotContract.ContractSpotView> viewProvider) {

        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ContractSpotPresenter get() {
        return new ContractSpotPresenter(presenterProvider.get(), viewProvider.get());
    }

    public static ContractSpotPresenterFactory create(
            Provider<ContractSpotContract.ContractSpotModel> presenterProvider,
            Provider<ContractSpotContract.ContractSpotView> viewProvider) {
        return new ContractSpotPresenterFactory(presenterProvider, viewProvider);
    }
}
