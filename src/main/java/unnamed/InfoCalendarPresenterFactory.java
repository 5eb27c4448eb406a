/*
 * Supplies InfoCalendarPresenter instances for dependency injection. Every get or newPresenter
 * call takes a model and a view from the providers and constructs a new presenter from them.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InfoCalendarPresenterFactory implements Factory {
  private final Provider<HolidayContract.CalendarModel> modelProvider;

  private final Provider<HolidayContract.CalendarView> viewProvider;

  public InfoCalendarPresenterFactory(
      Provider<HolidayContract.CalendarModel> modelProvider,
      Provider<HolidayContract.CalendarView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Untyped Factory method that returns whatever newPresenter builds.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  public InfoCalendarPresenter newPresenter() {
    return new InfoCalendarPresenter(modelProvider.get(), viewProvider.get());
  }

  public static InfoCalendarPresenterFactory create(
      Provider<HolidayContract.CalendarModel> modelProvider,
      Provider<HolidayContract.CalendarView> viewProvider) {
    return new InfoCalendarPresenterFactory(modelProvider, viewProvider);
  }
}
