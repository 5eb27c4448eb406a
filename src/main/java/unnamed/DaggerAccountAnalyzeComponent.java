/*
 * Dagger implementation of AccountAnalyzeComponent: its Builder demands an AccountAnalyzeModule
 * and an AppComponent, initialize wires three memoized providers from the module, and inject hands
 * the resulting TradePnlPresenter to the fragment. Because each provider is wrapped in
 * DoubleCheck, one component instance gives every fragment it injects the same presenter, model
 * and view.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.analyze.AccountAnalyzeFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAccountAnalyzeComponent implements AccountAnalyzeComponent {

    private Provider<PnlContract.PnlModel> presenterFactoryProvider;
    private Provider<PnlContract.PnlView> repositoryProvider;
    private Provider<TradePnlPresenter> analyzePresenterProvider;

    private DaggerAccountAnalyzeComponent(Builder builder) {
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
     * Order matters: the model and view providers must be assigned before
     * TradePnlPresenterFactory.create reads these fields as its inputs.
     */
    private void initialize(final Builder builder) {
        this.presenterFactoryProvider = DoubleCheck
                .provider(AccountAnalyzeModuleProvideInteractorFactory.create(builder.analyzeModule));
        this.repositoryProvider = DoubleCheck
                .provider(AccountAnalyzeModuleProvideProviderFactory.create(builder.analyzeModule));
        this.analyzePresenterProvider =
                DoubleCheck.provider(
                        TradePnlPresenterFactory.create(
                                presenterFactoryProvider, repositoryProvider));
    }

    @Override
    public void inject(AccountAnalyzeFragment accountAnalyzeFragment) {
        injectFragment(accountAnalyzeFragment);
    }

    private AccountAnalyzeFragment injectFragment(AccountAnalyzeFragment instance) {
        // get() builds the presenter on first use and returns the cached one afterwards.
        BaseFragmentMembersInjector.injectPresenter(instance, analyzePresenterProvider.get());
        return instance;
    }

    /**
     * A builder for the {@link DaggerAccountAnalyzeComponent}.
     */
    public static final class Builder {
        private AccountAnalyzeModule analyzeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called; a missing one fails here with IllegalStateException
         * naming the type, while a null argument already fails in the setter.
         */
        public AccountAnalyzeComponent build() {
            if (analyzeModule == null) {
                throw new IllegalStateException(
                        AccountAnalyzeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountAnalyzeComponent(this);
        }

        public Builder setAnalyzeModule(AccountAnalyzeModule analyzeModule) {
            this.analyzeModule = Preconditions.checkNotNull(analyzeModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
