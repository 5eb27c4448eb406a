/*
 * Dagger factory for CalendarPresenter that pairs an InfoCalendarPresenter model with an
 * InfoCalendarView, both taken from their providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CalendarPresenterFactory implements Factory<CalendarPresenter> {
  private final Provider<InfoCalendarContract.InfoCalendarPresenter> modelProvider;

  private final Provider<InfoCalendarContract.InfoCalendarView> viewProvider;

  public CalendarPresenterFactory(
      Provider<InfoCalendarContract.InfoCalendarPresenter> modelProvider,
      Provider<InfoCalendarContract.InfoCalendarView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CalendarPresenter get() {
    // Delegates to createPresenter, so both paths build a new instance each time.
    return createPresenter();
  }

  public CalendarPresenter createPresenter() {
    return new CalendarPresenter(modelProvider.get(), viewProvider.get());
  }

  public static CalendarPresenterFactory create(
      Provider<InfoCalendarContract.InfoCalendarPresenter> modelProvider,
      Provider<InfoCalendarContract.InfoCalendarView> viewProvider) {
    // Static entry point. It only stores the providers and calls none of them until a presenter is
    // built.
    return new CalendarPresenterFactory(modelProvider, viewProvider);
  }
}
