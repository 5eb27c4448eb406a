/*
 * Dagger factory that produces SmsPresenter objects from providers of the send-SMS model and view.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsPresenterFactory implements Factory<SmsPresenter> {

    /**
     * Provides the SendSmsModel that the presenter receives as its model.
     */
    private final Provider<SendSmsContract.SendSmsModel> presenterProvider;
    private final Provider<SendSmsContract.SendSmsView> viewProvider;

    public SmsPresenterFactory(
            Provider<SendSmsContract.SendSmsModel> presenterProvider,
            Provider<SendSmsContract.SendSmsView> viewProvider) {

        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Each call yields a new presenter built from the providers' current values.
     */
    @Override
    public SmsPresenter get() {
        return new SmsPresenter(presenterProvider.get(), viewProvider.get());
    }

    /**
     * Static shortcut for the constructor.
     */
    public static SmsPresenterFactory create(
            Provider<SendSmsContract.SendSmsModel> presenterProvider,
            Provider<SendSmsContract.SendSmsView> viewProvider) {
        return new SmsPresenterFactory(presenterProvider, viewProvider);
    }
}
