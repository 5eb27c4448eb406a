/*
 * Assembles the graph for one FxConversionRecordActivity. Its Builder collects the module and the
 * app component, and build() checks both. initialize() creates DoubleCheck-cached providers: first
 * the model and view taken from the module, then the FxConversionRecordPresenter built from those
 * two. inject() supplies that presenter through FuturesBaseActivityMembersInjector; the caching
 * makes every inject through one component hand out the same presenter, model and view.
 */
package unnamed;

import com.quaroza.futures.ui.activity.FxConversionRecordActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies FxConversionRecordActivity with a FxConversionRecordPresenter built from FxConversionRecordModule; instances come only from
 * Builder.build().
 */
public final class FxConversionRecordComponent implements FxConversionRecordActivitySubcomponent {
  private Provider<FxConversionRecordContract.FxConversionRecordPresenter> modelProvider;
  private Provider<FxConversionRecordContract.FxConversionRecordView> viewProvider;
  private Provider<FxConversionRecordPresenter> presenterProvider;

  private FxConversionRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads builder.module, which cannot be null here because build() throws before constructing
    // the component when it is unset.
    this.modelProvider = DoubleCheck.provider(FxConversionRecordModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(FxConversionRecordModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(FxConversionRecordPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(FxConversionRecordActivity instance) {
    // The presenter is built on the first get() from the cached model and view, and reused on
    // every later call.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private FxConversionRecordModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public FxConversionRecordActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(FxConversionRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FxConversionRecordComponent(this);
    }

    public Builder setModule(FxConversionRecordModule module) {
      // Passing null throws NullPointerException at once, so build() sees null only when this
      // setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
