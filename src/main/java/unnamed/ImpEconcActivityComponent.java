/*
 * Builds a small object graph for one ImpEconcActivity. The Builder collects the module and an
 * AppComponent, build() checks both, and the constructor runs initialize to chain three
 * DoubleCheck providers. Calling inject then fetches the presenter and hands it to
 * FuturesBaseActivityMembersInjector. Every provider is wrapped in DoubleCheck, so each component
 * instance creates its presenter at most once and reuses it for later inject calls.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ImpEconcActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires a presenter built from ImpEconcModule into ImpEconcActivity; instances come only from
 * Builder.build().
 */
public final class ImpEconcActivityComponent implements ImpEconcActivitySubcomponent {
  private Provider<ImpEconChartContract.ImpEconChartPresenter> dependencyProvider;
  private Provider<ImpEconChartContract.ImpEconChartView> viewProvider;
  private Provider<EconomicDataPresenter> presenterProvider;
  private ImpEconcActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Order matters: the presenter factory receives the two providers built on the lines above, so
   * they must be assigned first or it would capture nulls.
   */
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(ImpEconcModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ImpEconcModuleBindingFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(EconomicDataPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void inject(ImpEconcActivity activity) 
  {
    injectActivity(activity);
  }
  private ImpEconcActivity injectActivity(ImpEconcActivity instance) {
    // The first get() builds the presenter; later calls return the same instance.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
   return instance;
  }
  
  public static final class Builder {
    private ImpEconcModule module;
    private AppComponent appComponent;
    private Builder() {
  
    }
    /**
     * A missing value fails here with IllegalStateException, e.g. "unnamed.AppComponent must be
     * set".
     */
    public ImpEconcActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(ImpEconcModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ImpEconcActivityComponent(this);
    }
    public Builder setModule(ImpEconcModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
