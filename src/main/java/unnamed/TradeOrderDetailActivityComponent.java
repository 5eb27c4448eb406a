/*
 * Runs the builder-then-initialize sequence: build() refuses to proceed without a module and an
 * AppComponent, the private constructor calls initialize, and initialize creates DoubleCheck
 * providers for an OrderDetailModel, an OrderDetailView and the presenter that needs both.
 * injectTradeOrderDetailActivity forwards to a private helper that hands the presenter to
 * FuturesBaseActivityMembersInjector. Each value is created lazily, once per component.
 */
package unnamed;

import com.quaroza.futures.ui.activity.TradeOrderDetailActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects a TradeOrderDetailActivity with an OrderDetailPresenter built from the module's
 * OrderDetail presenter and view bindings. Instances come only from builder().
 */
public final class TradeOrderDetailActivityComponent implements TradeOrderDetailActivityInjector {
  /**
   * Holds the module's OrderDetailContract.OrderDetailModel binding, despite the presenter-style
   * name.
   */
  private Provider<OrderDetailContract.OrderDetailModel> orderDetailPresenterProvider;

  private Provider<OrderDetailContract.OrderDetailView> orderDetailViewProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenter2Provider;

  private TradeOrderDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.orderDetailPresenterProvider =
        DoubleCheck.provider(ProvideOrderDetailPresenterFactory.create(builder.module));

    this.orderDetailViewProvider =
        DoubleCheck.provider(ProvideOrderDetailViewFactory.create(builder.module));

    // Assigned only after its two inputs, because OrderDetailPresenterFactory captures those
    // provider fields when created.
    this.orderDetailPresenter2Provider =
        DoubleCheck.provider(
            OrderDetailPresenterFactory.create(
                orderDetailPresenterProvider, orderDetailViewProvider));
  }

  @Override
  public void injectTradeOrderDetailActivity(TradeOrderDetailActivity tradeOrderDetailActivity) {
    injectTradeOrderDetailActivity2(tradeOrderDetailActivity);
  }

  private TradeOrderDetailActivity injectTradeOrderDetailActivity2(
      TradeOrderDetailActivity instance) {
    // Every activity injected through this component receives the same cached
    // OrderDetailPresenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        orderDetailPresenter2Provider.get());
    return instance;
  }

  public static final class Builder {
    private TradeOrderDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset module produces "unnamed.TradeOrderDetailModule must be set". A separate build()
     * from the same builder produces an independent component.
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

    /**
     * Throws NullPointerException on null; a second call overwrites the first.
     */
    public Builder setModule(TradeOrderDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
