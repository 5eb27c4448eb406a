/*
 * Supplies an activity-scoped graph with the HolidayContract.CalendarView given to the
 * constructor. On each provideInteractor call it also supplies a new CalendarReminderDetailModel
 * typed as CalendarModel.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class CalendarReminderDetailModule {
    private HolidayContract.CalendarView provider;
    public CalendarReminderDetailModule(HolidayContract.CalendarView provider) {
        this.provider = provider;
    }
    @ActivityScope
    @Provides
    HolidayContract.CalendarView getProvider() {
        return provider;
    }

    @ActivityScope
    @Provides
    HolidayContract.CalendarModel provideInteractor() {
        return new CalendarReminderDetailModel();
    }

}
