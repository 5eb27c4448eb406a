/*
 * Provides LightingOrderActivity with its presenter through the LightingOrderActivityInjector
 * interface. Control flows from the Builder setters to build(), which validates them, and then to
 * the private constructor. The constructor calls initialize to create cached providers for the
 * LightingOrder dependency, the view and the presenter. injectLightingOrderActivity delegates to
 * injectActivity, which pulls the presenter and passes it to FuturesBaseActivityMembersInjector.
 * All three providers use DoubleCheck, so the presenter is built lazily on first injection and
 * then reused.
 */
package unnamed;

import com.quaroza.futures.ui.activity.LightingOrderActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies LightingOrderActivity with a presenter built from LightingOrderModule; only Builder.build()
 * creates instances.
 */
public final class LightingOrderActivityComponent implements LightingOrderActivityInjector {
  private Provider<LightingOrderContract.LightingOrderPresenter> dependencyProvider;
  private Provider<LightingOrderContract.LightingOrderView> viewProvider;
  private Provider<LightingOrderPresenter> presenterProvider;
  private LightingOrderActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(LightingOrderModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(LightingOrderModuleBindingFactory.create(builder.module));
    // The dependency and view providers must already be assigned, because the presenter factory
    // takes them as arguments.
    this.presenterProvider = DoubleCheck.provider(LightingOrderPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectLightingOrderActivity(LightingOrderActivity lightingOrderActivity) 
  {
    injectActivity(lightingOrderActivity);
  }
  /**
   * Returns the same activity it received.
   */
  private LightingOrderActivity injectActivity(LightingOrderActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LightingOrderModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Declared to return the injector interface rather than this class. Fails with
     * IllegalStateException when either required value is missing.
     */
    public LightingOrderActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(LightingOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LightingOrderActivityComponent(this);
    }
    public Builder setModule(LightingOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
