/*
 * Dagger factory that constructs OppositePlacePresenter from providers of the single
 * opposite-place model and view.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OppositePlacePresenterFactory implements Factory<OppositePlacePresenter> {

    /**
     * Provides the model, which is the presenter's first constructor argument.
     */
    private final Provider<SingleOppositePlaceContract.SingleOppositePlaceModel> presenterProvider;
    private final Provider<SingleOppositePlaceContract.SingleOppositePlaceView> viewProvider;

    public OppositePlacePresenterFactory(
            Provider<SingleOppositePlaceContract.SingleOppositePlaceModel> presenterProvider,
            Provider<SingleOppositePlaceContract.SingleOppositePlaceView> viewProvider) {

        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers each time and wraps their values in a new presenter; nothing is cached
     * in this class.
     */
    @Override
    public OppositePlacePresenter get() {
        return new OppositePlacePresenter(presenterProvider.get(), viewProvider.get());
    }

    /**
     * Static form of the constructor, with the same parameter order.
     */
    public static OppositePlacePresenterFactory create(
            Provider<SingleOppositePlaceContract.SingleOppositePlaceModel> presenterProvider,
            Provider<SingleOppositePlaceContract.SingleOppositePlaceView> viewProvider) {
        return new OppositePlacePresenterFactory(presenterProvider, viewProvider);
    }
}
