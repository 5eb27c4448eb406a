/*
 * Adapts a SevenTwentyFourModule provider method to Dagger's Factory, so a component can fetch the
 * LiveTimelineView on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SevenTwentyFourModule.provideLiveTimelineView; a null result throws NullPointerException.
 */
public final class ProvideLiveTimelineViewFactory implements Factory<LiveTimelineContract.LiveTimelineView> {
  private final SevenTwentyFourModule module;

  /**
   * Stored without a null check; a null module fails only once get() calls provideLiveTimelineView
   * on it, with a NullPointerException.
   */
  public ProvideLiveTimelineViewFactory(SevenTwentyFourModule module) {
    this.module = module;
  }

  @Override
  public LiveTimelineContract.LiveTimelineView get() {
    return Preconditions.checkNotNull(module.provideLiveTimelineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideLiveTimelineViewFactory create(SevenTwentyFourModule module) {
    return new ProvideLiveTimelineViewFactory(module);
  }
}
