/*
 * Injects a QuotePollPresenter from a Dagger Provider into a PortfolioFragment through
 * BaseFragmentMembersInjector's shared injectPresenter method.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.market.PortfolioFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PortfolioFragmentMembersInjector implements MembersInjector<PortfolioFragment> {
  private final Provider<QuotePollPresenter> p1Provider;

  public PortfolioFragmentMembersInjector(Provider<QuotePollPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<PortfolioFragment> create(Provider<QuotePollPresenter> p1Provider) {
    return new PortfolioFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(PortfolioFragment instance) {
    // One provider call per injection; its result becomes the presenter that BaseFragment later
    // destroys in onDestroy.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
