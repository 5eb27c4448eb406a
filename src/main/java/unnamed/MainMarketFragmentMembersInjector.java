/*
 * Provides a MainMarketFragment with a MessagePresenter from a Dagger Provider, delegating the
 * assignment to BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.MainMarketFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainMarketFragmentMembersInjector implements MembersInjector<MainMarketFragment> {
  private final Provider<MessagePresenter> p1Provider;

  public MainMarketFragmentMembersInjector(Provider<MessagePresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<MainMarketFragment> create(Provider<MessagePresenter> p1Provider) {
    return new MainMarketFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(MainMarketFragment instance) {
    // get() is called on every injection, and its result becomes the fragment's presenter.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
