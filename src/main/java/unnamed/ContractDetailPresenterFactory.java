/*
 * Builds ContractDetailPresenter instances from a model provider and a view provider, in the
 * Dagger Factory style. get delegates to createPresenter, which constructs a new presenter on each
 * call, and newInstance only wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContractDetailPresenterFactory implements Factory {
    private final Provider<ContractPortfolioContract.ContractPortfolioPresenter> modelProvider;
    private final Provider<ContractPortfolioContract.ContractPortfolioView> viewProvider;

    @Override
    public Object get() {
        // The return type is Object because Factory is implemented as a raw type.
        return createPresenter();
    }

    public ContractDetailPresenterFactory(
            Provider<ContractPortfolioContract.ContractPortfolioPresenter> modelProvider,
            Provider<ContractPortfolioContract.ContractPortfolioView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public ContractDetailPresenter createPresenter() {
        // Each call takes fresh values from both providers, so any sharing of the model or view
        // depends on how they are scoped.
        return new ContractDetailPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ContractDetailPresenterFactory newInstance(
            Provider<ContractPortfolioContract.ContractPortfolioPresenter> modelProvider,
            Provider<ContractPortfolioContract.ContractPortfolioView> viewProvider) {
        return new ContractDetailPresenterFactory(modelProvider, viewProvider);
    }
}
