package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the CalendarView given at construction; each provideInteractor call builds a new
 * CalendarReminderDetailModel.
 */
@Module
public class PresenterModule5 {
    private HolidayContract.CalendarView provider;
    public PresenterModule5(HolidayContract.CalendarView provider) {
        this.provider = provider;
    }
    @ProviderScopeA
    @Provides
    HolidayContract.CalendarView getProvider() {
        return provider;
    }

    @ProviderScopeA
    @Provides
    HolidayContract.CalendarModel provideInteractor() {
        return new CalendarReminderDetailModel();
    }

}
