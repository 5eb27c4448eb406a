/*
 * Assembles the graph for one FxConversionActivity. The Builder takes the module and the app
 * component, and build() refuses to go on until both are set. initialize() sets up
 * DoubleCheck-cached providers for the model and view, then the FxConversionPresenter provider
 * that uses them. inject() passes that presenter to FuturesBaseActivityMembersInjector, and the
 * caching means every inject through one component gives the same presenter, model and view.
 */
package unnamed;

import com.quaroza.futures.ui.activity.FxConversionActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies FxConversionActivity with a FxConversionPresenter built from FxConversionModule; instances come only from
 * Builder.build().
 */
public final class FxConversionComponent implements FxConversionActivitySubcomponent {
  private Provider<FxConversionContract.FxConversionPresenter> modelProvider;
  private Provider<FxConversionContract.FxConversionView> viewProvider;
  private Provider<FxConversionPresenter> presenterProvider;

  private FxConversionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // builder.module is set at this point, because build() throws before construction when it is
    // null.
    this.modelProvider = DoubleCheck.provider(FxConversionModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(FxConversionModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(FxConversionPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(FxConversionActivity instance) {
    // get() creates the presenter on its first call and returns that same instance afterwards.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private FxConversionModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public FxConversionActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(FxConversionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FxConversionComponent(this);
    }

    public Builder setModule(FxConversionModule module) {
      // A null module throws NullPointerException here, before build() could report it as unset.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
