package unnamed;

import com.quaroza.futures.ui.fragment.market.PortfolioFragment;

import javax.inject.Provider;

/**
 * Injects a PortfolioFragment with a QuotePollPresenter built from the module's toggle presenter
 * and view bindings. Instances come only from builder().
 */
public final class PortfolioFragmentComponent implements PortfolioFragmentInjector {
  private Provider<BooleanToggleContract.BooleanTogglePresenter> booleanTogglePresenterProvider;

  private Provider<BooleanToggleContract.BooleanToggleView> booleanToggleViewProvider;

  private Provider<QuotePollPresenter> quotePollPresenterProvider;

  private PortfolioFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.booleanTogglePresenterProvider =
        ScopedProviders.provider(ProvideBooleanTogglePresenterFactory.create(builder.module));

    this.booleanToggleViewProvider =
        ScopedProviders.provider(ProvideBooleanToggleViewFactory.create(builder.module));

    // This must stay after the two assignments above. The factory receives the provider fields as
    // they are at this point, so a field not yet assigned would be passed as null.
    this.quotePollPresenterProvider =
        ScopedProviders.provider(
            QuotePollPresenterFactory.create(
                booleanTogglePresenterProvider, booleanToggleViewProvider));
  }

  @Override
  public void injectPortfolioFragment(PortfolioFragment portfolioFragment) {
    injectPortfolioFragment2(portfolioFragment);
  }

  private PortfolioFragment injectPortfolioFragment2(PortfolioFragment instance) {
    // The presenter is obtained when injection runs, not during initialize.
    BaseFragmentMembersInjector.injectPresenter(instance, quotePollPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PortfolioFragmentSubcomponent module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setModule and setDependencies must have been called, or this throws
     * IllegalStateException naming the missing type.
     */
    public PortfolioFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            PortfolioFragmentSubcomponent.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PortfolioFragmentComponent(this);
    }

    public Builder setModule(PortfolioFragmentSubcomponent module) {
      this.module = Preconditions2.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions2.checkNotNull(appComponent);
      return this;
    }
  }
}
