/*
 * Builds the presenter for CalendarReminderDetailActivity. Builder collects a
 * CalendarReminderDetailModule and an AppComponent, build() verifies both, and initialize()
 * derives model and view providers from the module and feeds them to the presenter's provider. All
 * three are cached, so inject() always supplies the same InfoCalendarPresenter for a given
 * component.
 */
package unnamed;

import com.quaroza.futures.ui.activity.CalendarReminderDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies CalendarReminderDetailActivity with a InfoCalendarPresenter built from CalendarReminderDetailModule; instances come only from
 * Builder.build().
 */
public final class DaggerCalendarReminderDetailComponent implements CalendarReminderDetailComponent {
  /**
   * Computed from the module on first get() and then reused.
   */
  private Provider<HolidayContract.CalendarModel> modelProvider;
  private Provider<HolidayContract.CalendarView> viewProvider;
  private Provider<InfoCalendarPresenter> presenterProvider;

  private DaggerCalendarReminderDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Sole way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck defers each factory's get() until first use.
    this.modelProvider = DoubleCheck.provider(CalendarReminderDetailModuleProvideInteractorFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(CalendarReminderDetailModuleProvideProviderFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(InfoCalendarPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(CalendarReminderDetailActivity instance) {
    // The first call here builds the presenter and whatever providers it reads; later injections
    // reuse it.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private CalendarReminderDetailModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public CalendarReminderDetailComponent build() {
      // The order of these checks decides the message when both fields are missing.
      if (module == null) {
        throw new IllegalStateException(CalendarReminderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendarReminderDetailComponent(this);
    }

    public Builder setModule(CalendarReminderDetailModule module) {
      // A null argument throws NullPointerException straight away and leaves the field unchanged.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
