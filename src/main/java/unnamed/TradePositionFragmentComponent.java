/*
 * Supplies TradePositionFragment with an OppositePlacePresenter. initialize caches the module's
 * SingleOppositePlace model and view in DoubleCheck providers, then composes them through
 * OppositePlacePresenterFactory. Injection passes the cached presenter to
 * BaseFragmentMembersInjector. Builder.build() is the only way to obtain a component, and it needs
 * both a module and an AppComponent.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.trade.TradePositionFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class TradePositionFragmentComponent implements TradePositionFragmentInjector {
  private Provider<SingleOppositePlaceContract.SingleOppositePlaceModel> singleOppositePlaceModelProvider;

  private Provider<SingleOppositePlaceContract.SingleOppositePlaceView> singleOppositePlaceViewProvider;

  /**
   * One OppositePlacePresenter per component; DoubleCheck returns the first-created instance
   * thereafter.
   */
  private Provider<OppositePlacePresenter> oppositePlacePresenterProvider;

  private TradePositionFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.singleOppositePlaceModelProvider =
        DoubleCheck.provider(ProvideSingleOppositePlaceModelFactory.create(builder.module));

    this.singleOppositePlaceViewProvider =
        DoubleCheck.provider(ProvideSingleOppositePlaceViewFactory.create(builder.module));

    // Ordered last because the factory receives the model and view provider fields immediately;
    // earlier, they would still be null.
    this.oppositePlacePresenterProvider =
        DoubleCheck.provider(
            OppositePlacePresenterFactory.create(
                singleOppositePlaceModelProvider, singleOppositePlaceViewProvider));
  }

  @Override
  public void injectTradePositionFragment(TradePositionFragment tradePositionFragment) {
    injectTradePositionFragment2(tradePositionFragment);
  }

  private TradePositionFragment injectTradePositionFragment2(TradePositionFragment instance) {
    // Fragments injected by the same component share this presenter and its model and view.
    BaseFragmentMembersInjector.injectPresenter(instance, oppositePlacePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TradePositionModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is verified first, so a builder with nothing set fails with
     * "unnamed.TradePositionModule must be set".
     */
    public TradePositionFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(TradePositionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TradePositionFragmentComponent(this);
    }

    /**
     * Rejects null with NullPointerException; a later call replaces the module.
     */
    public Builder setModule(TradePositionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
