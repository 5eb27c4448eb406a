/*
 * Dagger implementation of AccountRiskAlarmComponent: AccountRiskAlarmModule supplies a
 * RiskRateModel and RiskRateView, TradeRiskRatePresenterFactory combines them into a
 * TradeRiskRatePresenter, and inject stores that presenter on AccountRiskAlarmActivity via
 * FuturesBaseActivityMembersInjector. A component is only obtainable through builder(): set the
 * module and AppComponent, then call build().
 */
package unnamed;

import com.quaroza.futures.ui.activity.AccountRiskAlarmActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAccountRiskAlarmComponent implements AccountRiskAlarmComponent {

    private Provider<RiskRateContract.RiskRateModel> presenterFactoryProvider;
    private Provider<RiskRateContract.RiskRateView> repositoryProvider;
    private Provider<TradeRiskRatePresenter> riskAlarmPresenterProvider;

    private DaggerAccountRiskAlarmComponent(Builder builder) {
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
     * Each factory is wrapped in DoubleCheck, so within this component the model, view and
     * presenter are each created at most once; the presenter provider is assigned last since it
     * reads the other two fields.
     */
    private void initialize(final Builder builder) {
        this.presenterFactoryProvider = DoubleCheck
            .provider(AccountRiskAlarmModuleProvideInteractorFactory.create(builder.accountRiskAlarmModule));
        this.repositoryProvider = DoubleCheck
            .provider(AccountRiskAlarmModuleProvideProviderFactory.create(builder.accountRiskAlarmModule));
        this.riskAlarmPresenterProvider =
            DoubleCheck.provider(
                TradeRiskRatePresenterFactory.create(presenterFactoryProvider, repositoryProvider));
    }

    @Override
    public void inject(AccountRiskAlarmActivity accountRiskAlarmActivity) {
        injectActivity(accountRiskAlarmActivity);
    }

    private AccountRiskAlarmActivity injectActivity(AccountRiskAlarmActivity instance) {
        // Injecting a second activity with the same component reuses the presenter created for the
        // first.
        FuturesBaseActivityMembersInjector.injectPresenter(instance, riskAlarmPresenterProvider.get());
        return instance;
    }

    /**
     * A builder for the {@link DaggerAccountRiskAlarmComponent}.
     */
    public static final class Builder {
        private AccountRiskAlarmModule accountRiskAlarmModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks run in field order, so with neither input set the error names
         * AccountRiskAlarmModule.
         */
        public AccountRiskAlarmComponent build() {
            if (accountRiskAlarmModule == null) {
                throw new IllegalStateException(
                    AccountRiskAlarmModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountRiskAlarmComponent(this);
        }

        public Builder setAccountRiskAlarmModule(AccountRiskAlarmModule accountRiskAlarmModule) {
            this.accountRiskAlarmModule = Preconditions.checkNotNull(accountRiskAlarmModule);
            return this;
        }

        /**
         * Required by build(); a null argument is rejected here with NullPointerException.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
