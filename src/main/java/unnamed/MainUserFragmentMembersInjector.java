/*
 * Injects an AccountPresenter, supplied by a Dagger Provider, into a MainUserFragment through
 * BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.MainUserFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainUserFragmentMembersInjector implements MembersInjector<MainUserFragment> {
  private final Provider<AccountPresenter> p1Provider;

  public MainUserFragmentMembersInjector(Provider<AccountPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<MainUserFragment> create(Provider<AccountPresenter> p1Provider) {
    return new MainUserFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(MainUserFragment instance) {
    // Obtains the presenter from the provider at injection time and stores it on the fragment.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
