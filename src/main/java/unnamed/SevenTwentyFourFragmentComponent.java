/*
 * Supplies SevenTwentyFourFragment with a LiveTimelinePresenter. initialize builds DoubleCheck
 * providers for the LiveTimeline model and view that the module provides, then feeds both to
 * LiveTimelinePresenterFactory. Injection passes the cached presenter to
 * BaseFragmentMembersInjector. Instances are made only through Builder.build(), after the module
 * and AppComponent checks pass.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.SevenTwentyFourFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SevenTwentyFourFragmentComponent implements SevenTwentyFourFragmentInjector {
  private Provider<LiveTimelineContract.LiveTimelineModel> liveTimelineModelProvider;

  private Provider<LiveTimelineContract.LiveTimelineView> liveTimelineViewProvider;

  /**
   * One LiveTimelinePresenter per component: DoubleCheck stores the first value that get()
   * produces.
   */
  private Provider<LiveTimelinePresenter> liveTimelinePresenterProvider;

  private SevenTwentyFourFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.liveTimelineModelProvider =
        DoubleCheck.provider(ProvideLiveTimelineModelFactory.create(builder.module));

    this.liveTimelineViewProvider =
        DoubleCheck.provider(ProvideLiveTimelineViewFactory.create(builder.module));

    // Must run after the model and view providers exist, because the factory is given those field
    // values now.
    this.liveTimelinePresenterProvider =
        DoubleCheck.provider(
            LiveTimelinePresenterFactory.create(
                liveTimelineModelProvider, liveTimelineViewProvider));
  }

  @Override
  public void injectSevenTwentyFourFragment(SevenTwentyFourFragment sevenTwentyFourFragment) {
    injectSevenTwentyFourFragment2(sevenTwentyFourFragment);
  }

  private SevenTwentyFourFragment injectSevenTwentyFourFragment2(
      SevenTwentyFourFragment instance) {
    // Fragments injected by the same component all receive the identical presenter instance.
    BaseFragmentMembersInjector.injectPresenter(instance, liveTimelinePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SevenTwentyFourModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, so an empty builder fails with "unnamed.SevenTwentyFourModule
     * must be set".
     */
    public SevenTwentyFourFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(SevenTwentyFourModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SevenTwentyFourFragmentComponent(this);
    }

    /**
     * Rejects null with NullPointerException before build() is ever called; calling it again
     * replaces the module.
     */
    public Builder setModule(SevenTwentyFourModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
