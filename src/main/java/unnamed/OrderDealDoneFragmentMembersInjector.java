/*
 * Gives an OrderDealDoneFragment an OrderPagePresenter from a Provider; the field assignment is
 * left to the shared BaseFragmentMembersInjector.injectPresenter helper.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealDoneFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class OrderDealDoneFragmentMembersInjector implements MembersInjector<OrderDealDoneFragment> {
  private final Provider<OrderPagePresenter> p1Provider;

  public OrderDealDoneFragmentMembersInjector(Provider<OrderPagePresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<OrderDealDoneFragment> create(Provider<OrderPagePresenter> p1Provider) {
    return new OrderDealDoneFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(OrderDealDoneFragment instance) {
    // Each call fetches one presenter and writes it to the fragment's protected presenter field.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
