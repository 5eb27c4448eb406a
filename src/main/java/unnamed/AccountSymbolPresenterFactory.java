/*
 * Dagger factory that builds AccountSymbolPresenter instances from a model provider and a view
 * provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSymbolPresenterFactory implements Factory<AccountSymbolPresenter> {

    /**
     * This provider supplies the model, which is passed as the presenter's first constructor
     * argument.
     */
    private final Provider<AccountSymbolContract.AccountSymbolModel> presenterProvider;
    private final Provider<AccountSymbolContract.AccountSymbolView> viewProvider;

    public AccountSymbolPresenterFactory(
            Provider<AccountSymbolContract.AccountSymbolModel> presenterProvider,
            Provider<AccountSymbolContract.AccountSymbolView> viewProvider) {

        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Asks both providers on every call and returns a new presenter; this class caches nothing
     * itself.
     */
    @Override
    public AccountSymbolPresenter get() {
        return new AccountSymbolPresenter(presenterProvider.get(), viewProvider.get());
    }

    /**
     * Static shorthand for the constructor, taking the providers in the same order.
     */
    public static AccountSymbolPresenterFactory create(
            Provider<AccountSymbolContract.AccountSymbolModel> presenterProvider,
            Provider<AccountSymbolContract.AccountSymbolView> viewProvider) {
        return new AccountSymbolPresenterFactory(presenterProvider, viewProvider);
    }
}
