/*
 * Injects a ContractTradePresenter into PlaceOrderActivity. The Builder stores a PlaceOrderModule
 * and an AppComponent, and build() validates them before the private constructor runs initialize.
 * initialize turns the module into PortfolioOrderPlace dependency and view providers and combines
 * them into a presenter provider, each wrapped in DoubleCheck. injectPlaceOrderActivity then
 * delegates to injectActivity, which passes the single cached presenter and the activity to
 * FuturesBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.PlaceOrderActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies PlaceOrderActivity with a ContractTradePresenter built from PlaceOrderModule; created
 * only via Builder.build().
 */
public final class PlaceOrderActivityComponent implements PlaceOrderActivityInjector {
  private Provider<PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter> dependencyProvider;
  private Provider<PortfolioOrderPlaceContract.PortfolioOrderPlaceView> viewProvider;
  private Provider<ContractTradePresenter> presenterProvider;
  private PlaceOrderActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(PlaceOrderModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(PlaceOrderModuleBindingFactory.create(builder.module));
    // Created after the two providers it consumes. The presenter itself is not built until the
    // first get().
    this.presenterProvider = DoubleCheck.provider(ContractTradePresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectPlaceOrderActivity(PlaceOrderActivity activity) 
  {
    injectActivity(activity);
  }
  private PlaceOrderActivity injectActivity(PlaceOrderActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PlaceOrderModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * An empty builder throws "unnamed.PlaceOrderModule must be set"; with the module set but no
     * AppComponent, the message names AppComponent instead.
     */
    public PlaceOrderActivityInjector build() {
      if (module == null) {
          throw new IllegalStateException(PlaceOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PlaceOrderActivityComponent(this);
    }
    public Builder setModule(PlaceOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
