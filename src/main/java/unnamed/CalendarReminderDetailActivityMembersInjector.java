/*
 * Dagger members injector that supplies a CalendarReminderDetailActivity with an
 * InfoCalendarPresenter taken from the provider it was built with.
 */
package unnamed;

import com.quaroza.futures.ui.activity.CalendarReminderDetailActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CalendarReminderDetailActivityMembersInjector implements MembersInjector<CalendarReminderDetailActivity> {
  private final Provider<InfoCalendarPresenter> presenterProvider;

  public CalendarReminderDetailActivityMembersInjector(
      Provider<InfoCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarReminderDetailActivity> create(
      Provider<InfoCalendarPresenter> presenterProvider) {
    return new CalendarReminderDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CalendarReminderDetailActivity instance) {
    // Each call asks the provider once, and the shared FuturesBaseActivity setter writes the
    // result into instance.presenter, replacing any earlier value.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
