/*
 * Adapts a SevenTwentyFourModule provider method to Dagger's Factory, so a component can fetch a
 * LiveTimelineModel on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SevenTwentyFourModule.provideLiveTimelineModel; a null result throws NullPointerException.
 */
public final class ProvideLiveTimelineModelFactory implements Factory<LiveTimelineContract.LiveTimelineModel> {
  private final SevenTwentyFourModule module;

  public ProvideLiveTimelineModelFactory(SevenTwentyFourModule module) {
    this.module = module;
  }

  @Override
  public LiveTimelineContract.LiveTimelineModel get() {
    // The module method runs on every call with no caching here; the check only guards the result
    // and leaves its value untouched.
    return Preconditions.checkNotNull(module.provideLiveTimelineModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideLiveTimelineModelFactory create(SevenTwentyFourModule module) {
    return new ProvideLiveTimelineModelFactory(module);
  }
}
