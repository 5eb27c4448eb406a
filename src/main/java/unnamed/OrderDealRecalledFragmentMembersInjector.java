/*
 * Puts an ItemListPresenter from a Provider into an OrderDealRecalledFragment's presenter field,
 * with the write done by BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealRecalledFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class OrderDealRecalledFragmentMembersInjector implements MembersInjector<OrderDealRecalledFragment> {
  private final Provider<ItemListPresenter> p1Provider;

  public OrderDealRecalledFragmentMembersInjector(Provider<ItemListPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<OrderDealRecalledFragment> create(Provider<ItemListPresenter> p1Provider) {
    return new OrderDealRecalledFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(OrderDealRecalledFragment instance) {
    // Calls get() on each injection, so a repeated injection assigns whatever the provider returns
    // then.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
