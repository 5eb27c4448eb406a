/*
 * Dagger factory that makes a new LiveTimelinePresenter on each get(), calling the model and view
 * providers at that moment; create is a static shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LiveTimelinePresenterFactory implements Factory<LiveTimelinePresenter> {
  private final Provider<LiveTimelineContract.LiveTimelineModel> modelProvider;

  private final Provider<LiveTimelineContract.LiveTimelineView> viewProvider;

  public LiveTimelinePresenterFactory(
      Provider<LiveTimelineContract.LiveTimelineModel> modelProvider, Provider<LiveTimelineContract.LiveTimelineView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LiveTimelinePresenter get() {
    return new LiveTimelinePresenter(modelProvider.get(), viewProvider.get());
  }

  public static LiveTimelinePresenterFactory create(
      Provider<LiveTimelineContract.LiveTimelineModel> modelProvider, Provider<LiveTimelineContract.LiveTimelineView> viewProvider) {
    return new LiveTimelinePresenterFactory(modelProvider, viewProvider);
  }
}
