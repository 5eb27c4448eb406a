/*
 * Supplies PortfolioLandActivity with a MarketPricePresenter. The presenter is built from the
 * GroupMarket presenter and view that PortfolioLandModule exposes through its Impl and Binding
 * factories. build() checks that the module and an AppComponent are present, then calls the
 * private constructor, which runs initialize. Each DoubleCheck provider creates its value once per
 * component, and injection goes through FuturesLandBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.PortfolioLandActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class PortfolioLandActivityComponent implements PortfolioLandActivityInjector {
  private Provider<GroupMarketContract.GroupMarketPresenter> providerModule15ImplProvider;

  private Provider<GroupMarketContract.GroupMarketView> providerModule15BindingProvider;

  private Provider<MarketPricePresenter> marketPricePresenterProvider;

  private PortfolioLandActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both module-backed providers read builder.providerModule15, which build() has already
    // verified is non-null.
    this.providerModule15ImplProvider =
        DoubleCheck.provider(PortfolioLandModuleImplFactory.create(builder.providerModule15));

    this.providerModule15BindingProvider =
        DoubleCheck.provider(PortfolioLandModuleBindingFactory.create(builder.providerModule15));

    // Must follow the two assignments above; the factory is handed those provider fields and would
    // otherwise receive null.
    this.marketPricePresenterProvider =
        DoubleCheck.provider(
            MarketPricePresenterFactory.create(
                providerModule15ImplProvider, providerModule15BindingProvider));
  }

  @Override
  public void injectPortfolioLandActivity(PortfolioLandActivity portfolioLandActivity) {
    injectPortfolioLandActivity2(portfolioLandActivity);
  }

  private PortfolioLandActivity injectPortfolioLandActivity2(PortfolioLandActivity instance) {
    FuturesLandBaseActivityMembersInjector.injectPresenter(instance, marketPricePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PortfolioLandModule providerModule15;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The order of checks decides the message. With nothing set, the text is
     * "unnamed.PortfolioLandModule must be set", and the AppComponent check is never reached.
     */
    public PortfolioLandActivityInjector build() {
      if (providerModule15 == null) {
        throw new IllegalStateException(PortfolioLandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PortfolioLandActivityComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; calling this again before build() replaces
     * the stored module.
     */
    public Builder setModule(PortfolioLandModule providerModule15) {
      this.providerModule15 = Preconditions.checkNotNull(providerModule15);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
