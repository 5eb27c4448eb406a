/*
 * Injects an OppositePlacePresenter from a Dagger Provider into a TradePositionFragment's
 * presenter field by calling BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.trade.TradePositionFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TradePositionFragmentMembersInjector implements MembersInjector<TradePositionFragment> {
  private final Provider<OppositePlacePresenter> p1Provider;

  public TradePositionFragmentMembersInjector(Provider<OppositePlacePresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<TradePositionFragment> create(Provider<OppositePlacePresenter> p1Provider) {
    return new TradePositionFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(TradePositionFragment instance) {
    // One get() per injectMembers call; the returned presenter overwrites any presenter the
    // fragment already held.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
