/*
 * Injects an EconCardPresenter from a Provider into an InfoDataFragment's presenter field via the
 * shared BaseFragmentMembersInjector helper.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.InfoDataFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class InfoDataFragmentInjector implements MembersInjector<InfoDataFragment> {
  private final Provider<EconCardPresenter> p1Provider;

  public InfoDataFragmentInjector(Provider<EconCardPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<InfoDataFragment> create(Provider<EconCardPresenter> p1Provider) {
    return new InfoDataFragmentInjector(p1Provider);
  }

  @Override
  public void injectMembers(InfoDataFragment instance) {
    // Each injection asks the provider once and assigns that presenter to the fragment.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
