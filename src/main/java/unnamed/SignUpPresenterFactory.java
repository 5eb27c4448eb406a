/*
 * Dagger factory that builds SignUpPresenter instances from a sign-up model provider and a view
 * provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {

    /**
     * Provides the SignUpModel passed first to the presenter constructor.
     */
    private final Provider<SignUpContract.SignUpModel> presenterProvider;
    private final Provider<SignUpContract.SignUpView> viewProvider;

    public SignUpPresenterFactory(
            Provider<SignUpContract.SignUpModel> presenterProvider,
            Provider<SignUpContract.SignUpView> viewProvider) {

        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Creates a new presenter on each call, querying the providers anew each time.
     */
    @Override
    public SignUpPresenter get() {
        return new SignUpPresenter(presenterProvider.get(), viewProvider.get());
    }

    /**
     * Static wrapper around the constructor.
     */
    public static SignUpPresenterFactory create(
            Provider<SignUpContract.SignUpModel> presenterProvider,
            Provider<SignUpContract.SignUpView> viewProvider) {
        return new SignUpPresenterFactory(presenterProvider, viewProvider);
    }
}
