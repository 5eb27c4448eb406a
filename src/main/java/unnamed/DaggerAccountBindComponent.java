/*
 * Dagger implementation of AccountBindComponent that builds an SnsBindPresenter from the model and
 * view AccountBindModule provides, and injects it into AccountBindActivity through
 * FuturesBaseActivityMembersInjector. DoubleCheck memoizes every provider, so all activities
 * injected by one component instance share one presenter.
 */
package unnamed;

import com.quaroza.futures.ui.activity.AccountBindActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAccountBindComponent implements AccountBindComponent {

    private Provider<SnsContract.SnsModel> presenterFactoryProvider;
    private Provider<SnsContract.SnsView> repositoryProvider;
    private Provider<SnsBindPresenter> bindPresenterProvider;

    private DaggerAccountBindComponent(Builder builder) {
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
     * The two module-backed providers are assigned first because SnsBindPresenterFactory.create
     * takes them as arguments; reordering would hand it null fields.
     */
    private void initialize(final Builder builder) {
        this.presenterFactoryProvider = DoubleCheck
                .provider(AccountBindModuleProvideInteractorFactory.create(builder.accountBindModule));
        this.repositoryProvider = DoubleCheck
                .provider(AccountBindModuleProvideProviderFactory.create(builder.accountBindModule));
        this.bindPresenterProvider =
                DoubleCheck.provider(SnsBindPresenterFactory.create(presenterFactoryProvider, repositoryProvider));
    }

    @Override
    public void inject(AccountBindActivity accountBindActivity) {
        injectActivity(accountBindActivity);
    }

    private AccountBindActivity injectActivity(AccountBindActivity instance) {
        // The first inject creates the presenter; later injects through this component reuse it.
        FuturesBaseActivityMembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        return instance;
    }

    /**
     * A builder for the {@link DaggerAccountBindComponent}.
     */
    public static final class Builder {
        private AccountBindModule accountBindModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects a Builder missing either the module or the AppComponent with
         * IllegalStateException, so a component never exists without its module.
         */
        public AccountBindComponent build() {
            if (accountBindModule == null) {
                throw new IllegalStateException(
                        AccountBindModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountBindComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws at once on null, so the failure points at this setter
         * call rather than at build().
         */
        public Builder setAccountBindModule(AccountBindModule accountBindModule) {
            this.accountBindModule = Preconditions.checkNotNull(accountBindModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
