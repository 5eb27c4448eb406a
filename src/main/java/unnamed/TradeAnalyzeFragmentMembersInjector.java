/*
 * Gives a TradeAnalyzeFragment an AssetStatisticPresenter obtained from a Provider; the assignment
 * goes through the shared BaseFragmentMembersInjector.injectPresenter helper.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.analyze.TradeAnalyzeFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TradeAnalyzeFragmentMembersInjector implements MembersInjector<TradeAnalyzeFragment> {
  private final Provider<AssetStatisticPresenter> p1Provider;

  public TradeAnalyzeFragmentMembersInjector(Provider<AssetStatisticPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<TradeAnalyzeFragment> create(Provider<AssetStatisticPresenter> p1Provider) {
    return new TradeAnalyzeFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(TradeAnalyzeFragment instance) {
    // The provider is asked once per injection, and the fragment keeps that presenter until its
    // onDestroy.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
