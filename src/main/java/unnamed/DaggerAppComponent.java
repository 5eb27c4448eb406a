/*
 * Dagger implementation of AppComponent: its Builder takes an ApplicationModule, and initialize
 * wraps the module's application factory in DoubleCheck so getApplication returns one cached
 * FuturesApplication per component.
 */
package unnamed;

import com.quaroza.futures.FuturesApplication;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {

    private Provider<FuturesApplication> applicationProvider;

    private DaggerAppComponent(Builder builder) {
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

    private void initialize(final Builder builder) {
        this.applicationProvider = DoubleCheck
            .provider(ApplicationModuleProvideApplicationFactory.create(builder.appModule));
    }

    @Override
    public FuturesApplication getApplication() {
        // The first call asks the module's factory; every later call on this component returns
        // that same object.
        return applicationProvider.get();
    }

    /**
     * Has no members to set, so injection leaves the application unchanged.
     */
    @Override
    public void inject(FuturesApplication futuresApplication) {
    }

    /**
     * A builder for the {@link DaggerAppComponent}.
     */
    public static final class Builder {
        private ApplicationModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // ApplicationModule is the only required input; without it build() throws
            // IllegalStateException.
            if (appModule == null) {
                throw new IllegalStateException(
                    ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder setAppModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
