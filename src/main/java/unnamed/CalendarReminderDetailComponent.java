package unnamed;

import com.quaroza.futures.ui.activity.CalendarReminderDetailActivity;

/**
 * Activity component that combines PresenterModule5 with an AppComponent dependency and uses
 * ProviderScopeA.
 */
@ProviderScopeA
@bve(a = {PresenterModule5.class}, b = {AppComponent.class})
public interface CalendarReminderDetailComponent {

  void inject(CalendarReminderDetailActivity calendarReminderDetailActivity);
}
