package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of SevenTwentyFourFragment: hands out the screen it was built with as the view and a new LiveTimelineModel as
 * the model.
 */
@Module
public class SevenTwentyFourModule {
  private LiveTimelineContract.LiveTimelineView binding;

  public SevenTwentyFourModule(LiveTimelineContract.LiveTimelineView binding) {
    this.binding = binding;
  }

  @FragmentScope
  @Provides
  LiveTimelineContract.LiveTimelineView provideLiveTimelineView() {
    return binding;
  }

  @FragmentScope
  @Provides
  LiveTimelineContract.LiveTimelineModel provideLiveTimelineModel() {
    return new LiveTimelineModel();
  }
}
