/*
 * Fills a SpotFragment's presenter field with a ContractSpotPresenter from a Dagger Provider
 * through BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.market.SpotFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SpotFragmentMembersInjector implements MembersInjector<SpotFragment> {
  private final Provider<ContractSpotPresenter> p1Provider;

  public SpotFragmentMembersInjector(Provider<ContractSpotPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<SpotFragment> create(Provider<ContractSpotPresenter> p1Provider) {
    return new SpotFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(SpotFragment instance) {
    // Performs a single get() per call and stores the result on the fragment.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
