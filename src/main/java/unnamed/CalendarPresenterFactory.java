package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new CalendarPresenter from the values the model and view providers return at
 * that call.
 */
public final class CalendarPresenterFactory implements Factory<CalendarPresenter> {
  private final Provider<CalendarContract.CalendarPresenter2> modelProvider;

  private final Provider<CalendarContract.CalendarView> viewProvider;

  public CalendarPresenterFactory(
      Provider<CalendarContract.CalendarPresenter2> modelProvider,
      Provider<CalendarContract.CalendarView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CalendarPresenter get() {
    return createPresenter();
  }

  public CalendarPresenter createPresenter() {
    return new CalendarPresenter(modelProvider.get(), viewProvider.get());
  }

  public static CalendarPresenterFactory create(
      Provider<CalendarContract.CalendarPresenter2> modelProvider,
      Provider<CalendarContract.CalendarView> viewProvider) {
    return new CalendarPresenterFactory(modelProvider, viewProvider);
  }
}
