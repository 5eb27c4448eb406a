package unnamed;

import com.quaroza.futures.ui.activity.CalendarReminderDetailActivity;
import dagger.Component;

/**
 * Activity component that combines CalendarReminderDetailModule with an AppComponent dependency and uses
 * ActivityScope.
 */
@ActivityScope
@Component(modules = {CalendarReminderDetailModule.class}, dependencies = {AppComponent.class})
public interface CalendarReminderDetailComponent {

  void inject(CalendarReminderDetailActivity calendarReminderDetailActivity);
}
