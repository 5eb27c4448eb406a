/*
 * Builds the dependency graph for one FinCalendarFramgment. The Builder collects the module and
 * the app component, and build() checks both before construction. initialize() then chains three
 * DoubleCheck-wrapped providers: model and view from the module, then the presenter from those
 * two. inject() passes the presenter to BaseFragmentMembersInjector, and because of the
 * DoubleCheck wrapping every inject on one component instance reuses the same presenter, model and
 * view.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.FinCalendarFramgment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies FinCalendarFramgment with a CalendarPresenter built from FinCalendarModule; instances come only from
 * Builder.build().
 */
public final class FinCalendarFragmentComponent implements FinCalendarFragmentSubcomponent {
  private Provider<InfoCalendarContract.InfoCalendarPresenter> modelProvider;
  private Provider<InfoCalendarContract.InfoCalendarView> viewProvider;
  private Provider<CalendarPresenter> presenterProvider;

  private FinCalendarFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // builder.module is never null here, because build() throws before calling the constructor
    // when it is missing.
    this.modelProvider = DoubleCheck.provider(FinCalendarModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(FinCalendarModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(CalendarPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(FinCalendarFramgment instance) {
    // The first get() creates the presenter, pulling the model and view from their providers;
    // later calls return the cached one.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private FinCalendarModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public FinCalendarFragmentSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(FinCalendarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FinCalendarFragmentComponent(this);
    }

    public Builder setModule(FinCalendarModule module) {
      // A null argument fails here with NullPointerException rather than later as build()'s 'must
      // be set' error.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
