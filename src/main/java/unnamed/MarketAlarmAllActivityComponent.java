/*
 * Connects MarketAlarmAllActivity to a MarketAlarmAllPresenter. The flow is builder(), then
 * setModule and setAppComponent, then build(), whose checks guarantee both values are present
 * before construction. initialize derives MarketWarning dependency and view providers from the
 * module and combines them into a presenter provider, and DoubleCheck caches all three. Each
 * injectMarketAlarmAllActivity call reads that cached presenter and hands it to
 * FuturesBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.MarketAlarmAllActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies MarketAlarmAllActivity with a MarketAlarmAllPresenter built from MarketAlarmAllModule;
 * created only via Builder.build().
 */
public final class MarketAlarmAllActivityComponent implements MarketAlarmAllActivityInjector {
  /**
   * Null until initialize runs. Nothing reads it before then, because the constructor calls
   * initialize first.
   */
  private Provider<MarketWarningContract.MarketWarningPresenter> dependencyProvider;
  private Provider<MarketWarningContract.MarketWarningView> viewProvider;
  private Provider<MarketAlarmAllPresenter> presenterProvider;
  private MarketAlarmAllActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(MarketAlarmAllModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(MarketAlarmAllModuleBindingFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(MarketAlarmAllPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectMarketAlarmAllActivity(MarketAlarmAllActivity marketAlarmAllActivity) 
  {
    injectActivity(marketAlarmAllActivity);
  }
  private MarketAlarmAllActivity injectActivity(MarketAlarmAllActivity instance) {
    // Calling get() here triggers construction of the whole chain on first use.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MarketAlarmAllModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * A builder missing only the AppComponent fails with "unnamed.AppComponent must be set".
     */
    public MarketAlarmAllActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(MarketAlarmAllModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MarketAlarmAllActivityComponent(this);
    }
    public Builder setModule(MarketAlarmAllModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
