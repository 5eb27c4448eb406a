/*
 * Provides MarketAlarmActivity with a MarketAlarmPresenter built from MarketAlarmModule. The
 * Builder's setters reject null and build() rejects unset fields. The constructor wires three
 * DoubleCheck providers: the WarningSave dependency and view from the module, then the presenter
 * from those two. injectMarketAlarmActivity calls injectActivity, which fetches the presenter and
 * passes it with the activity to FuturesBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.MarketAlarmActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies MarketAlarmActivity with a MarketAlarmPresenter built from MarketAlarmModule; instances
 * come only from Builder.build().
 */
public final class MarketAlarmActivityComponent implements MarketAlarmActivityInjector {
  private Provider<WarningSaveContract.WarningSavePresenter> dependencyProvider;
  private Provider<WarningSaveContract.WarningSaveView> viewProvider;
  private Provider<MarketAlarmPresenter> presenterProvider;
  private MarketAlarmActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Runs once, from the constructor, so the providers stay fixed for the component's lifetime.
   */
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(MarketAlarmModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(MarketAlarmModuleBindingFactory.create(builder.module));
    // Depends on the two preceding lines. The presenter itself is created lazily, on the first
    // get().
    this.presenterProvider = DoubleCheck.provider(MarketAlarmPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectMarketAlarmActivity(MarketAlarmActivity activity) 
  {
    injectActivity(activity);
  }
  private MarketAlarmActivity injectActivity(MarketAlarmActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MarketAlarmModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Both checks must pass before the constructor runs, because initialize reads builder.module
     * directly.
     */
    public MarketAlarmActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(MarketAlarmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MarketAlarmActivityComponent(this);
    }
    public Builder setModule(MarketAlarmModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
