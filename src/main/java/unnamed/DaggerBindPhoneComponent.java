/*
 * Dagger implementation of BindPhoneComponent. Unlike the other activity components shown, it
 * keeps no presenter provider: each inject builds a fresh PhoneVerifyPresenter, though the model
 * and view it receives come from DoubleCheck providers and are shared across those presenters.
 */
package unnamed;

import com.quaroza.futures.ui.activity.BindPhoneActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {

    private Provider<PhoneContract.PhoneModel> presenterFactoryProvider;
    private Provider<PhoneContract.PhoneView> viewProvider;

    private DaggerBindPhoneComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new {@link Builder}.
     *
     * @return the builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called once per inject; passes the memoized model first and the memoized view second to the
     * constructor.
     */
    private PhoneVerifyPresenter createPresenter() {
        return new PhoneVerifyPresenter(presenterFactoryProvider.get(), viewProvider.get());
    }

    private void initialize(final Builder builder) {
        this.presenterFactoryProvider = DoubleCheck
            .provider(BindPhoneModuleProvideInteractorFactory.create(builder.bindPhoneModule));
        // Both providers read from the same BindPhoneModule instance given to the Builder.
        this.viewProvider = DoubleCheck.provider(BindPhoneModuleProvideProviderFactory.create(builder.bindPhoneModule));
    }

    @Override
    public void inject(BindPhoneActivity phoneActivity) {
        injectActivity(phoneActivity);
    }

    private BindPhoneActivity injectActivity(BindPhoneActivity instance) {
        // Injecting two activities yields two presenters that hold the same model and view
        // objects.
        FuturesBaseActivityMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * A builder for the {@link DaggerBindPhoneComponent}.
     */
    public static final class Builder {
        private BindPhoneModule bindPhoneModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException unless both setBindPhoneModule and setAppComponent were
         * called with non-null values.
         */
        public BindPhoneComponent build() {
            if (bindPhoneModule == null) {
                throw new IllegalStateException(
                    BindPhoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindPhoneComponent(this);
        }

        public Builder setBindPhoneModule(BindPhoneModule bindPhoneModule) {
            this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
