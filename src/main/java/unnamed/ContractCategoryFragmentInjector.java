/*
 * Injects a ContractCategoryPresenter, taken from a Dagger Provider, into a
 * ContractCategoryFragment's presenter field by way of
 * BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.market.ContractCategoryFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ContractCategoryFragmentInjector implements MembersInjector<ContractCategoryFragment> {
  private final Provider<ContractCategoryPresenter> p1Provider;

  public ContractCategoryFragmentInjector(Provider<ContractCategoryPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<ContractCategoryFragment> create(Provider<ContractCategoryPresenter> p1Provider) {
    return new ContractCategoryFragmentInjector(p1Provider);
  }

  @Override
  public void injectMembers(ContractCategoryFragment instance) {
    // Calls the provider on every injection, so the fragment receives the instance returned at
    // that moment.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
