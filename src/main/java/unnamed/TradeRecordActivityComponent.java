/*
 * Follows the common path: Builder.build() checks for a module and an AppComponent, the private
 * constructor calls initialize, and initialize stacks DoubleCheck providers so that the
 * AccountSymbolPresenter sits on the model and view providers. The public inject method forwards
 * to a helper that passes the presenter to FuturesBaseActivityMembersInjector. Nothing is
 * instantiated until the presenter is first requested.
 */
package unnamed;

import com.quaroza.futures.ui.activity.TradeRecordActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects a TradeRecordActivity with an AccountSymbolPresenter built from the module's
 * AccountSymbol model and view. Instances come only from builder().
 */
public final class TradeRecordActivityComponent implements TradeRecordActivityInjector {
  private Provider<AccountSymbolContract.AccountSymbolModel> accountSymbolModelProvider;

  private Provider<AccountSymbolContract.AccountSymbolView> accountSymbolViewProvider;

  /**
   * Produces the presenter from the two providers above, caching it after the first get().
   */
  private Provider<AccountSymbolPresenter> accountSymbolPresenter2Provider;

  private TradeRecordActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.accountSymbolModelProvider =
        DoubleCheck.provider(ProvideAccountSymbolModelFactory.create(builder.module));

    this.accountSymbolViewProvider =
        DoubleCheck.provider(ProvideAccountSymbolViewFactory.create(builder.module));

    // Needs the model and view providers already assigned, because the factory is given their
    // current values.
    this.accountSymbolPresenter2Provider =
        DoubleCheck.provider(
            AccountSymbolPresenterFactory.create(
                accountSymbolModelProvider, accountSymbolViewProvider));
  }

  @Override
  public void injectTradeRecordActivity(TradeRecordActivity tradeRecordActivity) {
    injectTradeRecordActivity2(tradeRecordActivity);
  }

  private TradeRecordActivity injectTradeRecordActivity2(TradeRecordActivity instance) {
    // Two activities injected by one component receive the same presenter object.
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        accountSymbolPresenter2Provider.get());
    return instance;
  }

  public static final class Builder {
    private TradeRecordModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException, e.g. "unnamed.TradeRecordModule must be set" when the module
     * is missing; each success yields a fresh component.
     */
    public TradeRecordActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(TradeRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TradeRecordActivityComponent(this);
    }

    /**
     * NullPointerException on null; calling it twice keeps the later module.
     */
    public Builder setModule(TradeRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
