package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of FinCalendarFramgment: hands out the screen it was built with as the view and a new FinCalendarModel as
 * the model.
 */
@Module
public class FinCalendarModule {
  private InfoCalendarContract.InfoCalendarView binding;

  public FinCalendarModule(InfoCalendarContract.InfoCalendarView binding) {
    this.binding = binding;
  }

  @FragmentScope
  @Provides
  InfoCalendarContract.InfoCalendarView provideBinding() {
    return binding;
  }

  @FragmentScope
  @Provides
  InfoCalendarContract.InfoCalendarPresenter provideImpl() {
    return new FinCalendarModel();
  }
}
