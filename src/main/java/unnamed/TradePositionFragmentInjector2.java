package unnamed;

import com.quaroza.futures.ui.fragment.trade.TradePositionFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Injects an OppositePlacePresenter into TradePositionFragment through the shared BaseFragment
 * presenter field. The provider is queried on each call.
 */
public final class TradePositionFragmentInjector2 implements MembersInjector<TradePositionFragment> {
  private final Provider<OppositePlacePresenter> p1Provider;

  public TradePositionFragmentInjector2(Provider<OppositePlacePresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<TradePositionFragment> create(Provider<OppositePlacePresenter> p1Provider) {
    return new TradePositionFragmentInjector2(p1Provider);
  }

  @Override
  public void injectMembers(TradePositionFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
