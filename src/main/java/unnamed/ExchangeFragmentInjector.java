/*
 * Puts an ExchangeSectionPresenter from a Dagger Provider into an ExchangeFragment's presenter
 * field through BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.market.ExchangeFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ExchangeFragmentInjector implements MembersInjector<ExchangeFragment> {
  private final Provider<ExchangeSectionPresenter> p1Provider;

  public ExchangeFragmentInjector(Provider<ExchangeSectionPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<ExchangeFragment> create(Provider<ExchangeSectionPresenter> p1Provider) {
    return new ExchangeFragmentInjector(p1Provider);
  }

  @Override
  public void injectMembers(ExchangeFragment instance) {
    // Calls get() once here; the returned presenter replaces any presenter set earlier.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
