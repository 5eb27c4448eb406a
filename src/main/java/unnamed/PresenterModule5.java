package unnamed;

/**
 * Holds the CalendarView given at construction; each provideInteractor call builds a new
 * CalendarReminderDetailModel.
 */
@bvi
public class PresenterModule5 {
    private CalendarContract.CalendarView provider;
    public PresenterModule5(CalendarContract.CalendarView provider) {
        this.provider = provider;
    }
    @ProviderScopeA
    @bvj
    CalendarContract.CalendarView getProvider() {
        return provider;
    }

    @ProviderScopeA
    @bvj
    CalendarContract.CalendarModel provideInteractor() {
        return new CalendarReminderDetailModel();
    }

}
