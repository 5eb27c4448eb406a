/*
 * Connects LineOrderActivity to a DrawOrderPresenter. The Builder must receive a LineOrderModule
 * and an AppComponent, and build() checks them before constructing the component. Its initialize
 * step derives a SingleOrder dependency provider and a view provider from the module and combines
 * them into the presenter provider. Every provider is wrapped in DoubleCheck, so repeated calls to
 * injectLineOrderActivity hand out one shared DrawOrderPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.activity.LineOrderActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies LineOrderActivity with a DrawOrderPresenter built from LineOrderModule; instances
 * come only from Builder.build().
 */
public final class LineOrderActivityComponent implements LineOrderActivityInjector {
  private Provider<SingleOrderContract.SingleOrderPresenter> dependencyProvider;
  private Provider<SingleOrderContract.SingleOrderView> viewProvider;
  private Provider<DrawOrderPresenter> presenterProvider;
  private LineOrderActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    // Both providers are lazy: the module factories run only when the presenter is first
    // requested.
    this.dependencyProvider = DoubleCheck.provider(LineOrderModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(LineOrderModuleBindingFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(DrawOrderPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectLineOrderActivity(LineOrderActivity activity) 
  {
    injectActivity(activity);
  }
  private LineOrderActivity injectActivity(LineOrderActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LineOrderModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * The module is checked before AppComponent, so with neither set the message names
     * LineOrderModule.
     */
    public LineOrderActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(LineOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LineOrderActivityComponent(this);
    }
    public Builder setModule(LineOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
