package unnamed;

import com.quaroza.futures.ui.activity.TradeOrderDetailActivity;

import javax.inject.Provider;

/**
 * Injects a TradeOrderDetailActivity with an OrderDetailPresenter2 built from the module's
 * OrderDetail presenter and view bindings. Instances come only from builder().
 */
public final class TradeOrderDetailActivityComponent implements TradeOrderDetailActivityInjector {
  private Provider<OrderDetailContract.OrderDetailPresenter> orderDetailPresenterProvider;

  private Provider<OrderDetailContract.OrderDetailView> orderDetailViewProvider;

  private Provider<OrderDetailPresenter2> orderDetailPresenter2Provider;

  private TradeOrderDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.orderDetailPresenterProvider =
        ScopedProviders.provider(ProvideOrderDetailPresenterFactory.create(builder.module));

    this.orderDetailViewProvider =
        ScopedProviders.provider(ProvideOrderDetailViewFactory.create(builder.module));

    // This reads the two provider fields assigned just above. It must remain after them, or the
    // factory receives null.
    this.orderDetailPresenter2Provider =
        ScopedProviders.provider(
            OrderDetailPresenterFactory.create(
                orderDetailPresenterProvider, orderDetailViewProvider));
  }

  @Override
  public void injectTradeOrderDetailActivity(TradeOrderDetailActivity tradeOrderDetailActivity) {
    injectTradeOrderDetailActivity2(tradeOrderDetailActivity);
  }

  private TradeOrderDetailActivity injectTradeOrderDetailActivity2(
      TradeOrderDetailActivity instance) {
    // The presenter is obtained when injection runs, not during initialize.
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        orderDetailPresenter2Provider.get());
    return instance;
  }

  public static final class Builder {
    private TradeOrderDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * This throws IllegalStateException if setModule or setDependencies has not been called.
     */
    public TradeOrderDetailActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(TradeOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TradeOrderDetailActivityComponent(this);
    }

    public Builder setModule(TradeOrderDetailModule module) {
      this.module = Preconditions2.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions2.checkNotNull(appComponent);
      return this;
    }
  }
}
