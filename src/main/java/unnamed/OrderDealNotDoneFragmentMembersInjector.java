/*
 * Supplies an OrderDealNotDoneFragment with an OrderManagePresenter from a Dagger Provider,
 * storing it through BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealNotDoneFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class OrderDealNotDoneFragmentMembersInjector implements MembersInjector<OrderDealNotDoneFragment> {
  private final Provider<OrderManagePresenter> p1Provider;

  public OrderDealNotDoneFragmentMembersInjector(Provider<OrderManagePresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<OrderDealNotDoneFragment> create(Provider<OrderManagePresenter> p1Provider) {
    return new OrderDealNotDoneFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(OrderDealNotDoneFragment instance) {
    // The provider is queried once per injection; any earlier presenter on the fragment is
    // replaced by the new one.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
