/*
 * Sets a SevenTwentyFourFragment's presenter to a LiveTimelinePresenter from a Provider, using
 * BaseFragmentMembersInjector.injectPresenter for the actual assignment.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.SevenTwentyFourFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SevenTwentyFourFragmentMembersInjector implements MembersInjector<SevenTwentyFourFragment> {
  private final Provider<LiveTimelinePresenter> p1Provider;

  public SevenTwentyFourFragmentMembersInjector(Provider<LiveTimelinePresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<SevenTwentyFourFragment> create(Provider<LiveTimelinePresenter> p1Provider) {
    return new SevenTwentyFourFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(SevenTwentyFourFragment instance) {
    // Fetches the presenter at injection time and assigns it; calling this again replaces the
    // earlier presenter.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
